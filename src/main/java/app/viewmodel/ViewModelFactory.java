/*
 * Returns pre-built instances instead of constructing view models, so every request through this
 * factory gets the same two objects.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands out the two view models built by ActivityModule.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final AccountViewModel accountViewModel;
    public final VodViewModel vodViewModel;

    public ViewModelFactory(AccountViewModel accountViewModel, VodViewModel vodViewModel) {
        this.accountViewModel = accountViewModel;
        this.vodViewModel = vodViewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check runs from the requested class toward these types: asking for AndroidViewModel
        // or ViewModel also matches VodViewModel first. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(VodViewModel.class)) {
            return (T) vodViewModel;
        }
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) accountViewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
