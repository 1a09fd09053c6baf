package app.download

/** The play-surah use case PlaySurahUseCase_Factory builds; it takes nothing and no caller uses a member. */
class PlaySurahUseCase
