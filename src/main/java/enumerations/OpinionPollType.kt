package enumerations

//An enum class to contain the types of Opinion Poll
enum class OpinionPollType {

    Slider {
        override val rawValue get() = kSlider
        // Slider and Star share the same five option strings, so the options alone cannot tell
        // them apart.
        override val options = listOf("1","2","3","4","5")
    },
    Star {
        override val rawValue get() = kStar
        override val options = listOf("1","2","3","4","5")
    },
    Emoji {
        override val rawValue get() = kEmoji
        override val options = listOf("verybad","bad","medium","good","verygood")
    },
    YesNo {
        override val rawValue get() = kYesNo
        override val options = listOf("yes","no","maybe")
    };

    //Variable to contain the options for each opinion poll type
    abstract val options: List<String>

    abstract val rawValue:String

    companion object{

        const val kSlider = "slider"
        const val kStar = "star"
        const val kEmoji = "emoji"
        const val kYesNo = "yesorno"

        //Method to determine OpinionPollType on the basis of String Value
        fun type(value: String):OpinionPollType = when(value){
            // Unmatched strings, including a capitalised one such as "Slider", fall back to Star
            // rather than failing.
            kSlider -> Slider
            kStar -> Star
            kEmoji -> Emoji
            kYesNo -> YesNo
            else -> Star
        }
    }
}
