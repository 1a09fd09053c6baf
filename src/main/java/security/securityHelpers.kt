package security

import crypto.MasterKeySpec

/** Holds the master key the secure preferences are opened with, created on first use. */
interface KeyProvider {
    val masterKey: Lazy<MasterKeySpec>
}
