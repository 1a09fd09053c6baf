package app.graphics

object ShaderCache {
    /** The shared float buffer, made on first use. */
    @JvmStatic
    var sharedFloats: FloatArray? = null
}
