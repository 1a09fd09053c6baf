/*
 * Holds the arguments for one of three composables and calls the chosen one when invoked, so a
 * single object can fill a `@Composable () -> Unit` slot. Each constructor fixes variant and fills
 * the four untyped fields, and invoke casts them back to the types that constructor stored.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.common.ActionMessage
import app.common.IconMessage
import app.components.ContentContainer
import app.layout.ListLayoutState
import app.state.ContentState

// variant selects which composable the stored arguments are passed to
class ActionBarContent : @Composable () -> Unit {
    val variant: Int
    val icon: Any?
    val modifier: Any?
    val title: Any?
    val message: Any?

    constructor(
        state: ContentState,
        modifier: Modifier,
        listState: ListLayoutState,
        content: @Composable () -> Unit,
        changed: Int
    ) {
        variant = 2
        icon = state
        this.modifier = modifier
        title = listState
        message = content
    }

    @Composable
    override fun invoke() {
        // The casts below succeed only because each branch matches the field layout of its
        // constructor; a variant paired with other field types would throw ClassCastException
        // during composition.
        when (variant) {
            0 -> IconMessage(
                modifier as Modifier,
                icon as ImageVector,
                title as String,
                message as String
            )
            1 -> ActionMessage(
                title as String,
                message as String,
                modifier as String,
                icon as () -> Unit
            )
            else -> ContentContainer(
                icon as ContentState,
                modifier as Modifier,
                title as ListLayoutState,
                message as (@Composable () -> Unit)
            )
        }
    }

    constructor(
        modifier: Modifier,
        icon: ImageVector,
        title: String,
        message: String,
        changed: Int
    ) {
        variant = 0
        this.modifier = modifier
        this.icon = icon
        this.title = title
        this.message = message
    }

    constructor(
        title: String,
        message: String,
        actionLabel: String,
        onAction: () -> Unit,
        changed: Int
    ) {
        variant = 1
        this.title = title
        this.message = message
        // In this variant the modifier slot carries the action label string and icon carries the
        // callback, in the order ActionMessage receives them.
        modifier = actionLabel
        icon = onAction
    }
}
