/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through two chained setters, both of which
 * reject null. build() checks both with requireSet. Only the handle, together with the two
 * components given at construction, reaches the ViewModelCImpl that build() creates; the lifecycle
 * is checked but not passed on.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.ui.util.AppUiUtils;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

/**
 * Builds a {@link ViewModelComponent} from the activity-retained component.
 *
 * <p>The given {@link SavedStateHandle} is passed on to the ViewModel component.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final AppComponent appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Null until savedStateHandle() is called. It becomes the handle that FenleTixViewModel
     * receives.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        Objects.requireNonNull(savedStateHandle);
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Objects.requireNonNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        AppUiUtils.requireSet(this.savedStateHandle, SavedStateHandle.class);
        AppUiUtils.requireSet(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Each build() makes a new ViewModelCImpl, and with it nine new ViewModelSwitch providers
        // tied to this handle.
        return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }
}
