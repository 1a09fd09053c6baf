package app.gen;

import app.injection.AppComponent;
import app.injection.SwitchingProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Makes the application graph's providers. {@link SwitchingProvider} builds anew on each get(), so
 * each one is wrapped to build once and hand the same object out after that.
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    public static Provider create(AppComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider<>(component, id));
    }
}
