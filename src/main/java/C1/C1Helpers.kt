@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package C1

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

/** DataStore's state kinds under the names the decompiled code uses. */
typealias h_2 = ReadException<*>

typealias g_2 = Final<*>

typealias b_2 = Data<*>

typealias F_2 = UnInitialized

val Final<*>.a: Throwable get() = finalException

val ReadException<*>.a: Throwable get() = readException

val Data<*>.a: Any? get() = value
