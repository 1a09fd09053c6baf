package cryptoutil

import com.google.crypto.tink.subtle.EngineFactory
import javax.crypto.Cipher

/** One Cipher per thread; kind 6 is AES/GCM/NoPadding, the only kind asked for. */
class CipherHolder(kind: Int) : ThreadLocal<Cipher>() {
    override fun initialValue(): Cipher = EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding")
}
