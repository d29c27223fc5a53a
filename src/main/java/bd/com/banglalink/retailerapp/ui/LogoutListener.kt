/*
 * Single callback an implementer receives when logout is pressed.
 */
package bd.com.banglalink.retailerapp.ui

interface LogoutListener {
    fun onLogoutPressed()
}
