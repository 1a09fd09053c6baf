package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val fit: ContentScale = ContentScale.Fit

    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
