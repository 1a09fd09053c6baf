/*
 * activity(...) stores the activity, then build() creates an ActivityCImpl over the application
 * and activity-retained components this builder was made with; the call order is activity first,
 * build second.
 */
package app.injection;

import android.app.Activity;

import app.ui.util.AppUiUtils;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

/**
 * Builds the activity component from the activity-retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

    public final AppComponent appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity fails here with NullPointerException rather than later in build().
        Objects.requireNonNull(activity);
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The stored activity goes to AppUiUtils.requireSet; the new component is then built from
        // the two parent components alone.
        AppUiUtils.requireSet(activity, Activity.class);
        return new ActivityCImpl(appComponent, activityRetainedComponent);
    }
}
