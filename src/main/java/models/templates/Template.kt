/*
 * Immutable bundle of an optional template, next-template info, spins left and rule id.
 */
package models.templates

import models.internals.NextTemplateInfo

class Template(
    val baseTemplate: BaseTemplate? = null,
    val nextTemplateInfo: NextTemplateInfo? = null,
    val spinsLeft: Int? = null,
    val ruleId: String? = null
)
