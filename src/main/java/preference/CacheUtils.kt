/*
 * Holds time spans in milliseconds and a helper for the time remaining.
 */
package preference

class CacheUtils {
    companion object {
        val forurInMillis: Long = 1000 * 60 * 60 * 4 // ( 4 hr )
        val twelveInMillis: Long = 1000 * 60 * 60 * 12 // (12 hr)
        val oneDayInMillis: Long = 1000 * 60 * 60 * 24 // (24 hr)

        /**
         * Returns remainTime minus the elapsed time; saved at 1000, now 4000 and remain 10000
         * gives 7000.
         */
        fun getTimeDifferenceInMillis(currentTime: Long, saveTime: Long, remainTime: Long): Long {
            return (saveTime - currentTime) + remainTime
        }
    }
}
