package helpers

typealias LoggerHolder = app.logging.AppLogHolder
