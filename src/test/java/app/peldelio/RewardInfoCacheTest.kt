/*
 * Each test starts a StubServer with the rule-data replies and points the client at it through the
 * endpoint system property. It then builds a client through the Builder; tearDown stops the server
 * and clears the property. rewardInfo makes one request and waits until the listener records a new
 * answer. Comparing stub.requests() before and after tells a cached answer apart from a fetched
 * one. The server's reply gives SpinsLeftCount 3, while an entry written by entry() gives 1, so
 * the count shows where an answer came from.
 */
package app.peldelio

import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.storage.RewardInfoStorage
import com.vallevel.gamelysdk.sdkutil.GamelySdkClient
import com.vallevel.gamelysdk.sdkutil.IGamelySdkClient
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import androidx.appcompat.app.AppCompatActivity
import java.nio.file.Paths
import models.RewardInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preference.CacheStore
import preference.CacheUtils
import stubs.StubServer

/**
 * getReward(REWARD_NAME_INFO) through the public Builder: the rule data comes from the stand-in once,
 * then from the RewardInfo cache until the entry expires or was stored on another day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardInfoCacheTest {
    private lateinit var stub: StubServer
    private lateinit var client: IGamelySdkClient
    private val answers = mutableListOf<Pair<ResultStatus, Bundle?>>()
    private val listener = object : IResponseListener {
        override fun onResponse(resultStatus: ResultStatus, resultBundle: ResultBundle?, activity: AppCompatActivity?, tokenExpiredListener: ITokenExpiredListener?) {
            answers.add(resultStatus to resultBundle?.bundle)
        }
    }
    /**
     * A getter, so each use wraps a new CacheStore over the application's RewardInfoStorage.
     * Entries saved through it are the ones the tests expect the client to find.
     */
    private val cache get() = CacheStore(RewardInfoStorage(RuntimeEnvironment.getApplication()))
    /**
     * Read once per test instance; every entry's times are set relative to it.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        stub = StubServer.start(Paths.get(javaClass.getResource("/sdk/rule-data.json")!!.toURI()))
        System.setProperty("gamely.endpoint", stub.url())
        // build() can return null, and !! makes a failed build fail setUp at once.
        client = GamelySdkClient.Builder(RuntimeEnvironment.getApplication()).setUserId("user-1").setApiKey("key-1").build()!!
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("gamely.endpoint")
    }

    private fun rewardInfo(): Bundle? {
        // The answer count taken before the call lets the loop below tell a new answer from an
        // earlier one in the same test.
        val count = answers.size
        client.getReward(RequestOption.REWARD_NAME_INFO, "daily-spin", listener, null)
        var waited = 0
        // The main looper only runs when Robolectric idles it, so the loop idles it and sleeps
        // until a new answer appears or about 10 seconds of sleeps pass. On a timeout, the assert
        // below sees the previous last answer, or last() fails on an empty list.
        while (answers.size == count && waited < 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            waited += 20
        }
        assertEquals(ResultStatus.REWARD_INFO, answers.last().first)
        return answers.last().second
    }

    private fun entry(localTime: Long, lastApiCall: Long, expiry: Long) =
        RewardInfo("daily-spin", now + 600_000, 300_000, 2, localTime, lastApiCall, expiry, 1)

    @Test
    fun fetchedOnceThenAnsweredFromTheCache() {
        assertEquals("daily-spin", rewardInfo()?.getString("NextPlayRuleName"))
        assertEquals(3, rewardInfo()?.getInt("SpinsLeftCount"))
        // Two calls but one request: the second count of 3 came from the entry that the first call
        // cached.
        assertEquals(1, stub.requests().size)
    }

    @Test
    fun anExpiredEntryIsFetchedAgain() {
        // lastApiCall is 700,000 ms ago and expiry is 600,000 ms, so the entry is 100,000 ms past
        // its lifetime. The server is asked again, and its 3 is the answer.
        cache.saveData("daily-spin", entry(localTime = now, lastApiCall = now - 700_000, expiry = 600_000))
        assertEquals(3, rewardInfo()?.getInt("SpinsLeftCount"))
        assertEquals(1, stub.requests().size)
    }

    @Test
    fun anEntryOfAnotherDayIsFetchedAgain() {
        // localTime two days back puts the entry on another day, even though lastApiCall is now
        // and the expiry is long.
        cache.saveData("daily-spin", entry(localTime = now - 2 * CacheUtils.oneDayInMillis, lastApiCall = now, expiry = CacheUtils.forurInMillis))
        assertEquals(3, rewardInfo()?.getInt("SpinsLeftCount"))
        assertEquals(1, stub.requests().size)
    }

    @Test
    fun aRequestWithNoRuleNameIsAnsweredWithFailure() {
        // There is no polling here: the failure is expected before any request is made, and
        // single() demands exactly one answer.
        client.getReward(RequestOption.REWARD_NAME_INFO, null, listener, null)
        assertEquals(ResultStatus.FAILURE, answers.single().first)
        assertEquals(0, stub.requests().size)
    }

    @Test
    fun aFreshEntryOfTodayIsAnsweredFromTheCache() {
        cache.saveData("daily-spin", entry(localTime = now, lastApiCall = now, expiry = CacheUtils.forurInMillis))
        // 1 is the cached entry's count, not the server's 3, and zero requests shows that nothing
        // was fetched.
        assertEquals(1, rewardInfo()?.getInt("SpinsLeftCount"))
        assertEquals(0, stub.requests().size)
    }
}
