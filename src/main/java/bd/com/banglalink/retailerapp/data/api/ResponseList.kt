package bd.com.banglalink.retailerapp.data.api

import java.util.ArrayList

class ResponseList<E> : BaseResponse() {
    /**
     * Stays null unless set, which differs from an empty list, so check before use.
     */
    var data: ArrayList<E>? = null

    /**
     * Set by the offer lists when the subscriber's SIM is a USIM; their message then says so.
     */
    var isUSIM: Boolean = false
}
