/*
 * Names Compose's internal TextFieldSelectionManager SelectionController; the file-level
 * suppression permits the access.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package selection

internal typealias SelectionController = androidx.compose.foundation.text.selection.TextFieldSelectionManager
