package com.evtadex.presentation.fenletix

/** A row of the reciter screen: the surah with its download and playing state. */
typealias SurahWithDateAdded = model.DownloadItem
