/*
 * Top-level suspend wrappers that pass the service's statistics calls on to app/database, each
 * forwarding its arguments as given along with the repository.
 */
package com.evtadex.service

import app.database.EvtaDexRepository
import app.database.PlaybackProgressSave
import app.database.SurahCacheWriter
import app.database.TrackPlaybackRemote
import app.database.insert
import com.evtadex.domain.model.Surah

// The statistics writers of app/database under the names the service's coroutines call.

suspend fun insertListeningHistory(surah: Surah, positionMs: Long, repository: EvtaDexRepository) =
    repository.insert(surah, positionMs)

/**
 * Takes the duration as well as the position, unlike the history insert, which records only the
 * position.
 */
suspend fun playbackProgressSave(surah: Surah, positionMs: Long, durationMs: Long, repository: EvtaDexRepository) =
    PlaybackProgressSave.save(surah, positionMs, durationMs, repository)

/**
 * Builds a new writer on each call and runs its write once.
 */
suspend fun surahCacheWriter(surah: Surah, repository: EvtaDexRepository) = SurahCacheWriter(surah, repository).write()

/**
 * The repository comes first here, then the surah number, reciter name and title.
 */
suspend fun trackPlaybackRemote(repository: EvtaDexRepository, surahNumber: Int, reciterName: String, title: String) =
    TrackPlaybackRemote.track(repository, surahNumber, reciterName, title)
