package app.logging

import android.content.Context
import android.util.Log
import com.evtadex.di.NetworkModule
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Mirrors log lines to the backend's POST /api/logs. Sending is asynchronous and a failure is only
 * logged locally, so logging never blocks or breaks the caller.
 */
class RemoteLogger(context: Context) {
    private val appId = context.packageName
    private val client = OkHttpClient()

    fun sendLog(level: String, tag: String, message: String, throwable: Throwable?) {
        val body = JsonObject().apply {
            addProperty("level", level)
            addProperty("tag", tag)
            addProperty("message", message)
            addProperty("stack_trace", throwable?.let { Log.getStackTraceString(it) })
            addProperty("app", appId)
            addProperty("platform", "android")
            addProperty("timestamp", System.currentTimeMillis())
        }
        val request = Request.Builder()
            .url(NetworkModule.baseUrl.toHttpUrl().resolve("/api/logs")!!)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w("RemoteLogger", "Could not send log line", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    fun log(level: String, tag: String, message: String, throwable: Throwable?) =
        sendLog(level, tag, message, throwable)
}
