/*
 * Static Java access to Compose's ColumnKt.columnMeasurePolicy.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the name its callers use. */
public final class t_2 {
    /**
     * Static-only; the private constructor blocks instances.
     */
    private t_2() {}

    public static MeasurePolicy a(
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and changed flags pass through unchanged.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
