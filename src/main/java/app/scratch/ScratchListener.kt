package app.scratch

interface ScratchListener {
    /** Share of the card scratched away so far, from 0 to 1. */
    fun onScratchProgress(progress: Float)

    fun onScratchComplete()
}
