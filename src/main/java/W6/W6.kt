package W6

typealias a_2<R> = () -> R
