/*
 * Mutable recharge record that can be passed in an Android Parcel. writeToParcel writes the fields
 * in constructor order, and CREATOR reads them back in that same order, so both must change
 * together.
 */
package bd.com.banglalink.retailerapp.data

import android.os.Parcel
import android.os.Parcelable

data class MultiRechargeResponse(
    var msisdn: String,
    var amount: String,
    var name: String,
    var isSuccess: Boolean,
    var paymentType: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(amount)
        parcel.writeString(name)
        // The Boolean is written as an int, 1 for true and 0 for false; createFromParcel reads any
        // nonzero value as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(paymentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiRechargeResponse> {
            override fun createFromParcel(parcel: Parcel): MultiRechargeResponse {
                return MultiRechargeResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MultiRechargeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
