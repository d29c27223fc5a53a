/*
 * Sheet listener that must handle both a confirm and a reset notification.
 */
package app.peldelia;

public interface ConfirmCallback extends BottomSheetFragmentListener {
    void onConfirm();

    void onReset();
}
