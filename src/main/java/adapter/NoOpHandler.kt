/*
 * Implements five interfaces with mostly empty bodies: c, d, g, h and r do nothing, q always
 * returns false, and f, n and s throw UnsupportedOperationException. Only e computes a result. The
 * companion turns a File or string into an okio Path and hands out a float array kept on
 * ShaderCache.
 */
package adapter

import android.content.Context
import app.graphics.ShaderCache
import java.io.File
import java.io.Serializable
import m.w_2
import okio.Buffer
import okio.Path
import v2.v_2
import x2.D_2
import x2.x_2

class NoOpHandler : w_2, n3.c_2, v_2, v4.d_2, x2.o_2 {
    override fun c(aDLListener: m.l_2, effect: Boolean) {

    }

    override fun d() {

    }

    /**
     * Fills a from b() and b from e(..., true), then sets c: 0 if both are zero, -1 if a is at
     * least b, otherwise 1. For example, a=3, b=2 gives -1 and a=0, b=5 gives 1. The zero test
     * must run first, because 0 >= 0 would otherwise give -1.
     */
    override fun e(context: Context, id: String, safeArgsKey: v4.c_2): W4.o_2 {
        val session = W4.o_2()
        session.a = safeArgsKey.b(context, id)
        session.b = safeArgsKey.e(context, id, true)
        session.c = when {
            session.a == 0 && session.b == 0 -> 0
            session.a >= session.b -> -1
            else -> 1
        }
        return session
    }

    override fun f() {
        throw UnsupportedOperationException()
    }

    override fun g(header: Int, tag: Serializable) {
    }

    override fun h() {

    }

    override fun n(renderer: x_2) {
        throw UnsupportedOperationException()
    }


    override fun q(listener: m.l_2): Boolean {
        return false
    }

    override fun r() {

    }

    override fun s(
        width: Int,
        recreateBitmap: Int,
    ): D_2 {
        throw UnsupportedOperationException()
    }
    companion object {
        fun toPathFromFile(file: File): Path {
            val normalizedPath: String = file.toString()
            return toPath(normalizedPath)
        }

        fun toPath(normalizedPath: String): Path {
            val buffer = Buffer()
            buffer.writeUtf8(normalizedPath)
            return r7.c_2.d(buffer, false)
        }

        // Lazily creates the shared 91-element buffer.
        fun sharedFloatBuffer(): FloatArray {
            // Once the first call stores the array, every caller gets this same instance and sees
            // the others' writes.
            var buffer = ShaderCache.sharedFloats
            if (buffer == null) {
                buffer = FloatArray(91)
                ShaderCache.sharedFloats = buffer
            }
            return buffer
        }
    }
}
