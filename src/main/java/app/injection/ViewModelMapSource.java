package app.injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

/**
 * The ViewModel component as Hilt's factory reads it: a provider per ViewModel class, and no
 * assisted ViewModels.
 */
public abstract class ViewModelMapSource implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
