/*
 * Response envelope adding one nullable, generically typed data payload to BaseResponse.
 */
package bd.com.banglalink.retailerapp.data.api

class ResponseObject<E> : BaseResponse() {
    var data: E? = null
}
