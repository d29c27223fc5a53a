/*
 * Adds nothing to ConfirmCallback; it gives the same confirm-and-reset contract another type.
 */
package app.peldelia;

public interface ResetCallback extends ConfirmCallback {
}
