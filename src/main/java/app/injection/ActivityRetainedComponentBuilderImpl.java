/*
 * savedStateHandleHolder(...) stores the holder, then build() creates a new ActivityRetainedCImpl
 * over the application component; each build() call yields a separate retained component.
 */
package app.injection;

import app.ui.util.AppUiUtils;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

/**
 * Builds the activity-retained component of the application component.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

    public final AppComponent appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder fails here with NullPointerException; the setter returns this so calls can
        // be chained.
        Objects.requireNonNull(savedStateHandleHolder);
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // The stored holder goes to AppUiUtils.requireSet; the retained component is then built
        // from the application component alone.
        AppUiUtils.requireSet(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedCImpl(appComponent);
    }
}
