/*
 * Dispatches one of six click or update actions picked by id; each branch casts the four holders
 * to the types it needs, so a call whose holders don't match its id throws ClassCastException.
 * Branch 3 returns true and every other branch returns Unit, which is why the return type is Any.
 */
package app.download.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.download.state.SurahRowCallbacks
import app.download.state.SurahRowState
import com.evtadex.R
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.a
import U0.d
import i7.d
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.text.input.ImeOptions

/**
 * Actions selected by [id]; the meaning of each holder depends on the action.
 */
class SurahActionLambda(
    private val viewModelHolder: Any,
    private val callbackHolder: Any,
    private val surahHolder: Any,
    private val actionHolder: Any,
    private val id: Int
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                (viewModelHolder as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                val callbacks = callbackHolder as SurahRowCallbacks
                callbacks.onDownload()
                // The message in actionHolder is posted only when the download state, read after
                // onDownload, is Idle.
                if ((surahHolder as SurahRowState).downloadState is DownloadState.Idle) {
                    callbacks.onMessage(actionHolder as String)
                }
                Unit
            }
            1 -> {
                val pagerState = viewModelHolder as PagerState
                // Pages below 3 advance by one inside the coroutine scope, so page 2 animates to
                // page 3; on page 3 or later the onboarding is marked complete and the finishing
                // action runs instead.
                if (pagerState.currentPage < 3) {
                    (callbackHolder as CoroutineScope).launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    (surahHolder as OnboardingViewModel).onOnboardingComplete()
                    (actionHolder as () -> Unit).invoke()
                }
                Unit
            }
            2 -> {
                (viewModelHolder as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                val onToggleFavorite = callbackHolder as (Surah) -> Unit
                val surah = surahHolder as Surah
                onToggleFavorite(surah)
                // The surah still holds the state from before the toggle.
                val favorite = surah.isFavorite
                val context = actionHolder as Context
                // Because favorite reflects the state before the toggle, true means the surah was
                // just removed and false means it was just added.
                val message = context.getString(
                    if (favorite) R.string.msg_favorite_removed else R.string.msg_favorite_added
                )
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            3 -> {
                if (!(viewModelHolder as I.U_2).b()) {
                    (callbackHolder as l0.n_2).a(l0.h_2.B)
                }
                val imeAction = (surahHolder as ImeOptions).d
                // The channel gets Unit unless the ImeOptions action matches 7 or 8 by U0.n_2.a;
                // if i() returns null, nothing is sent.
                if (!U0.n_2.a(imeAction, 7) && !U0.n_2.a(imeAction, 8)) {
                    val channel = (actionHolder as K.f_2).i()
                    if (channel != null) {
                        (channel as i7.h0_2).d(Unit)
                    }
                }
                true
            }
            4 -> {
                (viewModelHolder as d1.q_2).e(
                    callbackHolder as () -> Unit,
                    surahHolder as DialogProperties,
                    actionHolder as a1.k_2
                )
                Unit
            }
            else -> {
                val target = callbackHolder as u.G_2
                val start = viewModelHolder as Number
                val end = surahHolder as Number
                // The target changes only when start or end differs from its stored x or y; equal
                // values leave every field untouched, B and the flags included, so repeating the
                // same bounds does no work.
                if (start != target.x || end != target.y) {
                    target.x = start
                    target.y = end
                    // B is rebuilt from actionHolder, the target's z and the new bounds before the
                    // flags are set.
                    target.B = u.a0_2(actionHolder as u.F_2, target.z, start, end, null)
                    target.F.b.value = true
                    target.C = false
                    target.D = true
                }
                Unit
            }
        }
    }
}
