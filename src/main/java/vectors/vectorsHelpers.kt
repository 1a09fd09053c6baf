@file:Suppress("INVISIBLE_REFERENCE")

package vectors

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias NodeVector = MutableVector<Modifier.Node>

/** An empty vector over the given backing array. */
fun NodeVector(content: Array<Modifier.Node?>): NodeVector = MutableVector(content, 0)
