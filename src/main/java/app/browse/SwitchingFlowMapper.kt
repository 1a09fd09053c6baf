/*
 * Routes each value from an upstream flow through one branch chosen by transformCode, which is
 * fixed at construction, so one collector class serves many flows. Some branches drop values:
 * Loading results, nulls, blank strings and sizes that fail a check. Others rethrow or unwrap
 * wrapped values, or turn database rows, preference snapshots and WorkManager job lists into
 * domain values before calling downstream.emit. Each branch casts the value to the type it
 * expects, so a code must be paired with a flow of that type.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.browse

import C1.F_2

import Q3.b_2
import Q3.c
import Q3.i

import F1.a
import C1.a
import m0.a
import m0.b
import m0.d
import a1.a
import a1.d
import a1.e
import a1.h
import a1.i
import a1.l
import Y6.D

import androidx.work.WorkInfo

import com.evtadex.database.FavoriteReciter
import com.evtadex.database.FavoriteSurah
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

import kotlinx.coroutines.flow.FlowCollector

import app.ui.util.Result
import app.ui.util.Result.Loading
import app.ui.util.Result.Success
import settings.PreferenceKeys

/**
 * Collector that filters or maps each value in the way picked by [transformCode]
 * and passes the result on to [downstream].
 */
class SwitchingFlowMapper(
    val downstream: FlowCollector<Any?>,
    val transformCode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (transformCode) {
            // Codes 0 to 3 and 9 forward everything except a Loading result, so collectors see
            // only settled values.
            0 -> if (value !is Loading) downstream.emit(value)
            1 -> if (value !is Loading) downstream.emit(value)
            2 -> if (value !is Loading) downstream.emit(value)
            3 -> if (value !is Loading) downstream.emit(value)
            // Code 4 forwards only Success and Error, so Loading and any value that is not one of
            // these two is dropped.
            4 -> if (value is Success<*> || value is Result.Error) {
                downstream.emit(value)
            }
            // Code 5 emits the field a of C1.b_2. It throws the field a of C1.h_2 or C1.g_2 and
            // throws for F_2 and any other type, so collection ends on anything but C1.b_2.
            5 -> when (value) {
                is C1.h_2 -> throw value.a
                is C1.g_2 -> throw value.a
                is C1.b_2 -> downstream.emit(value.a)
                is F_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw A4.b_2(0)
            }
            6 -> {
                // The packed long is compared with a sentinel. Any other value is split into width
                // and height floats through m0.f_2.d and m0.f_2.b.
                val packedSize = (value as m0.f_2).a
                // packed NaN width and height
                val size = if (packedSize == 9205357640488583168L) {
                    // The sentinel maps to the fixed size Q3.g_2.c.
                    Q3.g_2.c
                } else {
                    F3.E_2.b
                    // Both parts must be at least 0.5, or size stays null and nothing is emitted:
                    // width 0.4 drops the value, and so does NaN, since NaN >= 0.5 is false. An
                    // infinite part passes this check and becomes b_2.i.
                    if (m0.f_2.d(packedSize) >= 0.5f && m0.f_2.b(packedSize) >= 0.5f) {
                        val width = m0.f_2.d(packedSize)
                        val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                            Q3.a_2(Y6.a_2.D(m0.f_2.d(packedSize)))
                        } else b_2.i
                        val height = m0.f_2.b(packedSize)
                        val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                            Q3.a_2(Y6.a_2.D(m0.f_2.b(packedSize)))
                        } else b_2.i
                        Q3.g_2(widthDimension, heightDimension)
                    } else null
                }
                if (size != null) downstream.emit(size)
            }
            7 -> {
                val constraints = (value as a1.a_2).a
                F3.E_2.b
                // When a1.a_2.l holds, nothing is emitted. Otherwise each side is Q3.a_2 of
                // a1.a_2.i or a1.a_2.h when a1.a_2.e or a1.a_2.d holds, and b_2.i when it does
                // not.
                val size = if (!a1.a_2.l(constraints)) {
                    val widthDimension = if (a1.a_2.e(constraints)) Q3.a_2(a1.a_2.i(constraints)) else b_2.i
                    val heightDimension = if (a1.a_2.d(constraints)) Q3.a_2(a1.a_2.h(constraints)) else b_2.i
                    Q3.g_2(widthDimension, heightDimension)
                } else null
                if (size != null) downstream.emit(size)
            }
            // Code 8 drops only nulls.
            8 -> if (value != null) downstream.emit(value)
            9 -> if (value !is Loading) downstream.emit(value)
            10 -> {
                // Favourite rows become Reciter models marked isFavorite = true, and a null Arabic
                // name becomes an empty string.
                downstream.emit((value as List<FavoriteReciter>).map {
                    Reciter(
                        id = it.id,
                        name = it.name,
                        nameAr = it.nameAr ?: "",
                        imageUrl = it.imageUrl,
                        surahCount = it.surahCount,
                        isFavorite = true
                    )
                })
            }
            11 -> {
                // Favourite surah rows map field by field, with surahNumber becoming number and
                // isFavorite set to true.
                downstream.emit((value as List<FavoriteSurah>).map {
                    Surah(
                        number = it.surahNumber,
                        nameAr = it.nameAr,
                        nameEn = it.nameEn,
                        audioUrl = it.audioUrl,
                        reciterName = it.reciterName,
                        reciterImageUrl = it.reciterImageUrl,
                        isFavorite = true
                    )
                })
            }
            // Each preference code reads one key from the snapshot and falls back to a default
            // when the key is unset: dark theme true, language "ar", auto play true, save queue
            // false, save timestamp true.
            12 -> downstream.emit((value as F1.b_2).a(PreferenceKeys.PREF_IS_DARK_THEME) as Boolean? ?: true)
            13 -> downstream.emit((value as F1.b_2).a(PreferenceKeys.PREF_INTERFACE_LANG) as String? ?: "ar")
            14 -> downstream.emit((value as F1.b_2).a(PreferenceKeys.PREF_AUTO_PLAY) as Boolean? ?: true)
            15 -> downstream.emit((value as F1.b_2).a(PreferenceKeys.PREF_SAVE_QUEUE) as Boolean? ?: false)
            16 -> downstream.emit((value as F1.b_2).a(PreferenceKeys.PREF_SAVE_TIMESTAMP) as Boolean? ?: true)
            17 -> {
                // Only the first WorkInfo counts. An empty list yields Idle, and so does any state
                // other than the four mapped ones, such as BLOCKED or CANCELLED.
                val workInfo = (value as List<WorkInfo>).firstOrNull()
                val progress = workInfo?.let { info ->
                    when (info.state) {
                        WorkInfo.State.ENQUEUED -> DownloadState.Pending
                        WorkInfo.State.RUNNING -> {
                            val pb = info.progress
                            // Progress is read from the worker's "progress" key and is 0 if the
                            // key is absent.
                            val p = pb.getInt("progress", 0)
                            DownloadState.Downloading(p)
                        }
                        WorkInfo.State.SUCCEEDED -> DownloadState.Completed
                        WorkInfo.State.FAILED -> DownloadState.Error("Download failed")
                        else -> DownloadState.Idle
                    }
                } ?: DownloadState.Idle
                downstream.emit(progress)
            }
            // Codes 18 and 19 wrap the list in Success without filtering it.
            18 -> downstream.emit(Success(value as List<*>))
            19 -> downstream.emit(Success(value as List<*>))
            // Reduces the reciters to the set of their ids, so duplicate ids collapse into one
            // entry.
            20 -> downstream.emit((value as List<Reciter>).map { it.id }.toSet())
            else -> {
                // Any other code treats the value as a String and emits it unless it is empty or
                // only whitespace.
                val cursor = value as String
                if (!cursor.isBlank()) downstream.emit(value)
            }
        }
    }
}
