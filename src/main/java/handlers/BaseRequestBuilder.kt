/*
 * Builds request URLs by joining the shared connector endpoint, a fixed service path and the
 * request type's raw value with slashes.
 */
package handlers

import connector.BaseConnector

import enumerations.RequestType

interface BaseRequestBuilder {

    val endpoint: String
        get() = BaseConnector.instance.endPoint

    val path: String
        get() = "GamificationUserService"

    val requestType: RequestType

    val baseURL: String
        get() = endpoint + "/" + path + "/" + requestType.rawValue
}
