package scatter

typealias HashSetData = androidx.collection.ScatterSet<*>
