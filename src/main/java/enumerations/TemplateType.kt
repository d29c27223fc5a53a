/*
 * Maps numeric template codes to enum values. Each constant returns its code through rawValue, and
 * type() turns a code back into a constant, so the two agree for every listed constant. The codes
 * have gaps: 10, 11 and 14 to 17 have no constant of their own.
 */
package enumerations

enum class TemplateType {
    Game {
        override val rawValue: Int
            get() = kGame
    },
    SpinTheWheel {
        override val rawValue: Int
            get() = kSpinTheWheel
    },
    ScratchCard {
        override val rawValue: Int
            get() = kScratchCard
    },
    TreasureChest {
        override val rawValue: Int
            get() = kTreasureChest
    },
    SlotMachine {
        override val rawValue: Int
            get() = kSlotMachine
    },
    SuperQuiz {
        override val rawValue: Int
            get() = kSuperQuiz
    },
    OpinionPoll {
        override val rawValue: Int
            get() = kOpinionPoll
    },
    PeldeLia {
        override val rawValue: Int
            get() = kPeldeLia
    },
    TossTheCoin {
        override val rawValue: Int
            get() = kTossTheCoin
    },
    Referral {
        override val rawValue: Int
            get() = kReferral
    },
    Tournament {
        override val rawValue: Int
            get() = kTournament
    },
    Poll {
        override val rawValue: Int
            get() = kPoll
    },
    Others {
        override val rawValue: Int
            get() = kOthers
    };
    
    companion object {

        const val kGame = 1
        const val kSpinTheWheel = 2
        const val kScratchCard = 3
        const val kTreasureChest = 4
        const val kSlotMachine = 5
        const val kSuperQuiz = 6
        const val kOpinionPoll = 7
        const val kPeldeLia = 8
        const val kTossTheCoin = 9
        const val kReferral = 12
        const val kTournament = 13
        const val kPoll = 18
        /**
         * Others carries -1, and type() also returns Others for any unlisted code, so type(10)
         * gives Others, whose rawValue is -1, not 10.
         */
        const val kOthers = -1
        
        /**
         * Lookup is an exact Int match: type(12) gives Referral and type(18) gives Poll.
         */
        fun type(index: Int): TemplateType {
            return when (index) {
                kGame -> Game
                kSpinTheWheel -> SpinTheWheel
                kScratchCard -> ScratchCard
                kTreasureChest -> TreasureChest
                kSlotMachine -> SlotMachine
                kSuperQuiz -> SuperQuiz
                kOpinionPoll -> OpinionPoll
                kPeldeLia -> PeldeLia
                kTossTheCoin -> TossTheCoin
                kReferral -> Referral
                kTournament -> Tournament
                kPoll -> Poll
                else -> Others
            }
        }
    }
    
    /**
     * Each constant overrides this with one of the companion's codes.
     */
    abstract val rawValue: Int

}
