/*
 * Maps spin-wheel animation strings to enum values: rawValue gives each constant's string and
 * type() parses one back.
 */
package enumerations

enum class SpinWheelAnimationType {
    SpinToStop {
        override val rawValue: String
            get() = kSpinToStop
    },
    TapToStop {
        override val rawValue: String
            get() = kTap
    };
    
    companion object {
        const val kSpinToStop = "spinToStop"
        const val kTap = "tap"
        
        /**
         * Matching is exact, so any other string, such as "Tap", becomes SpinToStop.
         */
        fun type(value: String): SpinWheelAnimationType {
            return when (value) {
                kSpinToStop -> SpinToStop
                kTap -> TapToStop
                else -> SpinToStop
            }
        }
    }
    
    abstract val rawValue: String
}
