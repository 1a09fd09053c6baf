package local

import android.content.Context
import com.google.gson.Gson

/** Local storage for the reciter repository; nothing reads or writes through it yet. */
class LocalDataSource(
    context: Context,
    gson: Gson
)
