/*
 * Wraps an optional Widget under the JSON key widget, which defaults to null.
 */
package models.internals

import kotlinx.serialization.Serializable

@Serializable
data class ParentWidget(
    internal val widget: Widget? = null
)
