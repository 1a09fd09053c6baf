@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Compose value classes in the packed Long or Int form the sheet base works with.

infix fun PointerEventType.and(mask: Int): Int = value and mask

infix fun IntSize.and(mask: Long): Long = packedValue and mask

infix fun IntSize.shr(bits: Int): Long = packedValue shr bits

fun LayoutCoordinates.localToWindow(packedOffset: Long): Long = localToWindow(Offset(packedOffset)).packedValue
