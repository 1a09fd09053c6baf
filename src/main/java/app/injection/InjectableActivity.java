/*
 * Ties activity injection to the moment the activity's context appears. Two pieces of state are
 * involved. The component manager is created lazily under a lock and shared by
 * generatedComponent() and componentManager(). The injected flag makes later calls to inject()
 * return without doing anything.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evtadex.MainActivity;
import com.evtadex.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the application's activity.
 *
 * <p>Drives the Hilt activity injection lifecycle:
 * <ol>
 *   <li>Constructor registers a {@link ActivityContextListener}.</li>
 *   <li>The listener calls {@link #inject()} once the context is available.</li>
 *   <li>{@link #inject()} calls {@link MainActivity_GeneratedInjector#injectMainActivity}
 *       which populates {@code @Inject} fields in {@link MainActivity}.</li>
 * </ol>
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the unlocked first check in componentManager() sees a manager that another
     * thread has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public InjectableActivity() {
        // The cast requires every concrete subclass to be a MainActivity; any other subclass fails
        // with ClassCastException while it is being constructed.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops a thread that waited on the lock from replacing a manager another thread has just
        // created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in the Hilt activity factory, passing it in as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a second call, for example from a
            // repeated context callback, skips injection.
            injected = true;
            MainActivity_GeneratedInjector injector =
                    (MainActivity_GeneratedInjector) generatedComponent();
            injector.injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
