/*
 * Extension on any BaseFragment3 passing a banner's imageUrl to getBase64FromImageURL.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.BannerItem

fun BaseFragment3<*>.base64FromBanner(item: BannerItem) =
    getBase64FromImageURL(item.imageUrl)
