package data

/** A search being loaded: loading, a loaded chunk, or failed. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    object Error : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
