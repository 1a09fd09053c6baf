package app.database

/** The surah_info table has an insert statement but no reader or writer in the app yet. */
interface SurahInfoDao
