/*
 * Draws a Coil AsyncImage from code that holds a Composer explicitly: the image arguments are
 * captured in a composable lambda that runs directly within that composer.
 */
package asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage
import coil.request.ImageRequest

object AsyncImages {
    /** Coil's AsyncImage(request, contentDescription, modifier, placeholder, error). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(
        request: ImageRequest,
        contentDescription: String?,
        modifier: Modifier,
        placeholder: Painter?,
        error: Painter?,
        composer: Composer,
        changed: Int,
    ) {
        // Casting the composable lambda to a (Composer, Int) function lets it run in the caller's
        // composer, with 0 passed as its change flags.
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = modifier,
                placeholder = placeholder,
                error = error,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
