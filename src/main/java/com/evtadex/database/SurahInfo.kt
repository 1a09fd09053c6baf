/*
 * Plain holder pairing a surah with its reciter's names, image and id.
 */
package com.evtadex.database

data class SurahInfo(
    val audioUrl: String,
    val number: Int,
    val nameEn: String,
    val nameAr: String,
    val reciterName: String,
    val reciterNameAr: String?,
    val reciterImageUrl: String?,
    val reciterId: Int
)
