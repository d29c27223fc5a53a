/*
 * Carries one reward-history entry between Android components as a Parcelable. writeToParcel
 * writes the nine fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Strings go through
 * writeString/readString and the nullable numbers through writeValue/readValue.
 */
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
     * The read order must mirror writeToParcel exactly; swapping two reads would shift every later
     * field or make a cast throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    /**
     * Any field may be null; nullable numbers are written with writeValue so nulls survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(ruleName)
        parcel.writeValue(expiryOn)
        parcel.writeValue(createdOn)
        parcel.writeValue(coins)
        parcel.writeValue(points)
        parcel.writeString(voucher)
        parcel.writeString(offerName)
        parcel.writeValue(isRedeemed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as a static field; newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<GamizeRewardHistory> {
        override fun createFromParcel(parcel: Parcel): GamizeRewardHistory {
            return GamizeRewardHistory(parcel)
        }

        override fun newArray(size: Int): Array<GamizeRewardHistory?> {
            return arrayOfNulls(size)
        }
    }
}
