package com.google.crypto.tink.internal

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

typealias r_2 = MediaCodecAdapter.Configuration

/** The format the codec is configured for. */
val MediaCodecAdapter.Configuration.c
    get() = format
