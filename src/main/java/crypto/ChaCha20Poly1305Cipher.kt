/*
 * Builds ChaCha20-Poly1305 from ChaCha20Cipher primitives chosen by variant, and refuses
 * construction when k_2.a(1) is false. The init creates one primitive with counter 1 for cipher
 * and one with counter 0 for macKeyCipher.
 */
package crypto

import aead.ChaCha20Poly1305Base
import java.security.GeneralSecurityException
import kotlin.jvm.internal.k_2

internal class ChaCha20Poly1305Cipher(private val variant: Int, key: ByteArray) : ChaCha20Poly1305Base(0) {
    init {
        if (!k_2.a(1)) {
            throw GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.")
        }
        this.cipher = createPrimitive(1, key)
        this.macKeyCipher = createPrimitive(0, key)
    }

    override fun createPrimitive(counter: Int, key: ByteArray): com.google.crypto.tink.shaded.protobuf.k_2 {
        return when (this.variant) {
            0 -> ChaCha20Cipher(key, counter, 0)
            1 -> ChaCha20Cipher(key, counter, 1)
            else -> ChaCha20Cipher(key, counter, 1)
        }
    }
}
