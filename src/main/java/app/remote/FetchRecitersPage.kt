/*
 * Fetches one page of reciters from the remote API, logging the request and any failure to Logcat
 * and, when AppLogHolder.logger is set, to that logger too; a successful response with a non-null
 * body is returned, and anything else ends in an exception.
 */
package app.remote

import android.util.Log
import app.logging.AppLogHolder
import com.evtadex.data.remote.dto.ApiResponseDto

// ============================================================================
// PAGING & CATALOG MANAGEMENT
// ============================================================================

class FetchRecitersPage(
    private val remote: RemoteDataSource,
    private val page: Int,
    private val limit: Int
) {
    suspend operator fun invoke(): ApiResponseDto {
        val msg = "🌐 Requesting reciters: page=$page, limit=$limit"
        Log.d(TAG, msg)
        AppLogHolder.logger?.sendLog("DEBUG", TAG, msg, null)
        
        return try {
            val response = remote.api.getReciters(page, limit)
            
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                val formatErrorMsg = "API Error: ${response.code()} - ${response.message()}"
                val formatMsg = "❌ $formatErrorMsg"
                Log.e(TAG, formatMsg)
                AppLogHolder.logger?.sendLog("ERROR", TAG, formatMsg, null)
                throw Exception(formatErrorMsg)
            }
        } catch (e: Exception) {
            val errMsg = "💥 Failed to fetch reciters: ${e.message}"
            Log.e(TAG, errMsg, e)
            AppLogHolder.logger?.sendLog("ERROR", TAG, errMsg, e)
            throw e
        }
    }

    companion object {
        private const val TAG = "RemoteDataSource"
    }
}
