package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime functions under the names their callers use, called by their compiled signatures. */
public final class d_2 {
    private d_2() {}

    /** LaunchedEffect(key, effect); the composer comes first. */
    public static void e(
            Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> effect,
            Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings("unchecked")
    public static void c(
            Object key,
            Function1<? super DisposableEffectScope, ?> effect,
            Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content); content may be a composable lambda (returning Object). */
    @SuppressWarnings("unchecked")
    public static void a(
            ProvidedValue<?> value,
            Function2<? super Composer, ? super Integer, ?> content,
            Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(
                value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** StateFlow.collectAsState() in the default context. */
    public static <T> State<T> v(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Flow.collectAsState(initial, context) with the caller's change and default bits. */
    public static <T extends R, R> State<R> u(
            Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** Updater.set: writes value to the node being emitted through block when it changed. */
    @SuppressWarnings("unchecked")
    public static <V> void S(Composer composer, Function2<?, ? super V, Unit> block, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, V, Unit>) block);
        }
    }
}
