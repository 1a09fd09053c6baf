package v4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Compose view-model, string-resource and icon lookups under the name their callers use. */
public final class f_2 {
    private f_2() {}

    /** Icons.Filled.Pause. */
    public static ImageVector u() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }

    /** stringResource(id); the composer comes first. */
    public static String T(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static <VM extends ViewModel> VM X(
            Class<VM> modelClass,
            ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory,
            CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** Filled.Settings and Outlined.Search, built on first use by their caller. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
    public static androidx.compose.ui.graphics.vector.ImageVector f;

    /** lazy(initializer). */
    public static <T> kotlin.Lazy<T> A(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** The theme's value of attr, or null when the theme does not set it. */
    public static android.util.TypedValue J(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The theme's value of attr; a theme without it is an error naming the component. */
    public static android.util.TypedValue N(android.content.Context context, String componentName, int attr) {
        android.util.TypedValue value = J(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    /** IntOffset(x, y), packed. */
    public static long b(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** The onboarding screen; onFinish runs when the last page is passed. The modifier is not taken. */
    public static void d(kotlin.jvm.functions.Function0<?> onFinish, Object modifier, Composer composer, int changed) {
        app.downloads.ui.OnboardingScreenKt.OnboardingScreen(onFinish, composer, 0);
    }
}
