package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ComposeSupport {
    /** painterResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}

object ViewModelResources {
    /** stringResource(id); R8 put the composer first. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = v4.f_2.T(composer, id)
}
