/*
 * One reciter as received from the API. Gson maps the snake_case keys, and every field except id
 * is nullable.
 */
package com.evtadex.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReciterDto(
    val id: Int,
    val name: String?,
    @SerializedName("name_ar")
    val nameAr: String?,
    val image: String?,
    @SerializedName("s3_image")
    val s3Image: String?,
    @SerializedName("count_surah")
    val countSurah: Int? = 0,
    val status: String? = "active"
)
