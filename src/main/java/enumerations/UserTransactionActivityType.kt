/*
 * Lists three user activity kinds: Displayed, Played and RewardWon.
 */
package enumerations

enum class UserTransactionActivityType {
    Displayed,
    Played,
    RewardWon
}
