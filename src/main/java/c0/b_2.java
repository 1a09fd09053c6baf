package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the name its callers use. */
public final class b_2 {
    private b_2() {}

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda c(int key, Composer composer, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
