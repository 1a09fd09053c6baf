package app

typealias AppLogHolder = app.logging.AppLogHolder
