/*
 * One API response: lists of reciters and surahs, plus optional paging details.
 */
package com.evtadex.data.remote.dto

data class ApiResponseDto(
    val reciters: List<ReciterDto>,
    val surahs: List<SurahDto>,
    val pagination: PaginationDto?
)
