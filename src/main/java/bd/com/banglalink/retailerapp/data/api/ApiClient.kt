/*
 * Builds one shared Retrofit service whose requests all pass through an interceptor that sets
 * fixed headers, over an OkHttp client with 180-second connect and read timeouts. Callbacks run on
 * the main thread, and response bodies go to the scalars converter first, then Gson.
 */
package bd.com.banglalink.retailerapp.data.api

import android.os.Build
import android.os.Handler
import android.os.Looper
import bd.com.banglalink.retailerapp.data.PreferenceManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    /**
     * apiService reads this once, when it is first used, so set it before that; later changes do not reach it.
     * The setting api.base.url (a system property) points it at another server.
     */
    var BASE_URL = System.getProperty("api.base.url") ?: "https://retailerselfapp.example/RetailerAPICore/api/"
    lateinit var lan:String
    var tlsSpecs: List<ConnectionSpec> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        listOf(ConnectionSpec.COMPATIBLE_TLS)
    } else {
        listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS)
    }

    /**
     * Rebuilds each request with user agent and JSON content type; Accept-Language becomes bn-BD
     * only when the stored code is exactly "bn", otherwise en-US.
     */
    private val authInterceptor = Interceptor { chain ->
        val originalUrl = chain.request().url
        val url = originalUrl.newBuilder()
            .build()
        val request = chain.request().newBuilder()
            .header("User-Agent", "RetApp/6.1.0")
            .header("Content-Type", "application/json")
            .header("Accept-Language",if (PreferenceManager.currentLanguageCode == "bn") "bn-BD" else "en-US")
            .url(url)
            .build()

        chain.proceed(request)
    }

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .connectTimeout(180, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .build()

    private fun retrofit(): Retrofit {
        // Retrofit tries converter factories in the order added, so String and primitive bodies go
        // to scalars and all others to Gson.
        return Retrofit.Builder()
            .client(httpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .baseUrl(BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls get the same instance.
     */
    val apiService: ApiService by lazy { retrofit().create(ApiService::class.java) }
}
