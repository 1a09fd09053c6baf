package transport

import java.net.URL

/** The status of one upload request, a redirect target, and the wait the server asked for. */
class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)

/** The CCT upload backend's settings a request is sent with. */
class TransportBackend(@JvmField val encoder: DataEncoderHolder, @JvmField val readTimeout: Int) {
    /** Holds the JSON encoder configuration the request body is written with. */
    class DataEncoderHolder(@JvmField val config: Any?)
}
