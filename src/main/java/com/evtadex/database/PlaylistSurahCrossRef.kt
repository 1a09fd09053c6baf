/*
 * Links a playlist id to a surah's audio URL at an ordering position.
 */
package com.evtadex.database

public data class PlaylistSurahCrossRef(
  public val playlistId: Long,
  public val surahAudioUrl: String,
  public val position: Int,
  public val addedAt: Long,
)
