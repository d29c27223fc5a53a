/*
 * Holds one constant: a content provider authority string.
 */
package bd.com.banglalink.retailerapp.ui.experiment

object MsvAuthority {
    const val CONTENT_AUTHORITY = "br.com.mauker.materialsearchview.searchhistorydatabase"
}
