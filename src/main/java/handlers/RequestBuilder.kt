/*
 * Provides only the request type; endpoint, path and URL come from the interface defaults.
 */
package handlers

import enumerations.RequestType

class RequestBuilder(override val requestType: RequestType) : BaseRequestBuilder
