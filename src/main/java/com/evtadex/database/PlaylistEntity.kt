/*
 * Plain playlist holder with no Room annotations, unlike the entities beside it; description
 * defaults to null.
 */
package com.evtadex.database

public data class PlaylistEntity(
  public val id: Long,
  public val name: String,
  public val nameAr: String?,
  public val description: String? = null,
  public val createdAt: Long,
  public val updatedAt: Long,
  public val coverImageUrl: String?,
  public val isSystemPlaylist: Boolean,
)
