package enumerations

//An enum class to contain the types of drawing mode
enum class DrawMode {
    Code {
        override val rawValue get() = code
    },
    Image {
        override val rawValue get() = image
    };

    abstract val rawValue:String

    companion object{
        const val code = "code"
        const val image = "segmentImage"

        //Method to determine DrawMode on the basis of String Value
        fun type(mode: String): DrawMode = when(mode){
            code -> Code
            image -> Image
            else -> Code
        }
    }
}
