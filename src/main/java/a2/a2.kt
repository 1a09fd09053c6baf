package a2

import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource

/** Media3 data-source errors under the names the retry policy uses. */
typealias l_2 = DataSourceException
typealias w_2 = HttpDataSource.CleartextNotPermittedException
typealias z_2 = HttpDataSource.InvalidResponseCodeException

val l_2.x: Int
    get() = reason

val z_2.A: Int
    get() = responseCode
