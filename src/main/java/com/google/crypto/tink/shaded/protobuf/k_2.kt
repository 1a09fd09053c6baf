package com.google.crypto.tink.shaded.protobuf

/** A ChaCha20 stream cipher built from a key and an initial counter. */
abstract class k_2
