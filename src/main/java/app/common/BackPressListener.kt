package app.common

/**
 * Told by a game page once play has begun, so that back no longer closes its sheet.
 */
interface BackPressListener {
    fun disableBack()
}
