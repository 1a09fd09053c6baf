package aead

import com.google.crypto.tink.shaded.protobuf.k_2

/** ChaCha20-Poly1305 base: the subclass makes the cipher (counter 1) and the MAC key cipher (counter 0). */
abstract class ChaCha20Poly1305Base(kind: Int) {
    lateinit var cipher: k_2
    lateinit var macKeyCipher: k_2

    abstract fun createPrimitive(counter: Int, key: ByteArray): k_2
}
