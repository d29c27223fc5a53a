/*
 * Declares no methods; implementers supply ConfirmCallback's confirm and reset handlers.
 */
package app.peldelia;

public interface ErrorCallback extends ConfirmCallback {
}
