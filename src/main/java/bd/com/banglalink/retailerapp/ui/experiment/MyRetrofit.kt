/*
 * Builds a Retrofit client for one fixed base URL. The scalars converter is added first, so String
 * bodies are handled as plain text and other types fall through to Gson. Every getClient call
 * builds a new instance and overwrites the stored field.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object MyRetrofit {
    private var retrofit: Retrofit? = null
    fun getClient(): Retrofit {
        val client = Retrofit.Builder()
            .baseUrl("https://retailer-test.example:41443/AMS/api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit = client
        return client
    }
}
