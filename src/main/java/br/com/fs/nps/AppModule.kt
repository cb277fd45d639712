package br.com.fs.nps

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppModule(private val context: Context, private val bffMode: Boolean) {

    /**
     * The survey API under the base URL setting; in BFF mode the answers go through the BFF path.
     */
    fun provideNpsApi(): NpsApi {
        // The base URL setting must end in "/" for Retrofit. In BFF mode, answers go to
        // <base>bff/nps/answers instead of <base>nps/answers.
        val baseUrl = context.getString(R.string.api_base_url) + if (bffMode) "bff/" else ""
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NpsApi::class.java)
    }
}
