package textlayout

typealias TextRangeValue = androidx.compose.ui.text.TextRange
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
