package app.coin

/**
 * The side the last toss chose, and the pose the coin ends in for each side.
 */
object CoinSideHolder {
    interface CoinState {
        val flipAngle: Float
        val spinAngle: Float
    }

    /** Flip angles that CoinRenderer shows as the front (side one) and the back (side two). */
    enum class CoinSide(override val flipAngle: Float, override val spinAngle: Float) : CoinState {
        SIDE_ONE(720f, 0f),
        SIDE_TWO(900f, 0f),
    }

    var selectedSide: CoinSide? = null
}
