/*
 * Holds one page of items along with its position among all pages.
 */
package com.evtadex.domain.model

/**
 * Generic wrapper for paginated data
 */
data class PaginatedData<T>(
    val items: List<T>,
    val currentPage: Int,
    val totalPages: Int,
    val hasMore: Boolean
) {
    companion object {
        /**
         * Reports page 1 of 1 with hasMore false, so a caller that pages until hasMore is false
         * stops at once.
         */
        fun <T> empty() = PaginatedData(emptyList<T>(), 1, 1, false)
    }
}
