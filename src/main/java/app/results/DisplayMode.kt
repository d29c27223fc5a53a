package app.results

/**
 * How a template screen is shown: as a popup, a bottom sheet or full screen.
 */
enum class DisplayMode {
    POPUP,
    BOTTOM_SHEET,
    FULL_SCREEN
}
