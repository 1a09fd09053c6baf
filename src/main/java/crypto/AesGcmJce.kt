/*
 * Holds an AES key for AES-GCM through JCE and builds the parameter spec for a given IV. The
 * constructor throws when k_2.b(2) is false, checks the key length through Validators, then wraps
 * the key as an AES SecretKeySpec. createIvSpec is static and needs no instance.
 */
package crypto

import android.os.Build
import com.google.crypto.tink.internal.w_2
import cryptoutil.CipherHolder
import com.google.crypto.tink.subtle.Validators
import java.security.GeneralSecurityException
import java.security.spec.AlgorithmParameterSpec
import java.util.Objects
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.k_2

/**
 * AES-GCM implemented using JCE.
 */
internal class AesGcmJce(key: ByteArray) {

    val keySpec: SecretKeySpec

    val keyInitialized: Boolean

    companion object {

        @JvmField
        val cipherHolder = CipherHolder(6)

        @JvmStatic
        fun createIvSpec(iv: ByteArray): AlgorithmParameterSpec {
            val tagLength = 16
            val length = iv.size
            if ("The Android Project" == System.getProperty("java.vendor")) {
                w_2.a
                val apiLevel: Int? =
                    if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                        null
                    } else {
                        Build.VERSION.SDK_INT
                    }
                // Old Android releases do not accept GCMParameterSpec
                if ((apiLevel ?: -1) <= 19) {
                    // On Android at API level 19 or lower, the IV goes into an IvParameterSpec
                    // covering its full length, and no tag length is given.
                    return IvParameterSpec(iv, 0, length)
                }
            }
            // The tag length is 8 * 16 = 128 bits, and the spec uses the IV from offset 0 to its
            // full length.
            return GCMParameterSpec(8 * tagLength, iv, 0, length)
        }
    }

    init {
        if (!k_2.b(2)) {
            throw GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.")
        }
        // This check runs before keySpec is assigned, so a rejected length throws before the key
        // is wrapped.
        Validators.validateAesKeySize(key.size)
        keySpec = SecretKeySpec(key, "AES")
        keyInitialized = true
    }
}
