package enumerations

//An enum class to contain the Type of reveal action
enum class ScratchRevealType {
    Scratch {
        override val rawValue get() = kScratch
    },
    Tap {
        override val rawValue get() = kTap
    };

    abstract val rawValue:String

    companion object{

        const val kScratch = "scratch"
        const val kTap = "tap"

        //Method to determine the Type of Action on the basis of String Value
        fun type(value:String)= when(value){
            // Unmatched strings, including "Scratch" with a capital letter, fall back to Tap
            // rather than Scratch.
            kScratch -> Scratch
            kTap -> Tap
            else -> Tap
        }
    }

}
