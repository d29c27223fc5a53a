package dice

interface DiceListener {
    fun startRoll()
}
