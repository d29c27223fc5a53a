/*
 * Extension forwarding a nullable imageUrl unchanged to BaseFragment3's getBase64FromImageURL.
 */
package bd.com.banglalink.retailerapp.ui.fragments

fun BaseFragment3<*>.base64FromImageUrl(imageUrl: String?) =
    getBase64FromImageURL(imageUrl)
