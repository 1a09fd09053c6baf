/*
 * Routes every value from a collected flow to one handling branch, fixed at construction by kind,
 * so one collector class serves the surah cache, error toasts, download effects, layout animation,
 * search and reciter screens. The untyped target is cast inside each branch to the receiver that
 * branch needs, and value is cast to the type its flow emits. Most branches read ApiResult values
 * and act only on Success or Error, ignoring other results. Kind 9 passes its result to
 * onReciterLoaded, which updates several FenleTix states in a set order.
 */
package app.browse

import G0.H0
import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.Toast
import com.evtadex.R
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.downloads.DownloadsViewModel
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.search.SearchViewModel
import com.evtadex.presentation.settings.SettingsViewModel
import com.evtadex.service.QuranMediaBrowserService
import kotlinx.coroutines.flow.FlowCollector
import com.evtadex.presentation.fenletix.ReciterEvent as FenleTixEvent
import app.ui.util.Result as ApiResult
import settings.SettingsUiState
import h7.A
import z3.A
import z3.z
import androidx.transition.ChangeBounds
import androidx.transition.Transition

/** Flow collector whose handling of each emitted value is selected by [kind]. */
class ViewModelCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kind 2: target is the callback run for each PlaySurah effect.
     */
    constructor(onPlaySurah: (Surah) -> Unit) : this(onPlaySurah, 2)

    /**
     * Kind 1: only the context is kept, and error toasts are shown through it.
     */
    constructor(viewModel: PlayerViewModel, appContext: Context, resultSink: MutableState<Any?>) : this(appContext, 1)

    /**
     * Kind 10: the first page of reciters becomes the search view model's reciter list.
     */
    constructor(viewModel: SearchViewModel) : this(viewModel, 10)

    override suspend fun emit(value: Any?) {
        // Each kind fixes the types of target and value, so a mismatched pair fails with
        // ClassCastException at the first emission. Kinds outside 0 to 10 treat target as a
        // SettingsViewModel.
        when (kind) {
            0 -> {
                val result = value as ApiResult<*>
                // Only Success fills the cache, keyed by audio URL; a surah whose URL matches an
                // earlier one overwrites it, and Error or Loading results change nothing.
                if (result is ApiResult.Success<*>) {
                    (result.data as List<Surah>).forEach { surah ->
                        (target as QuranMediaBrowserService).surahCache[surah.audioUrl] = surah
                    }
                }
            }

            1 -> {
                // A null emission is skipped, and a message that resolves to an empty string shows
                // no toast.
                val error = value as search.state.ShowError?
                if (error != null) {
                    val context = target as Context
                    val msg = context.getString(error.resId)
                    if (msg.isNotEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                val effect = value as downloads.DownloadsEffect
                // Effects other than PlaySurah pass through without action.
                if (effect is downloads.PlaySurah) {
                    val surah = effect.download.surah
                    (target as (Surah) -> Unit).invoke(surah)
                }
            }

            3 -> {
                (target as H0).x.j(
                    (value as Number).toFloat()
                )
            }

            4 -> {
                val ref = target as K.v_2
                // Below API 34 this kind ignores every emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    K.j.a.a(ref.D(), ref.x as View)
                }
            }

            // A null value is replaced with j7.c_2.b before sending, so send never receives null.
            5 -> (target as h7.w_2).A.send(value ?: j7.c_2.b)

            6 -> {
                (target as kotlin.jvm.internal.x_2).x = value
                // This kind always throws right after storing the value, so it ends collection at
                // the first emission.
                throw j7.a_2(this)
            }

            7 -> {
                val pair = value as Pair<*, *>
                val downloadsResult = pair.first as ApiResult<*>
                val totalSizeResult = pair.second as ApiResult<*>
                val vm = target as DownloadsViewModel
                when (downloadsResult) {
                    is ApiResult.Success<*> -> {
                        val items = downloadsResult.data as List<Nothing>
                        // The total size falls back to 0 when its own result is not Success, so
                        // the list still shows even if the size query failed.
                        val totalSize = when (totalSizeResult) {
                            is ApiResult.Success<*> -> (totalSizeResult.data as Number).toLong()
                            else -> 0L
                        }
                        // An empty list yields EmptyState whatever the total size; for example,
                        // zero items with a size of 2048 still shows EmptyState.
                        if (items.isEmpty()) {
                            vm.uiState.value = downloads.EmptyState
                        } else {
                            vm.uiState.value = downloads.Success(items, totalSize)
                        }
                    }

                    is ApiResult.Error -> {
                        // When the exception has no message, both the Error state and the
                        // ShowError effect use the same fallback text.
                        val msg = downloadsResult.exception.message ?: "Failed to load downloads"
                        vm.uiState.value = downloads.Error(msg)
                        vm.effects.emit(downloads.ShowError(downloadsResult.exception.message ?: "Failed to load downloads"))
                    }

                    else -> {} // Loading: nothing to update
                }
            }

            8 -> { // Store the new window layout info and animate the relayout
                val info = value as androidx.window.layout.FoldingFeature
                (target as t3.c_2).d?.let { sheet ->
                    val layout = sheet.y as t3.h_2
                    // If d is null this emission is dropped without storing the value or
                    // requesting a layout.
                    layout.S = info
                    val beginTransition: Transition = ChangeBounds().apply {
                        z = 300L
                        A = PathInterpolator(0.2f, 0f, 0f, 1f)
                    }
                    z3.w_2.a(layout, beginTransition)
                    layout.requestLayout()
                }
            }

            9 -> {
                onReciterLoaded(value as ApiResult<*>)
            }

            10 -> {
                val paginated = value as ApiResult<*>
                if (paginated is ApiResult.Success<*>) {
                    // Each Success replaces the reciter list with that page's items rather than
                    // appending, and non-Success results leave the list as it was.
                    val surahsList = (paginated.data as PaginatedData<Reciter>).items
                    (target as SearchViewModel).reciters = surahsList
                }
            }

            else -> (target as SettingsViewModel)._uiState.value = value as SettingsUiState
        }
    }

    /**
     * Handles one reciter surah result: Success publishes the surahs with the view model's reciter
     * details, the favourite flag and numbers, then clears loading; Error clears loading and emits
     * a ShowError event; any other result sets loading true.
     */
    suspend fun onReciterLoaded(result: ApiResult<*>) {
        val vm = target as FenleTixViewModel
        when (result) {
            is ApiResult.Success<*> -> {
                // For example, with vm.reciterName blank and vm.reciterNameAr "X", each surah
                // keeps its own reciterName but takes "X" as reciterNameAr; a blank view model
                // value never overwrites the surah's, and a null one is also skipped for the
                // Arabic name and image URL.
                val surahs = result.data as List<Surah>
                // Use the reciter's name, Arabic name and image URL where they are set
                val enrichedSurahs = surahs.map { surah ->
                    surah.copy(
                        reciterName = if (vm.reciterName.isNotBlank()) vm.reciterName else surah.reciterName,
                        reciterNameAr = vm.reciterNameAr.takeIf{ !it.isNullOrBlank() }?: surah.reciterNameAr,
                        reciterImageUrl = vm.reciterImageUrl.takeIf{ !it.isNullOrBlank() }?: surah.reciterImageUrl,
                    )
                }

                vm.surahsState.value = enrichedSurahs

                // Check if reciter is favorited
                vm.isFavorite.value = vm.isReciterFavoriteUseCase(vm.reciterId)

                // Numbers of the surahs marked as favorite
                val favoriteNumbers =
                    enrichedSurahs.filter { it.isFavorite }.map { it.number }.toSet()
                // For example, surahs 1, 2 and 3 with only 2 marked favourite give the set {2};
                // repeated numbers collapse into one entry.
                vm.favoriteSurahsState.value = favoriteNumbers

                // Loading is cleared only after the surahs, favourite flag and favourite numbers
                // have all been set.
                vm.isLoading.value = false
            }

            is ApiResult.Error -> {
                // The previous surah list is left in place on error; only loading and the event
                // change.
                vm.isLoading.value = false
                // Emit error event
                vm.playbackEvents.emit(FenleTixEvent.ShowError(R.string.error_loading))
            }

            else -> {
                // Loading
                vm.isLoading.value = true
            }
        }
    }
}
