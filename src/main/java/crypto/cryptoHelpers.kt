package crypto

import android.content.Context
import android.content.SharedPreferences

/** The master key of the encrypted preferences. */
interface MasterKeySpec

object SecurePrefs {
    /**
     * EncryptedSharedPreferences under the master key. The library (androidx.security:security-crypto)
     * is not on the class path, so opening fails and callers take their fallback.
     */
    fun create(context: Context, masterKey: MasterKeySpec): SharedPreferences =
        throw UnsupportedOperationException("EncryptedSharedPreferences is not available")
}
