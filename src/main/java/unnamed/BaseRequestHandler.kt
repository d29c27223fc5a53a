/*
 * Every request goes through send, which reads the shared BaseConnector instance for its headers
 * and issues the call on one lazily built OkHttp client. That client lives in the companion
 * object, so all handlers share it, together with the Json settings its content negotiation uses.
 * send logs the call when the connector asks for it and throws for any answer that is not a
 * success. getResponseFor adds nothing else to the request. postResponseFor marks the body as JSON
 * and hands it to the same serialiser.
 */
package unnamed

import android.util.Log
import connector.BaseConnector
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import models.helpers.ErrorResponse

/**
 * Sends every SDK request with the API-key and identifier headers of BaseConnector and turns a
 * failed answer into an exception. The message names the failure: TOKEN_EXPIRED for 401 (the
 * identifier is the host's access token), NOTEMPLATE for 204 or 404 (no template for the rule),
 * followed by the errorCode of the answer's body when it has one.
 */
open class BaseRequestHandler {

    suspend fun getResponseFor(url: String, params: Map<String, String>?): HttpResponse =
        send(HttpMethod.Get, url, params) {}

    suspend inline fun <reified T> postResponseFor(url: String, params: Map<String, String>? = null, body: T): HttpResponse =
        send(HttpMethod.Post, url, params) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }

    @PublishedApi
    internal suspend fun send(method: HttpMethod, url: String, params: Map<String, String>?, block: HttpRequestBuilder.() -> Unit): HttpResponse {
        val connector = BaseConnector.instance
        val response = client.request(url) {
            this.method = method
            header(connector.headerApiKey, connector.headerApiValue)
            header(connector.headerUserKey, connector.userValue)
            params?.forEach { (key, value) -> parameter(key, value) }
            block()
        }
        if (connector.isLogRequired) Log.d(TAG, "${method.value} ${response.call.request.url} -> ${response.status.value}")
        // isSuccess counts 204 as a success, so NoContent is checked separately: an empty answer
        // throws and is reported as NOTEMPLATE.
        if (response.status == HttpStatusCode.NoContent || !response.status.isSuccess()) {
            throw Exception(errorMessageFor(response))
        }
        return response
    }

    private suspend fun errorMessageFor(response: HttpResponse): String {
        // The body is read only on failure. When it is empty or is not an ErrorResponse,
        // runCatching turns the parse failure into null and the message keeps only the failure
        // word. Example: a 401 whose body has errorCode X gives "TOKEN_EXPIRED X (HTTP 401
        // <url>)".
        val errorCode = runCatching { json.decodeFromString<ErrorResponse>(response.bodyAsText()).errorCode }.getOrNull()
        val failure = when (response.status) {
            HttpStatusCode.Unauthorized -> "TOKEN_EXPIRED"
            HttpStatusCode.NoContent, HttpStatusCode.NotFound -> "NOTEMPLATE"
            else -> "HTTP_ERROR"
        }
        return listOfNotNull(failure, errorCode).joinToString(" ") + " (HTTP ${response.status.value} ${response.call.request.url})"
    }

    companion object {
        private const val TAG = "BaseRequestHandler"

        val json = Json {
            ignoreUnknownKeys = true
            // With this on, a null for a non-null property or an unknown enum value falls back to
            // the property's default instead of failing the whole decode.
            coerceInputValues = true
            isLenient = true
        }

        val client: HttpClient by lazy {
            HttpClient(OkHttp) {
                // Off so that Ktor never throws on a non-2xx status itself; send checks the status
                // and builds its own message.
                expectSuccess = false
                install(ContentNegotiation) { json(json) }
            }
        }
    }
}
