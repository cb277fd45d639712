/*
 * Retrofit interface that posts one survey answer as a JSON body; a null Authorization value omits
 * the header.
 */
package br.com.fs.nps

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NpsApi {

    @POST("nps/answers")
    fun sendAnswer(@Header("Authorization") authorization: String?, @Body answer: JsonObject): Call<Void>
}
