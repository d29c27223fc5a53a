/*
 * Callbacks for row actions, each given the row's adapter position.
 */
package bd.com.banglalink.retailerapp.ui.fragments.multi_login

interface MultiLoginClickEvent{
    fun clickedOnMakePrimary(position: Int)
    fun clickedOnDeRegister(position: Int)
    fun clickedOnLogout(position: Int)
}
