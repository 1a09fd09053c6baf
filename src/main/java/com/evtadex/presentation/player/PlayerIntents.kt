/*
 * Player commands as one sealed hierarchy: play a surah, pause, resume, skip to the next or
 * previous, or seek to a position.
 */
package com.evtadex.presentation.player

import com.evtadex.domain.model.Surah

sealed class PlayerIntent

data class PlayIntent(val surah: Surah) : PlayerIntent()

object PauseIntent : PlayerIntent()

object ResumeIntent : PlayerIntent()

object NextIntent : PlayerIntent()

object PreviousIntent : PlayerIntent()

data class SeekIntent(val position: Long) : PlayerIntent()
