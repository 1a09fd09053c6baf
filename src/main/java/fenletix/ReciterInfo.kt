package fenletix

/** Reciter display info. */
data class ReciterInfo(
    val name: String,
    val nameAr: String,
    val imageUrl: String?,
    val isFavorite: Boolean,
    val surahCount: Int,
)
