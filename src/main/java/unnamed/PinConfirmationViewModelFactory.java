/*
 * Gives ViewModelProvider a new PinConfirmationViewModel for each create call, whatever class it
 * asks for; the cast is unchecked.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PinConfirmationViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PinConfirmationViewModel();
    }
}
