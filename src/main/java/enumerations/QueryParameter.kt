/*
 * Lists query parameter names for API calls, each rawValue being the exact key sent; case name and
 * key can differ, as Tournament sends playTournament.
 */
package enumerations

//An enum class containing Query Parameter for API calls
enum class  QueryParameter(val rawValue:String) {
    UserIdentifier("identifier"),
    RuleName("ruleName"),
    LanguageCode("lang"),
    Template("template"),
    SessionId("sessionId"),
    RuleId("ruleId"),
    ReferralCode("referralCode"),
    SearchKey("searchKey"),
    SortBy("sortBy"),
    SortType("sortType"),
    Score("score"),
    Tournament("playTournament"),
    FrequencyType("frequencyType"),
    Frequency("frequency"),
    Event("eventKey"),
    TemplateNeeded("templateNeeded")
}
