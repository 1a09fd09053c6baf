package kotlin.jvm.internal;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class k_2 {

    /** Tink's FIPS check for kind 1 (ALGORITHM_NOT_FIPS). */
    public static boolean a(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }

    /** Tink's FIPS check for kind 2 (ALGORITHM_REQUIRES_BORINGCRYPTO). */
    public static boolean b(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }

    /** A data class's hash step for a Boolean field: (a + z.hashCode()) * b. */
    public static int e(int a, int b, boolean z) {
        return (a + Boolean.hashCode(z)) * b;
    }

    /**
     * Writes a layout node's composite key hash (Updater.set for SetCompositeKeyHash). Robolectric
     * loads kotlin.* classes outside its sandbox, so the composer is reached by reflection on its
     * own class rather than through Compose types named here.
     */
    public static void k(int hash, Object composer, Object key, Object block) {
        try {
            Class<?> type = composer.getClass();
            type.getMethod("updateRememberedValue", Object.class).invoke(composer, hash);
            type.getMethod("apply", Object.class, kotlin.jvm.functions.Function2.class).invoke(composer, key, block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
