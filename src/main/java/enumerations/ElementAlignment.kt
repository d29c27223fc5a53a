package enumerations

//An enum class to contain the Alignment Style for HTML Elements
enum class ElementAlignment{
    //Cases
    Center,Top,Right,Bottom,Left;
    /**
     * Flex and justify values map onto Left or Right; any unmatched string, including a
     * capitalised one, yields Center.
     */
    companion object{

        //Method to convert a String Value to its Equivalent Alignment Style
        fun alignment(value: String) = when(value){
            "top" -> Top
            "center" -> Center
            "left" -> Left
            "right" -> Right
            "bottom" -> Bottom
            "flex-end" -> Right
            "flex-start" ->Left
            "justify" -> Left
            else -> Center
        }
    }
}
