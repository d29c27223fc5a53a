package models.helpers

import enumerations.SpinWheelAnimationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * --------------------------------------------------------------------------------------------------------------------------------
 * Animation
 * --------------------------------------------------------------------------------------------------------------------------------
 *
 * Represents the animation settings of a spin wheel.
 *
 * @property [_type] An optional string representing the animation type.
 * @property [type] The animation type resolved from [_type].
 * @property [rotations] An integer representing the number of rotations.
 * @property [direction] An optional string representing the direction.
 * @property [durationInSeconds] An integer representing the duration in seconds.
 * @property [isClockWiseDirection] Whether [direction] is "clockwise", ignoring case.
 */
@Serializable
data class Animation (
    internal val direction: String?,
    @SerialName(value = "duration")
    val durationInSeconds: Int = 0,
    @SerialName(value = "spins")
    val rotations: Int = 0,
    @SerialName(value = "type")
    internal val _type: String?,
    @Transient
    val type: SpinWheelAnimationType = SpinWheelAnimationType.type(_type ?: ""),
    @Transient
    val isClockWiseDirection: Boolean = (direction ?: "").lowercase() == "clockwise"
)
