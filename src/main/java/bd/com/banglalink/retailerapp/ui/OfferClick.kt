/*
 * Callback that hands the tapped RechargeOffers item to its implementer.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.data.RechargeOffers

interface OfferClick {
    fun clickItopUpOfferAmount(item: RechargeOffers)
}
