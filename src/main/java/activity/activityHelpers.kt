/*
 * Registers a lifecycle observer on an activity that links the platform's back-invocation
 * dispatcher to an OnBackPressedDispatcher, on API 33 and above.
 */
package activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object BaseComponentActivity {
    /** Hands the activity's back-invoked dispatcher to [dispatcher] once the activity is created (API 33+). */
    @JvmStatic
    fun `_access$addObserverForBackInvoker`(activity: ComponentActivity, dispatcher: OnBackPressedDispatcher) {
        // An observer added after creation still receives ON_CREATE, because the lifecycle replays
        // earlier events to new observers, so the link is made even when this runs late.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                // onBackInvokedDispatcher exists only from API 33, which is why the SDK check
                // comes first.
                dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
            }
        })
    }
}
