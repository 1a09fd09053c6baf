package framework

import sqlite.SqlDatabase

/** The database Room keeps once the app's delegate has opened it. */
interface SqliteDatabaseWrapper : SqlDatabase
