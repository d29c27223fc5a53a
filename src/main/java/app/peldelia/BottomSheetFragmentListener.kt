package app.peldelia

/**
 * What an inner page asks of the sheet or screen that holds it. Redeem and error actions close the
 * holder unless it says otherwise.
 */
interface BottomSheetFragmentListener {
    fun onCloseClicked()

    fun onRedeemClick() = onCloseClicked()

    fun onErrorAction() = onCloseClicked()
}
