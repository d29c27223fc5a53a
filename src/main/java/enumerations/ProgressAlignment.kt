package enumerations

//An enum class to contain the alignment for the progress label
enum class ProgressAlignment{
    ProgressCompleted,ProgressLeft,AlignEnd,AlignBar;

    /**
     * alignment returns only AlignEnd or AlignBar, and value only ProgressCompleted or
     * ProgressLeft; unmatched strings give AlignEnd and ProgressCompleted.
     */
    companion object{

        //This method is to determine the alignment type on the basis of String Value
        fun alignment(value: String) =
            when(value){
               "BarEnd" -> AlignEnd
               "BarProgress" -> AlignBar
               else -> AlignEnd
            }

        //This method is to determine the alignment type on the basis of String Value
        fun value(value: String) =
            when(value){
                "ProgressCompleted" -> ProgressCompleted
                "ProgressLeft" -> ProgressLeft
                else -> ProgressCompleted
            }
    }
}
