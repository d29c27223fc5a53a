/*
 * Converts template sub-type names to enum values; rawValue and type() give back the same constant
 * for each one.
 */
package enumerations

enum class TemplateSubType {
    Default {
        override val rawValue: String
            get() = kDefault
    },
    Card {
        override val rawValue: String
            get() = kCard
    };
    
    companion object {
        const val kDefault = "Default"
        const val kCard = "Card"
        
        /**
         * Matching is case-sensitive, so "card" or any unknown name yields Default.
         */
        fun type(name: String): TemplateSubType {
            return when (name) {
                kDefault -> Default
                kCard -> Card
                else -> Default
            }
        }
    }
    
    abstract val rawValue: String
}
