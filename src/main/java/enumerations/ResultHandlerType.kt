package enumerations

//An enum class to contain the handler used for getting reward/result
enum class ResultHandlerType {
    Default {
        override val rawValue get() = kDefault
    },
    ParentApp {
        override val rawValue get() = kParentApp
    },
    ParentAppWithSDKData {
        override val rawValue get() = kParentAppWithSDKData
    };

    abstract val rawValue:String

    companion object {
        /**
         * Default's raw value is "SDK", not "Default".
         */
        const val kDefault = "SDK"
        const val kParentApp = "ParentApp"
        const val kParentAppWithSDKData= "ParentAppWithSDKData"

        //This method determines the handler for Result on the basis of String value
        fun type(name: String) = when(name){
            kParentAppWithSDKData -> ParentAppWithSDKData
            kParentApp -> ParentApp
            // This branch gives the same result as else; every unmatched name, including
            // "Default", resolves to Default.
            kDefault -> Default
            else -> Default
        }
    }

}
