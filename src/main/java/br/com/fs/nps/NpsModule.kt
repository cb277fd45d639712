/*
 * Holds the per-survey values and, together with the given API, turns them into a new view-model
 * factory.
 */
package br.com.fs.nps

class NpsModule(
    private val npsModel: NpsModel,
    private val customToken: String,
    private val landingLogin: Boolean
) {

    fun provideViewModelFactory(npsApi: NpsApi) =
        NpsViewModelFactory(npsApi, npsModel, customToken, landingLogin)
}
