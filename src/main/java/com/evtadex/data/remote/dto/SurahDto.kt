/*
 * One surah entry from the API, carrying its audio URL and the reciter's names and image. Every
 * field except number may be null.
 */
package com.evtadex.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SurahDto(
    val number: Int,
    val name: String?,
    @SerializedName("name_ar")
    val nameAr: String?,
    @SerializedName("ayat_count")
    val ayatCount: Int?,
    val url: String?,
    val reciter: String?,
    @SerializedName("reciter_ar")
    val reciterAr: String?,
    @SerializedName("reciter_image")
    val reciterImage: String?
)
