/*
 * Describes a leaderboard rule's timing, status, entries, template, frequency and an individual
 * score, as one kotlinx.serialization payload.
 */
package models.internals

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing key decodes as null, except timerFlag and
 * userNotPlayed, which decode as false.
 */
@Serializable
data class LeaderboardResponse(
    val ruleStart: Long? = null,
    val ruleEnd: Long? = null,
    val ruleStatus: String? = null,
    val leaderBoardList: List<LeaderboardItem>? = null,
    val leaderboardTemplate: LeaderboardTemp? = null,
    val leaderboardFrequency: LeaderboardFrequency? = null,
    val daily: List<Long>? = null,
    val week: List<Period>? = null,
    val month: List<Period>? = null,
    val ruleRemainingTime: Long? = null,
    val timerFlag: Boolean? = false,
    val ruleType : Int? = null,
    val individualScore: Long? = null,
    val individualTimeTaken : Int? = null,
    val userNotPlayed: Boolean? = false
)
