/*
 * Writes objects as JSON through Firebase's JSON data encoder. The constructor registers the
 * object encoders, then the value encoders, then the fallback and the null-value rule, and builds
 * the encoder once. Each add writes one value to the shared writer. close flushes that writer.
 */
package json

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/** The encoders a JSON data encoder was configured with. */
class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val fallbackEncoder: ObjectEncoder<Any>,
    @JvmField val ignoreNullValues: Boolean,
)

/** Writes objects as JSON to [jsonWriter] with the given encoders (Firebase's JSON data encoder). */
class JsonObjectEncoder(
    @JvmField val jsonWriter: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNullValues: Boolean,
) {
    /**
     * The encoder is built once here and reused by every add call.
     */
    private val encoder = JsonDataEncoderBuilder().also { builder ->
        @Suppress("UNCHECKED_CAST")
        for ((type, encoder) in objectEncoders) builder.registerEncoder(type as Class<Any>, encoder as ObjectEncoder<Any>)
        @Suppress("UNCHECKED_CAST")
        for ((type, encoder) in valueEncoders) builder.registerEncoder(type as Class<Any>, encoder as ValueEncoder<Any>)
        // The fallback serves classes that neither map registers.
        builder.registerFallbackEncoder(fallbackEncoder)
        // When this is true, null-valued properties are left out of the JSON.
        builder.ignoreNullValues(ignoreNullValues)
    }.build()

    fun add(value: Any?): JsonObjectEncoder {
        // The !! makes a null value throw NullPointerException before anything is written.
        encoder.encode(value!!, jsonWriter)
        // Returning this lets callers chain several add calls.
        return this
    }

    fun close() {
        // The writer is flushed but stays open, so its owner must still close it.
        jsonWriter.flush()
    }
}
