package collect

typealias ListBuilder = com.google.common.collect.ImmutableList.Builder<Any>
