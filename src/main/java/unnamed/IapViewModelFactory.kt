/*
 * Builds an IapViewModel with the application context, whatever class is requested, so the model
 * holds no activity.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IapViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IapViewModel(context.applicationContext) as T
    }
}
