/*
 * Holds one leaderboard entry as a kotlinx.serialization data class, with every field nullable and
 * defaulting to null so that any of them may be absent.
 */
package models.internals

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets a missing key fall back to its default, so decoding gives null for
 * that field instead of failing.
 */
@Serializable
data class LeaderboardItem (
    val id              : String? = null,
    val createdOn       : Long?    = null,
    val subId           : Int?    = null,
    val country         : String? = null,
    val gamestate       : String? = null,
    val sessionId       : String? = null,
    val score           : Int?    = null,
    val gameCode        : String? = null,
    val ruleId          : String? = null,
    val identifier      : String? = null,
    val orgId           : Int?    = null,
    val count           : Int?    = null,
    val rank            : Int?    = null,
    val currentUserFlag : Boolean?   = null,
    val withinRankLimit : Boolean?   = null,
    val timeTaken       : Long?    = null
)
