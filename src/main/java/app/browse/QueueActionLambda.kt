/*
 * Function object whose behaviour kind picks: 0 tests whether a QueuedDownload has this workId, 3
 * returns a substring of workId, and the rest apply AttributeMapUtils calls with workId to a
 * SemanticsPropertyReceiver and return Unit.
 */
package app.browse

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import attributes.AttributeMapUtils

internal class QueueActionLambda(
    private val workId: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as QueuedDownload).workId == workId
        1 -> {
            AttributeMapUtils.Id(value as SemanticsPropertyReceiver, workId)
            Unit
        }
        2 -> {
            val map = value as SemanticsPropertyReceiver
            AttributeMapUtils.Id(map, workId)
            AttributeMapUtils.attributes(map, 5)
            Unit
        }
        // The range is inclusive, e.g. "abcdef" with 1..3 gives "bcd".
        3 -> workId.substring(value as IntRange)
        else -> {
            val map = value as SemanticsPropertyReceiver
            AttributeMapUtils.Id(map, workId)
            AttributeMapUtils.attributes(map, 5)
            Unit
        }
    }
}
