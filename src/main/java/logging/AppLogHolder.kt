package logging

typealias AppLogHolder = app.logging.AppLogHolder
