package crypto

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20
import com.google.crypto.tink.shaded.protobuf.k_2

/** Variant 0 is Tink's ChaCha20 (12-byte nonce), 1 its XChaCha20 (24-byte nonce). */
internal class ChaCha20Cipher(key: ByteArray, counter: Int, variant: Int) : k_2() {
    private val engine: Any = if (variant == 0) InsecureNonceChaCha20(key, counter) else InsecureNonceXChaCha20(key, counter)
}
