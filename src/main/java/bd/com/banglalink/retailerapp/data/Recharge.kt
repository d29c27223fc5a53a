/*
 * Holds one recharge entry's number, amount, commission, UI flags and error texts, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * constructor order, with booleans as 1 or 0. Creator.createFromParcel reads them back in exactly
 * that order, so both lists must change together.
 */
package bd.com.banglalink.retailerapp.data

import android.os.Parcel
import android.os.Parcelable

data class Recharge (
    var id: Int,
    var msisdn: String = "",
    var amount: String = "",
    var commission: String = "0",
    var name: String = "",
    var isRemoveEnable: Boolean = false,
    var addNewEnable: Boolean = true,
    var isIRISEnable: Boolean = false,
    var showAllOffer: Boolean = false,
    var msisdnError: String = "",
    var amountError: String = "",
    var paymentType: Int = 1,
    var denoValidity: String = ""
) : Parcelable {

    /**
     * A field added here must be read at the same position in createFromParcel, or every later
     * field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(msisdn)
        parcel.writeString(amount)
        parcel.writeString(commission)
        parcel.writeString(name)
        parcel.writeInt(if (isRemoveEnable) 1 else 0)
        parcel.writeInt(if (addNewEnable) 1 else 0)
        parcel.writeInt(if (isIRISEnable) 1 else 0)
        parcel.writeInt(if (showAllOffer) 1 else 0)
        parcel.writeString(msisdnError)
        parcel.writeString(amountError)
        parcel.writeInt(paymentType)
        parcel.writeString(denoValidity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Recharge> {
        override fun createFromParcel(parcel: Parcel): Recharge {
            return Recharge(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Recharge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recharge> = Creator()
    }
}
