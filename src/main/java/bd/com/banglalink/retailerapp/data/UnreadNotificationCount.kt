/*
 * Wraps a single integer count in an immutable data class.
 */
package bd.com.banglalink.retailerapp.data

data class UnreadNotificationCount(val count: Int)
