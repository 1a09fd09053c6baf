/*
 * Static Java access to Compose's RowKt.rowMeasurePolicy.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy under the name its callers use. */
public final class T_2 {
    /**
     * Static-only; the private constructor blocks instances.
     */
    private T_2() {}

    public static MeasurePolicy a(
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // The composer and changed flags pass through unchanged.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
