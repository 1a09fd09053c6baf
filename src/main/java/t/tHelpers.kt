@file:Suppress("UNCHECKED_CAST")

package t

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object P {
    /** rememberSplineBasedDecay(), the default fling decay. */
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val decay: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (decay as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}

/** An enter transition's parts: b its data, whose c is the scale part (b its transform origin, packed). */
class G_2(@JvmField val b: Data) {
    class Data(@JvmField val c: Scale?)

    class Scale(@JvmField val b: Long)
}

/** An exit transition's parts: c its data. */
class I_2(@JvmField val c: G_2.Data)

/** AnimatedContent's root transition scope (internal in Compose): the target sizes of the contents by their states. */
class m_2(@JvmField val targetSizes: MutableMap<Any?, Any?>)
