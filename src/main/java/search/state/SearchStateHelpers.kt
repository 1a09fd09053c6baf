package search.state

import app.flow.EventDispatcher
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.search.SearchViewModel
import app.ui.util.Result
import kotlinx.coroutines.flow.Flow

/** Adds each loaded chunk of surahs to [surahs]; a failed chunk sends the view model's error event. */
internal suspend fun Flow<Result<List<Surah>>>.collectInChunks(viewModel: SearchViewModel, surahs: MutableList<Surah>) =
    collect(EventDispatcher(surahs, 14, viewModel))
