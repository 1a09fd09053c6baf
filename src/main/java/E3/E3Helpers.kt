@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package E3

import android.content.Context
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.RealImageLoader
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions
import coil.util.SingletonDiskCache
import okhttp3.Call
import okhttp3.OkHttpClient

/** Coil's image loader builder state: a the application context, b the default request options, c the loader options. */
class g_2(context: Context) {
    @JvmField
    val a: Context = context.applicationContext

    @JvmField
    val b = DefaultRequestOptions()

    @JvmField
    val c: Any = ImageLoaderOptions()
}

/** The lazily made caches of a builder: 0 the memory cache, 1 the shared disk cache. */
class e_2(private val builder: g_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) MemoryCache.Builder(builder.a).build() else SingletonDiskCache.get(builder.a)
}

/** The default call factory. */
class f_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = OkHttpClient()
}

/** A component registry of the given interceptors, mappers, keyers, fetcher and decoder factories. */
fun c_2(
    interceptors: List<Any?>,
    mappers: List<Any?>,
    keyers: List<Any?>,
    fetcherFactories: List<Any?>,
    decoderFactories: List<Any?>
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    mappers.forEach { (it as Pair<Mapper<Any, *>, Class<Any>>).let { (mapper, type) -> builder.add(mapper, type) } }
    keyers.forEach { (it as Pair<Keyer<Any>, Class<Any>>).let { (keyer, type) -> builder.add(keyer, type) } }
    fetcherFactories.forEach { (it as Pair<Fetcher.Factory<Any>, Class<Any>>).let { (factory, type) -> builder.add(factory, type) } }
    decoderFactories.forEach { builder.add(it as Decoder.Factory) }
    return builder.build()
}

/** Coil's image loader over the given parts, with no event listener and no logger. */
class m_2(
    context: Context,
    defaults: DefaultRequestOptions,
    memoryCache: Lazy<Any?>,
    diskCache: Lazy<Any?>,
    callFactory: Lazy<Any?>,
    components: ComponentRegistry,
    options: Any
) : ImageLoader by RealImageLoader(
    context,
    defaults,
    memoryCache as Lazy<MemoryCache?>,
    diskCache as Lazy<DiskCache?>,
    callFactory as Lazy<Call.Factory>,
    EventListener.Factory.NONE,
    components,
    options as ImageLoaderOptions,
    null
)
