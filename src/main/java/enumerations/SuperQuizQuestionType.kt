/*
 * Converts quiz question-type strings to and from enum values through rawValue and type().
 */
package enumerations

enum class SuperQuizQuestionType {
    Text {
        override val rawValue: String
            get() = kNone
    },
    Image {
        override val rawValue: String
            get() = kImage
    },
    Audio {
        override val rawValue: String
            get() = kMedia
    },
    Video {
        override val rawValue: String
            get() = kMedia
    };
    
    companion object {
        const val kNone = "none"
        const val kImage = "image"
        const val kMedia = "media"
        
        /**
         * Strings that match no constant map to Text.
         */
        fun type(value: String): SuperQuizQuestionType {
            return when (value) {
                kNone -> Text
                kImage -> Image
                // Audio and Video share "media", so type("media") returns Audio and a Video passed
                // through rawValue comes back as Audio.
                kMedia -> Audio
                else -> Text
            }
        }
    }
    
    abstract val rawValue: String
}
