package com.evtadex.presentation.search

import com.evtadex.domain.model.Surah

/** SearchSurahsUseCase's results are the matching surahs. */
typealias SearchResult = Surah
