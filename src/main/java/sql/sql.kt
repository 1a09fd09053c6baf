package sql

typealias BindableStatement = androidx.sqlite.db.SupportSQLiteProgram
