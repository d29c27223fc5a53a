/*
 * Copies a widget's type and next active rule details into public properties.
 */
package models.internals

import enumerations.TemplateType

class NextTemplateInfo(internal val obj: Widget) {
    /**
     * Each property is read once at construction, so later widget changes are not reflected.
     */
    val isAvailable: Boolean? = obj.isNextActiveRuleAvailable
    val type: TemplateType = obj.type
    val startTime: Long = obj.nextActiveRuleStartTime
    val remainingTime: Long = obj.nextRuleRemainingTime
    val name: String? = obj.nextActiveRuleName
    val ruleId: String? = obj.nextActiveRuleId
}
