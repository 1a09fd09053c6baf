/*
 * Combines a class that mostly forwards to v4.e_2 with standalone helpers. Two helpers read the
 * IOException stored on a request to choose a retry option or a delay. Others decode hex and
 * base64 and encode UTF-8 into okio ByteStrings, build a one-segment android Path, and copy a
 * ByteArray into a ByteString. The suppression gives access to okio internals: the ByteString
 * constructor, its utf8 cache and checkOffsetAndCount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import C.x
import C.y
import a2.A
import a2.x
import android.content.Context
import android.graphics.Path
import android.os.SystemClock
import java.io.FileNotFoundException
import java.io.IOException
import okio.ByteString
import okio.checkOffsetAndCount
import t2.a

class RepositoryUtils : t2.l_2, v4.c_2, x2.f_2 {
    /**
     * One-time initialisation. Lock a lets only one caller compute u2.b_2.a() at a time. The flag
     * c, read and written under lock b, makes every call after the first return at once.
     */
    override fun a() {
        synchronized(u2.b_2.a) {
            synchronized(u2.b_2.b) { if (u2.b_2.c) return }
            val b = u2.b_2.a()
            synchronized(u2.b_2.b) {
                SystemClock.elapsedRealtime()
                u2.b_2.d = b
                u2.b_2.c = true
            }
        }
    }

    override fun b(context: Context, id: String): Int {
        return v4.e_2.a(context, id)
    }

    override fun c(value: Long): Long {
        return value
    }

    override fun d() {}

    override fun e(context: Context, id: String, flag: Boolean): Int {
        return v4.e_2.d(context, id, flag)
    }

    /**
     * Type 7 maps to 6 and every other type maps to 3.
     */
    fun j(type: Int): Int {
        return if (type == 7) 6 else 3
    }
}

/**
 * Returns a value only when the error is an a2.z_2 whose A is one of the six listed values. Option
 * 1 is tried before option 2. A null or non-IOException error yields null.
 */
fun getRetryDelay(strategy: t2.i_2, request: C.y_2): e3.e_2? {
    val result = request.y as? IOException
    if (result is a2.z_2 && (result.A == 403 || result.A == 404 || result.A == 410 || result.A == 416 || result.A == 500 || result.A == 503)) {

        if (strategy.a(1)) return e3.e_2(1, 300_000L)
        else if (strategy.a(2)) return e3.e_2(2, 60_000L)
    }
    return null
}

/**
 * The sentinel is Long.MIN_VALUE + 1.
 */
fun getRetryDelayMillis(request: C.y_2): Long {
    val error = request.y as? IOException
    // -9223372036854775807L marks an unset delay (no retry)
    if (error is U1.M_2 ||
        error is FileNotFoundException ||
        error is a2.w_2 ||
        error is t2.n_2) {
        return -9223372036854775807L
    }
    // The loop checks the error itself and then each cause in turn, so a matching a2.l_2 anywhere
    // in the chain stops retries.
    var cause: Throwable? = error
    while (cause != null) {
        if (cause is a2.l_2 && cause.x == 2008) {
            return -9223372036854775807L
        }
        cause = cause.cause
    }
    // Linear backoff from the attempt count x, capped at 5000: x=1 gives 0, x=3 gives 2000, and
    // x=7 would give 6000 but is capped to 5000.
    return minOf(1000 * (request.x - 1), 5000).toLong()
}

/**
 * An odd-length input throws IllegalArgumentException, and an empty string gives an empty
 * ByteString.
 */
fun decodeHex(hex: String): ByteString {
    require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
    val result = ByteArray(hex.length / 2)
    for (index in result.indices) {
        val charIndex = 2 * index
        // The value for the first character of each pair becomes the high four bits and the second
        // the low four.
        result[index] =
            ((r7.b_2.a(hex[charIndex]) shl 4) + r7.b_2.a(hex[charIndex + 1])).toByte()
    }
    return ByteString(result)
}

fun encodeUtf8(string: String): ByteString {
    val byteString = ByteString(string.toByteArray(Charsets.UTF_8))
    // Filling okio's cached string now means a later utf8() call returns the original without
    // decoding the bytes again.
    byteString.utf8 = string
    return byteString
}

fun createLinePath(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): Path {
    val path = Path()
    path.moveTo(x1, y1)
    path.lineTo(x2, y2)
    return path

}

/**
 * Accepts both the standard (+ /) and URL-safe (- _) alphabets and skips embedded whitespace.
 * Returns null for any other character or when one character is left over.
 */
fun decodeBase64(base64: String): ByteString? {

    // Trims trailing padding and whitespace so that only data characters count toward limit.
    var limit = base64.length
    while (limit > 0) {
        val c = base64[limit - 1]
        if (c != ('=') && c != ('\n') && c != ('\r') && c != (' ') && c != ('\t')) {
            break
        }
        limit--
    }


    var buffer = 0
    var pos = 0
    // Sized for six bits per character, computed in Long so that large inputs don't overflow.
    // Skipped whitespace can make it too large, which the trim at the end handles.
    val out = ByteArray((limit * 6L / 8L).toInt())
    var outWrite = 0

    for (index in 0 until limit) {
        val c = base64[index].code

        var bits: Int
        if (c in 65..90) {
            bits = (c - 65)
        } else if (c in 97..122) {
            bits = (c - 97 + 26)
        } else if (c in 48..57) {
            bits = (c - 48 + 52)
        } else if (c == 43 || c == 45) {
            bits = 62
        } else if (c == 47 || c == 95) {
            bits = 63
        } else if (c == 10 || c == 13 || c == 32 || c == 9) {
            continue
        } else {
            return null
        }

        // Bits above the low 24 are shifted out of reach and never read, so each group of four
        // characters yields exactly three bytes.
        buffer = (buffer shl 6) or bits
        pos++
        if (pos % 4 == 0) {
            out[outWrite++] = (buffer shr 16).toByte()
            out[outWrite++] = (buffer shr 8).toByte()
            out[outWrite++] = buffer.toByte()
        }
    }

    val remainder = pos % 4
    // When two or three characters remain, they still complete one or two bytes.
    if (remainder == 1) return null

    when (remainder) {
        2 -> {

            // Twelve bits remain, and these shifts keep their top eight. "TQ==" gives 19 and 16,
            // which make the byte 'M'.
            out[outWrite++] = ((buffer shl 12) shr 16).toByte()
        }

        3 -> {
            // Eighteen bits remain; padding them to 24 yields two bytes. "TWE=" decodes to "Ma".
            buffer = buffer shl 6
            out[outWrite++] = (buffer shr 16).toByte()
            out[outWrite++] = (buffer shr 8).toByte()
        }
    }

    val notGarbage: ByteArray
    // The buffer is copied only when skipped whitespace left unused room.
    if (outWrite == out.size) {
        notGarbage = out
    } else {
        notGarbage = out.copyOf(outWrite)
    }

    return ByteString(notGarbage)
}

/**
 * Copies the whole array, so later changes to the array don't reach the ByteString. The bounds
 * check uses offset 0 and the full size, so it always passes.
 */
fun ByteArray.toByteString(): ByteString {
    val byteCount = size
    checkOffsetAndCount(size.toLong(), 0L, byteCount.toLong())
    return ByteString(copyOfRange(0, byteCount))
}
