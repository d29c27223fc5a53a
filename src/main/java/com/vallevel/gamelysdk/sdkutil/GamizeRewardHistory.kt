package com.vallevel.gamelysdk.sdkutil

import android.os.Parcel
import android.os.Parcelable

class GamizeRewardHistory(
    val activityName: String?,
    val ruleName: String?,
    val expiryOn: Long?,
    val createdOn: Long?,
    val coins: Int?,
    val points: Int?,
    val voucher: String?,
    val offerName: String?,
    val isRedeemed: Int?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering one side without the
     * other misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Precondition: every field except activityName and ruleName must be non-null, or the `!!`
     * calls throw while writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(ruleName)
        parcel.writeLong(expiryOn!!)
        parcel.writeLong(createdOn!!)
        parcel.writeInt(coins!!)
        parcel.writeInt(points!!)
        parcel.writeString(voucher!!)
        parcel.writeString(offerName!!)
        parcel.writeInt(isRedeemed!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GamizeRewardHistory> {
        override fun createFromParcel(parcel: Parcel): GamizeRewardHistory {
            return GamizeRewardHistory(parcel)
        }

        override fun newArray(size: Int): Array<GamizeRewardHistory?> {
            return arrayOfNulls(size)
        }
    }
}
