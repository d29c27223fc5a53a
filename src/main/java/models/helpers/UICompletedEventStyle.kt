/*
 * Holds six nullable strings, each defaulting to null, so any subset can be set by name.
 */
package models.helpers

data class UICompletedEventStyle(
                                val title: String?= null, val key: String?= null, val offerId:String?= null,
                                val badgeId: String?= null, val offerName: String?= null, val badgeName: String?= null)
