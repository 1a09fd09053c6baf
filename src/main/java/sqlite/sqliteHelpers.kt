package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias OpenHelperFactory = SupportSQLiteOpenHelper.Factory
typealias OpenHelperConfiguration = SupportSQLiteOpenHelper.Configuration
