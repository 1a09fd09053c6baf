/*
 * Reads and attaches a view tree's saved-state registry owner through the androidx.savedstate view
 * extensions.
 */
package support

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The saved-state owner of a view tree. */
object ModifierHelper {
    /**
     * Checks the view, then each parent in turn; returns null when none of them has an owner set.
     */
    fun getStateOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    fun setStateOwner(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
