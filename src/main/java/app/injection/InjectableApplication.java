package app.injection;

import android.app.Application;

import com.evtadex.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the application.
 *
 * <p>Builds the {@link AppComponent} on first use and, in {@link #onCreate()}, fills the
 * {@code @Inject} fields of {@link MainApplication} before the subclass's own onCreate code runs.
 */
public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ComponentBase) generatedComponent()).injectMainApplication(UnsafeCasts.unsafeCast(this));
        }
    }
}
