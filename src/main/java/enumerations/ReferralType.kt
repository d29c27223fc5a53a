package enumerations

//An enum class to contain the type of Referrals
enum class ReferralType {
    Firebase {
        override val rawValue get() = kFirebase
    },
    Custom {
        override val rawValue get() = kCustom
    };

    abstract val rawValue:String

    companion object{
        const val kFirebase = "firebase"
        const val kCustom = "custom"

        //This method determines the Referral Type on the basis String Value that is passed
        fun type(index:String) = when(index){
            // Any unrecognised string, such as a capitalised "Custom", resolves to Firebase rather
            // than Custom.
            kFirebase -> Firebase
            kCustom -> Custom
            else -> Firebase
        }
    }
}
