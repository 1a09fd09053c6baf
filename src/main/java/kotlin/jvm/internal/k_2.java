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
}
