/*
 * Forwards argument checks to Play services' Preconditions for Kotlin and Java callers.
 */
package checks

import com.google.android.gms.common.internal.Preconditions

/** Play services' argument checks. */
object Checks {
    /**
     * Returns the value when it is non-null, and throws NullPointerException when it is null.
     */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun checkNotEmpty(value: String?): String = Preconditions.checkNotEmpty(value)

    @JvmStatic
    fun checkArgument(expression: Boolean) = Preconditions.checkArgument(expression)
}
