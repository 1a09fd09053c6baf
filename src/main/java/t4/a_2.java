package t4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Hilt's view-model factory for Compose under the name its callers use. */
public final class a_2 {
    /** The "Filled.Clear" icon once built (Compose's icons keep each in a static field). */
    public static ImageVector c;

    private a_2() {}

    /** createHiltViewModelFactory(owner). */
    public static ViewModelProvider.Factory r(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** Outlined.FavoriteBorder. */
    public static ImageVector x() {
        return androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(
                androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** cause.addSuppressed(exception). */
    public static void m(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }

    /** Coil's size multiplier from a source to a destination size. */
    public static double q(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        return coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }

    /** The line break of a style that sets none (LineBreak.Simple), packed. */
    public static final int g = O0.O0HelpersKt.simpleLineBreak();
}
