/*
 * Holds, in one shared instance, the header names, credentials, endpoint and query settings read
 * when requests are built, plus the test of whether setup has happened.
 */
package connector

class BaseConnector {
    companion object {
        val instance  = BaseConnector();
    }
    internal var isLogRequired : Boolean = false
    internal val headerApiKey = "X-Gamification-API-Key";
    internal var headerApiValue = "";
    internal val headerUserKey = "X-Gamification-Identifier-Key";
    internal var userValue = "";
    internal var languageCode = "en";
    internal var endPoint = "";
    internal var searchKey = "";
    internal var sortBy = "";
    internal var sortType = "desc";

    fun isInitialized() : Boolean {
        // Whitespace-only strings count as missing, so the check fails for them too.
        return headerApiValue.isNotBlank() && userValue.isNotBlank() && endPoint.isNotBlank()
    }
}
