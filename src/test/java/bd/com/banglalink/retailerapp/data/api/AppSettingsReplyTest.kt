/*
 * The test stores a language code and queues the reply file on a MockWebServer bound to the
 * loopback address. It then points ApiClient.BASE_URL at the server before calling getAppSettings.
 * Both sides are checked: the fields parsed from the reply, and what was sent. On the sent side it
 * checks the path under the base URL, the Accept-Language header expected from the stored code,
 * and the retailer code in the JSON body.
 */
package bd.com.banglalink.retailerapp.data.api

import android.app.Application
import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.PreferenceManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress

/**
 * The app settings reply, as the server sends it, goes through ApiClient's own Retrofit and Gson
 * converter into ResponseObject<LocationSettingModel>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsReplyTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun appSettingsReplyParsesIntoTheModels() {
        PreferenceManager.init(RuntimeEnvironment.getApplication())
        // Set before the call, because the sent Accept-Language header is expected to be bn-BD.
        PreferenceManager.currentLanguageCode = "bn"
        server.enqueue(MockResponse().setBody(javaClass.getResource("/replies/app-settings.json")!!.readText()))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL keeps the /RetailerAPICore/api/ prefix and ends in a slash, which Retrofit
        // needs for relative endpoint paths.
        ApiClient.BASE_URL = server.url("/RetailerAPICore/api/").toString()

        val request = AppSettings("", 61, "6.1.0", "01900000000", "token", "bn", "R100", "device-1")
        // runBlocking waits for the suspend call. body() is null for a non-success reply, so !!
        // fails the test there.
        val reply = runBlocking { ApiClient.apiService.getAppSettings(request) }.body()!!

        assertFalse(reply.isError)
        assertFalse(reply.isThisVersionBlocked)
        assertEquals("Success", reply.message)
        val settings = reply.data!!
        assertTrue(settings.isEnableFlashPopUp)
        assertFalse(settings.isEnablePopUpSurvey)
        assertEquals(true, settings.isLMSFeatureEnable)
        assertEquals("*121#", settings.selfServiceDialCode)
        assertEquals(1714557600000L, settings.bannerUpdatedInMSList!![0].dateInMS)

        // Returns the request the server received, the only one in this test.
        val sent = server.takeRequest()
        assertEquals("/RetailerAPICore/api/GetAppSettingsV2", sent.path)
        assertEquals("bn-BD", sent.getHeader("Accept-Language"))
        assertTrue(sent.body.readUtf8().contains("\"retailerCode\":\"R100\""))
    }
}
