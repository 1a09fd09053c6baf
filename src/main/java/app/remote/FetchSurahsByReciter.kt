/*
 * Fetches the surahs of one reciter from the remote API, returning the body only for a successful
 * response with a non-null body and otherwise throwing after logging.
 */
package app.remote

import android.util.Log
import app.logging.AppLogHolder
import com.evtadex.data.remote.dto.ApiResponseDto

class FetchSurahsByReciter(
    private val remote: RemoteDataSource,
    private val reciterId: Int
) {
    suspend operator fun invoke(): ApiResponseDto {
        
        val requestMessage = "🌐 Requesting surahs for reciter: $reciterId"
        Log.d(TAG, requestMessage)
        AppLogHolder.logger?.sendLog("DEBUG", TAG, requestMessage, null)
        
        return try {
            val response = remote.api.getSurahsByReciter(reciterId)
            
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                // Unlike the reciters page request, the error text carries only the HTTP status
                // code, not its message.
                val errorMsg = "API Error: ${response.code()}"
                val logError = "❌ $errorMsg"
                Log.e(TAG, logError)
                AppLogHolder.logger?.sendLog("ERROR", TAG, logError, null)
                throw Exception(errorMsg)
            }
        } catch (e: Exception) {
            val logError = "💥 Failed to fetch surahs: ${e.message}"
            Log.e(TAG, logError, e)
            AppLogHolder.logger?.sendLog("ERROR", TAG, logError, e)
            throw e
        }
    }

    companion object {
        /**
         * Shares its tag with FetchRecitersPage, so both requests log under the same name.
         */
        private const val TAG = "RemoteDataSource"
    }
}
