package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The modifier of a node being emitted, as Compose's Layout materializes it. */
public final class a_2 {
    private a_2() {}

    /** Resolves composed modifiers and composition locals of a node's modifier. */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
