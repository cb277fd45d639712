/*
 * Ignores modelClass and always builds an NpsViewModel from the held values, so it must only be
 * asked for that class.
 */
package br.com.fs.nps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NpsViewModelFactory(
    private val npsApi: NpsApi,
    private val npsModel: NpsModel,
    private val customToken: String,
    private val landingLogin: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NpsViewModel(npsApi, npsModel, customToken, landingLogin) as T
    }
}
