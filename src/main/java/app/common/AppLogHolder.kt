package app.common

typealias AppLogHolder = app.logging.AppLogHolder
