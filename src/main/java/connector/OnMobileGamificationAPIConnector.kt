/*
 * Constructing this copies every argument into the shared BaseConnector, which is what lets
 * APIConnector calls pass their check; each new construction overwrites the previous values.
 */
package connector

class OnMobileGamificationAPIConnector (headerApiValue: String, userValue: String, languageCode: String, endPoint: String, isLogRequired: Boolean = false) {
    init {
        BaseConnector.instance.headerApiValue = headerApiValue;
        BaseConnector.instance.userValue = userValue;
        BaseConnector.instance.languageCode = languageCode;
        BaseConnector.instance.endPoint = endPoint;
        BaseConnector.instance.isLogRequired = isLogRequired

    }

}
