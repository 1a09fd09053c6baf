package request

import android.content.Context
import coil.request.ImageRequest
import coil.transition.Transition

/** Coil's ImageRequest.Builder with the two settings the screens assign. */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var transitionFactory: Transition.Factory = Transition.Factory.NONE

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).transitionFactory(transitionFactory).build()
}
