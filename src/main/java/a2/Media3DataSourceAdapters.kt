/*
 * Exposes Media3's DataSourceBitmapLoader to this package under the short alias k_2.
 */
package a2

import androidx.media3.datasource.DataSourceBitmapLoader

typealias k_2 = DataSourceBitmapLoader
