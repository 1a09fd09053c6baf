package common

typealias Logging = app.logging.AppLogHolder
