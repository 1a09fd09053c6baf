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

/** Compose view-model, string-resource and icon lookups under their obfuscated name. */
public final class f_2 {
    private f_2() {}

    /** Icons.Filled.Pause. */
    public static ImageVector u() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }

    /** stringResource(id); R8 put the composer first. */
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

    /**
     * The onboarding screen (app.downloads.ui.OnboardingScreen); onFinish runs when the last page
     * is passed. The modifier is not taken. The screen is called by name: this class is built
     * before the onboarding files are.
     */
    public static void d(kotlin.jvm.functions.Function0<Object> onFinish, Object modifier, Composer composer, int changed) {
        try {
            Class.forName("app.downloads.ui.OnboardingScreenKt")
                    .getMethod("OnboardingScreen", kotlin.jvm.functions.Function0.class, Composer.class, int.class)
                    .invoke(null, onFinish, composer, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
