/*
 * ActivityRetainedComponentBuilderImpl creates this component with the application component, and
 * it serves as the parent of activity components. Each activityComponentBuilder() call returns a
 * new ActivityComponentBuilderImpl that carries this instance, so every activity component built
 * from it points back to the same retained component and its lifecycle.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-retained component: outlives configuration changes of the activity, and hands out the
 * activity component builder and the lifecycle that is cleared with it.
 */
public final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent appComponent;
    /**
     * There is one lifecycle per retained component, created with it; getActivityRetainedLifecycle
     * returns this same object on every call.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
