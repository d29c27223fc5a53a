/*
 * Extends the confirm and reset contract with a third, retry notification.
 */
package app.peldelia;

public interface RetryCallback extends ConfirmCallback {
    void onRetry();
}
