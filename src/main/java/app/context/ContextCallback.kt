package app.context

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextCallback(arity: Int) : (Context) -> Unit, Lambda<Unit>(arity) {

    // Intentionally does nothing with the given context.
    override fun invoke(context: Context) {
    }

    companion object {
        /**
         * Shared instance, exposed as a static field; arity 1 matches invoke's single parameter.
         */
        @JvmField
        val instance = ContextCallback(1);

    }

}
