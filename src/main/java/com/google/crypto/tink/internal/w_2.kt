package com.google.crypto.tink.internal

import java.nio.charset.Charset

/** Tink's [Util]; reading [a] loads it. */
object w_2 {
    @JvmField
    val a: Charset = Util.UTF_8
}
