@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.db.SupportSQLiteProgram

// Compose and SQLite members in the forms the sheet base calls them: value classes as their
// packed Long or Int, properties as functions, arguments in R8's order.

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

infix fun PointerEventType.and(mask: Int): Int = value and mask

fun PointerInputChange.isConsumed(): Boolean = isConsumed

infix fun IntSize.and(mask: Long): Long = packedValue and mask

infix fun IntSize.shr(bits: Int): Long = packedValue shr bits

fun LayoutCoordinates.localToWindow(packedOffset: Long): Long = localToWindow(Offset(packedOffset)).packedValue

fun SupportSQLiteProgram.bindDouble(value: Double, index: Int) = bindDouble(index, value)
