package app.logging

typealias AppLogger = AppLogHolder
