package app.results

/**
 * The referral tabs that show a web page: the leaderboard and the transactions.
 */
enum class ReferralScreenType {
    LEADERBOARD,
    TRANSACTION
}
