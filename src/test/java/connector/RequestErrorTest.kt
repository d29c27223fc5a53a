/*
 * Runs APIConnector requests against a StubServer loaded from a JSON resource, and checks how the
 * server's replies turn into results or failure messages. Each test starts the stub, points the
 * SDK at it through the gamely.endpoint system property and then initialises GamelySdk. Tests that
 * expect a failure override one route with stub.put, giving a status and a body, and then inspect
 * the thrown exception's message.
 */
package connector

import android.app.Application
import app.peldelio.GamelySdk
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The SDK's requests against the stand-in of its server: what an answer of the server becomes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestErrorTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        // The resource is resolved to a file path, and the !! fails setup if the JSON is not on
        // the test classpath.
        stub = StubServer.start(Paths.get(javaClass.getResource("/sdk/rule-data.json")!!.toURI()))
        System.setProperty("gamely.endpoint", stub.url())
        GamelySdk.instance.initialize(RuntimeEnvironment.getApplication(), "user-1", "key-1", null, null)
    }

    @After
    fun tearDown() {
        stub.stop()
        // The property is process-wide, so it is cleared to keep later tests from reaching this
        // stopped server.
        System.clearProperty("gamely.endpoint")
    }

    /**
     * Runs a suspend call to completion and returns the message of whatever it threw, or "no
     * failure" when it returned normally. An exception with a null message also yields "no
     * failure".
     */
    private fun failureOf(block: suspend () -> Any?): String =
        runCatching { runBlocking { block() } }.exceptionOrNull()?.message ?: "no failure"

    @Test
    fun ruleDataIsDecoded() {
        val template = runBlocking { APIConnector.preDefinedTemplateInfoFor("daily-spin") }
        assertEquals("daily-spin", template.nextTemplateInfo?.name)
        assertEquals(3, template.spinsLeft)
        // The stub records each request as its method, its path with query and a trailing space;
        // exactly one request is expected.
        assertEquals(listOf("GET /GamificationUserService/reward/get/rule/data?ruleName=daily-spin "), stub.requests())
    }

    @Test
    fun unauthorisedAnswerIsTokenExpired() {
        // The "@status" and "@body" keys set the HTTP status and the reply body the stub returns
        // for this route.
        stub.put("reward/get/rule/data", """{"@status": 401, "@body": {"errorCode": "INVALID_TOKEN"}}""")
        val message = failureOf { APIConnector.preDefinedTemplateInfoFor("daily-spin") }
        assertTrue(message, message.contains("TOKEN_EXPIRED"))
    }

    @Test
    fun missingTemplateIsNoTemplate() {
        stub.put("reward/get/rule/reward", """{"@status": 404, "@body": {}}""")
        val message = failureOf { APIConnector.preDefinedTemplateFor("daily-spin") }
        assertTrue(message, message.contains("NOTEMPLATE"))
        // A 404 must not be reported as an expired token, unlike the 401 case.
        assertTrue(!message.contains("TOKEN_EXPIRED"))
    }
}
