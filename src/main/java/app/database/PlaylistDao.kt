package app.database

/** The playlist tables have statements but no reader or writer in the app yet. */
interface PlaylistDao
