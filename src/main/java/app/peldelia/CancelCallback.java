/*
 * Sheet listener variant adding one no-argument cancel notification to
 * BottomSheetFragmentListener.
 */
package app.peldelia;

public interface CancelCallback extends BottomSheetFragmentListener {
    void onCancel();
}
