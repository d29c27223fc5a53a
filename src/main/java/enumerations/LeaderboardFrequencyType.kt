package enumerations

//An enum class to contain the types of Frequency of LeaderBoard
enum class LeaderboardFrequencyType(){
    /**
     * Declaration order fixes each constant's ordinal; reordering changes any ordinal-based
     * values.
     */
    DAILY ,WEEKLY , MONTHLY , CAMPAIGN ;
}
