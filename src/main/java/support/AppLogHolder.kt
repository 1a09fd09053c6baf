package support

typealias AppLogHolder = app.logging.AppLogHolder
