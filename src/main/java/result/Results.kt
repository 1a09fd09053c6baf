package result

/**
 * Outcome of a download-store action: done, failed, or still running.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class ErrorResult(val exception: Exception) : ApiResult<Nothing>()

    object Loading : ApiResult<Nothing>()
}
