package t4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Hilt's view-model factory for Compose under its obfuscated name. */
public final class a_2 {
    /** The "Filled.Clear" icon once built (Compose's icons keep each in a static field). */
    public static ImageVector c;

    private a_2() {}

    /** createHiltViewModelFactory(owner). */
    public static ViewModelProvider.Factory r(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
