package enumerations

//An enum class to contain the types of LeaderBoard
enum class LeaderboardType {
    TEMPLATE_ONE, TEMPLATE_TWO, TEMPLATE_THREE;

    companion object{

        //Method to determine LeaderboardType on the basis of int value
        fun type(value: Int):LeaderboardType {
            // Only 1 and 2 map explicitly; zero, negatives and any other value give
            // TEMPLATE_THREE.
            return when (value) {
                1 -> TEMPLATE_ONE
                2 -> TEMPLATE_TWO
                else -> TEMPLATE_THREE
            }
        }
    }

}
