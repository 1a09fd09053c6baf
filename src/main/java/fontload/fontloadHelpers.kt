package fontload

import android.content.Context

/** The Android font loader's context; [flags] as the caller passes it. */
class ContextFontLoader(val context: Context, val flags: Int)
