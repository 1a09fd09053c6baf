package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evtadex.MainActivity;

/**
 * Injects the activity once its context becomes available.  Registered in the
 * {@link InjectableActivity} constructor.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    public final MainActivity activity;

    public ActivityContextListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If this fires again, inject() returns without injecting a second time.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
