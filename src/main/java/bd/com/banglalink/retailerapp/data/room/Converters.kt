/*
 * Room type converters map `Date` to and from epoch milliseconds, passing null through unchanged.
 */
package bd.com.banglalink.retailerapp.data.room

import androidx.room.TypeConverter
import java.util.Date

class Converters{

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }


    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
