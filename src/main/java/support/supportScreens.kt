/*
 * Lets code that holds a Composer call composable resource and view-model helpers directly.
 * painterResource wraps the composable call in a lambda and invokes it with that composer. The
 * other helpers pass their arguments, with the composer among them, on to other functions.
 */
package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ComposeSupport {
    /** painterResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        // Calls the composable lambda with the given composer and a changed mask of 0, so the
        // caller's changed argument is not used.
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }

    /** Hilt's view-model factory for [owner]. */
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        t4.a_2.r(owner, composer)
}

/**
 * Both functions pass their arguments to the same helper object, in the order they receive them.
 */
object ViewModelResources {
    /** stringResource(id); R8 put the composer first. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = v4.f_2.T(composer, id)

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: Composer,
    ): VM = v4.f_2.X(modelClass, owner, factory, extras, composer)
}
