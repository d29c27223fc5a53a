/*
 * Holds one decoded page of reward history: paging counts, an optional reward list read from
 * "rewardList", and an optional template read from "template", which is turned into a UI style
 * when the object is built.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.helpers.Reward
import models.helpers.RewardTemplate
import models.templates.RewardUITemplate

/**
 * Every field has a zero or null default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class RewardHistory(
    internal val totalRewards: Int = 0,
    internal val currentPage: Int = 0,
    internal val pageSize: Int = 0,
    @SerialName("rewardList")
    val rewards: List<Reward>? = null,
    @SerialName("template")
    internal val rewardTemplate: RewardTemplate? = null
) {

    /**
     * Computed from rewardTemplate whenever an instance is created, including by decoding, and
     * never written out; it is null when no template is present.
     */
    @Transient
    val rewardTemplateStyle: RewardUITemplate? = rewardTemplate?.let { RewardUITemplate(it) }
}
