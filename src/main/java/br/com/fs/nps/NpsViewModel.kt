/*
 * Each sendAnswer call makes one request. The request body is the NpsModel properties serialized
 * by Gson, plus score and landingLogin. The outcome is posted to answerSent, which NpsDialog
 * observes.
 */
package br.com.fs.nps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NpsViewModel(
    private val npsApi: NpsApi,
    private val npsModel: NpsModel,
    private val customToken: String,
    private val landingLogin: Boolean
) : ViewModel() {

    private val answerData = MutableLiveData<Boolean>()

    /** True once the server has taken the answer, false when sending it failed. */
    val answerSent: LiveData<Boolean> = answerData

    fun sendAnswer(score: Int) {
        // Gson uses the property names as keys, such as msisdn and interactionEntry. The two
        // values below are added to the same object.
        val answer = Gson().toJsonTree(npsModel).asJsonObject
        answer.addProperty("score", score)
        answer.addProperty("landingLogin", landingLogin)
        // An empty token sends no header. A token "abc" sends "Bearer abc".
        val authorization = if (customToken.isEmpty()) null else "Bearer $customToken"

        npsApi.sendAnswer(authorization, answer).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // A non-2xx response posts false, the same as a network failure.
                answerData.postValue(response.isSuccessful)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                answerData.postValue(false)
            }
        })
    }
}
