package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Composable lambdas under the names their callers use. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberLambda(int key, Composer composer, Object block) {
        return c0.b_2.c(key, composer, block);
    }

    /** rememberComposableLambda(key, tracked = true, block), as the screens name it. */
    public static ComposableLambda composableLambda(int key, Composer composer, Object block) {
        return c0.b_2.c(key, composer, block);
    }
}
