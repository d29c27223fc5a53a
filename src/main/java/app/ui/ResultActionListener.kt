package app.ui

/**
 * Told when every image of a list has loaded, or once for each that failed.
 */
interface ResultActionListener {
    fun onAllLoaded()

    fun onFailed()
}
