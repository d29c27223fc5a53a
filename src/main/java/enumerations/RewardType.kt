package enumerations

//The enum class to contain Type of reward a user can get
enum class RewardType {
    Coin {
        override val rawValue get() = kCoin
    },
    Voucher {
        override val rawValue get() = kVoucher
    },
    Points {
        override val rawValue get() = kPoints
    },
    Webhook {
        override val rawValue get() = kWebhook
    };

    abstract val rawValue:Int

    companion object{

        const val kCoin = 1
        const val kVoucher = 2
        const val kWebhook = 3
        /**
         * Values are not contiguous: 4 is unused and Points is 5, so ordinal order differs from
         * rawValue order.
         */
        const val kPoints = 5

        //The method to determine reward type on the basis of the Int value being passed
        fun type(index:Int) = when(index){
            // 4, 0 and any other unknown value give Coin.
            kCoin -> Coin
            kVoucher ->Voucher
            kWebhook -> Webhook
            kPoints -> Points
            else -> Coin
        }
    }

}
