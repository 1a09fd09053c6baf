package drawscope

typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
