package androidx.lifecycle

import android.view.View

/** The lifecycle and ViewModel-store owners of a view tree. */
object l0_2 {
    fun h(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    fun i(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    fun m(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    fun n(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}

/** A lifecycle owner under the name its callers use. */
typealias J_2 = LifecycleOwner
