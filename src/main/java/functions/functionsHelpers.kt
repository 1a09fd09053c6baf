package functions

typealias UnaryFunction = (Any?) -> Any?
typealias PairFunction = (Any?, Any?) -> Any?
