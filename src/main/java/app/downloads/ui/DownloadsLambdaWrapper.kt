/*
 * Packs one of three composable calls into a single parameterless composable. Kind 0 draws
 * DownloadsContent, kind 1 draws a material3 Card, and kind 2 replays a ComposableLambda with four
 * arguments. Each constructor fixes kind and fills the same six shared fields, so what a field
 * holds depends on kind, and invoke casts the fields back according to it.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.downloads.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.download.ui.DownloadsContent
import com.evtadex.domain.model.Download
import downloads.DownloadsState

class DownloadsLambdaWrapper : @Composable (() -> Unit) {
    /**
     * kind must match the constructor that filled the fields, because invoke casts each field to
     * the type that constructor stored there.
     */
    val kind: Int
    val target: Any?
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val flags: Int

    constructor(
        target: ComposableLambda,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        flags: Int,
    ) {
        kind = 2
        this.target = target
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation,
        content: ComposableLambda,
        changed: Int,
        defaults: Int,
    ) {
        // The Card form puts modifier, shape, colors, elevation and content into target and the
        // four argument fields, in that order.
        kind = 1
        target = modifier
        firstArg = shape
        secondArg = colors
        thirdArg = elevation
        fourthArg = content
        flags = defaults
    }

    constructor(
        state: DownloadsState,
        onPlayClick: (Download) -> Unit,
        onDeleteClick: (Download) -> Unit,
        onItemClick: () -> Unit,
        onAction: (Any?) -> Unit,
        flags: Int,
    ) {
        kind = 0
        target = state
        firstArg = onPlayClick
        secondArg = onDeleteClick
        thirdArg = onItemClick
        fourthArg = onAction
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Any kind other than 0 or 1 takes the ComposableLambda path. That path passes the current
        // composer and the stored flags, run through updateChangedFlags with the lowest bit set.
        when (kind) {
            0 -> {
                DownloadsContent(
                    target as DownloadsState,
                    firstArg as (Download) -> Unit,
                    secondArg as (Download) -> Unit,
                    thirdArg as () -> Unit,
                    fourthArg as (Any?) -> Unit,
                )
            }
            1 -> {
                // The stored content is converted back to a ColumnScope content lambda before it
                // is handed to Card.
                Card(
                    modifier = target as Modifier,
                    shape = firstArg as Shape,
                    colors = secondArg as CardColors,
                    elevation = thirdArg as CardElevation,
                    content = runtime.composableAs<@Composable ColumnScope.() -> Unit>(fourthArg),
                )
            }
            else -> {
                (target as ComposableLambda).invoke(
                    firstArg,
                    secondArg,
                    thirdArg,
                    fourthArg,
                    currentComposer,
                    updateChangedFlags(flags) or 1,
                )
            }
        }
    }
}
