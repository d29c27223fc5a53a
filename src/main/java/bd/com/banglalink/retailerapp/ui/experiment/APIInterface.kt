/*
 * Declares Retrofit form-encoded POST calls, one logging in with user name, password and franchise
 * and parsing an AMSmodel. Two others upload a named video file sent as a string field and return
 * the body as a String.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIInterface {
    @FormUrlEncoded
    @POST("ApiCall/Login")
    fun callAMSApi(@Field("user_name")Name:String,@Field("user_password")Password:String,@Field("franchise")FA:String):Call<AMSmodel>

    @FormUrlEncoded
    @POST("savevideofile1")
    fun uploadVideoFile(
        @Field("Name") name: String,
        @Field("FileStr") fileStr: String?): Call<String>

    @FormUrlEncoded
    @POST("savevideofile2")
    fun uploadAndSaveVideoFile(
        @Field("Name") name: String,
        @Field("FileStr") fileStr: String?): Call<String>
}
