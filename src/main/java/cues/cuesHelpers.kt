package cues

typealias CueGroup = androidx.media3.common.text.CueGroup
