/*
 * Paging details from the API; Gson maps the snake_case JSON keys onto the camelCase properties.
 */
package com.evtadex.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PaginationDto(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
