/*
 * Maps a pair of integers, a library type and an index, to one of ten progress bar kinds, and
 * gives each kind's index back through rawValue. type() uses the percentage family when the
 * library type is 1 and the event family when it is 2, then picks the member by index; any other
 * pair yields Others. rawValue holds only the index, so PercentageProgressOne and EventProgressOne
 * both report 1, and the library type is needed alongside rawValue to rebuild a kind.
 */
package enumerations

//An enum class to contain the Type of Progress Bars
//Contains extra Int value called raw value to distinguish between cases
enum class ProgressBarType{
    PercentageProgressOne {
        override val rawValue get() = pProgressOne
    },
    PercentageProgressTwo {
        override val rawValue get() = pProgressTwo
    },
    PercentageProgressThree {
        override val rawValue get() = pProgressThree
    },
    PercentageProgressFour {
        override val rawValue get() = pProgressFour
    },
    EventProgressOne {
        override val rawValue get() = eProgressOne
    },
    EventProgressTwo {
        override val rawValue get() = eProgressTwo
    },
    EventProgressThree {
        override val rawValue get() = eProgressThree
    },
    EventProgressFour {
        override val rawValue get() = eProgressFour
    },
    EventProgressFive {
        override val rawValue get() = eProgressFive
    },
    Others {
        override val rawValue get() = pOthers
    };

    abstract val rawValue:Int

    companion object{
        const val pProgressOne = 1
        const val pProgressTwo = 2
        const val pProgressThree = 3
        const val pProgressFour = 4
        const val eProgressOne = 1
        const val eProgressTwo = 2
        const val eProgressThree = 3
        const val eProgressFour = 4
        const val eProgressFive = 5
        /**
         * Only Others reports -1; type() reaches Others through its else branches, never by
         * matching this value.
         */
        const val pOthers = -1

        //Method to determine ProgressBarType on the basis of Int Values
        fun type(libType: Int,index:Int):ProgressBarType = when(libType){
            // Example: type(1, 3) returns PercentageProgressThree, while type(1, 5) returns Others
            // because this family stops at four.
            1 -> when(index){
                pProgressOne -> PercentageProgressOne
                pProgressTwo -> PercentageProgressTwo
                pProgressThree -> PercentageProgressThree
                pProgressFour -> PercentageProgressFour
                else-> Others
            }
            // Example: type(2, 5) returns EventProgressFive; type(3, 1) falls to the outer else
            // and returns Others whatever the index.
            2 -> when(index){
                eProgressOne -> EventProgressOne
                eProgressTwo -> EventProgressTwo
                eProgressThree -> EventProgressThree
                eProgressFour -> EventProgressFour
                eProgressFive -> EventProgressFive
                else -> Others
            }
            else -> Others
        }

    }
}
