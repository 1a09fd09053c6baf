package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelStoreLocal {
    /** LocalViewModelStoreOwner.current: null when no owner is provided. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = R1.b_2.a(composer)
}
