/*
 * Collects static helpers behind one abstract class. They cover offset lookups built on two
 * abstract methods, vector icons built once and kept in static fields, color and unit packing
 * math, a least-squares fit, array copy helpers, coroutine continuation wrappers, accessibility
 * and pointer-input helpers, and several composables written against an explicit Composer. Each
 * composable opens a restart group and folds composer.changed results into a dirty bitmask. It
 * skips to the group end when that mask shows nothing to redo; otherwise it emits its nodes, and
 * endRestartGroup registers a scope that reruns it with the same arguments. Icon helpers read a
 * cache field first and build the vector only when it is still null.
 */
package app.ui.screens

import A.*
import A.O
import A.T_2
import A.e0_2
import C.D_2
import C.E_2
import D.P
import D.S_2
import D.U_2
import D.j
import E3.g_2
import E3.m_2
import H.*
import F6.u_2
import K6.p_2
import K6.x_2
import M0.q_2
import R.N0_2
import R.S0_2
import R.l1_2
import T0.z_2
import U.j0_2
import androidx.compose.runtime.Composer
import a1.k_2
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.semantics.CollectionInfo
import androidx.lifecycle.ViewModel
import androidx.versionedparcelable.ParcelImpl
import app.download.ui.*
import app.download.ui.BottomNavTabItem
import app.theme.*
import app.theme.AppColors
import app.theme.AppThemeLocals
import app.theme.AppTypography
import app.ui.state.ScreenState
import B3.*
import M0.*
import U.*
import b6.*
import b6.w_2
import C.t
import d0.*
import g0.l_2
import g0.o_2
import g0.*
import m0.*
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import n0.I_2
import n0.Q_2
import n0.s_2
import t0.F_2
import t0.t_2
import t0.*
import v4.f_2
import w1.*
import x.W_2
import x0.*
import z0.*
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.versionedparcelable.VersionedParcelable

/**
 * Subclasses supply following and preceding, each returning a position or -1 when there is none.
 * The four overrides below are built only from those two methods, so they are only as correct as
 * those implementations.
 */
abstract class ComposeHelpers : Q0.e_2 {

    override fun a(offset: Int): Int {
        return preceding(offset)
    }

    override fun f(offset: Int): Int {
        return following(offset)
    }

    /**
     * Returns the next position only when another position exists after it, so the last position
     * is never returned. Example: if following maps 3 to 5, 5 to 10, 7 to 10 and 10 to -1, then
     * j(3) is 5 and j(7) is -1 because following(10) is -1.
     */
    override fun j(offset: Int): Int {
        val next = following(offset)
        if (next == -1) {
            return -1
        }
        return if (following(next) == -1) -1 else next
    }

    /**
     * Mirror of j built on preceding: a position is returned only when some position also precedes
     * it. With preceding mapping 8 to 5, 5 to 0, 3 to 0 and 0 to -1, k(8) is 5 while k(3) is -1
     * because preceding(0) is -1.
     */
    override fun k(offset: Int): Int {
        val previous = preceding(offset)
        if (previous == -1) {
            return -1
        }
        return if (preceding(previous) == -1) -1 else previous
    }

    /**
     * Must return -1 when nothing follows offset. j compares against -1 and passes any other value
     * straight back into following, so another sentinel would be treated as a real position.
     */
    abstract fun following(offset: Int): Int

    abstract fun onLoadFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    /**
     * Same contract as following in the other direction; k treats only -1 as none.
     */
    abstract fun preceding(offset: Int): Int

    companion object {
        /**
         * Holds the icon that skipNextIcon builds; it is null until the first call, and every
         * later call returns this same instance.
         */
        @JvmField
        var skipNextCache: t0.e_2? = null

        /**
         * Filled by arrowForwardIosIcon on first use; ReciterItem and VerseItem both reach it
         * through that method, so their trailing arrows share one vector.
         */
        @JvmField
        var arrowForwardIosCache: t0.e_2? = null

        /**
         * Filled by downloadIcon. getDownloadIcon and BottomNavigationBar read the same instance
         * through that method.
         */
        @JvmField
        var downloadCache: t0.e_2? = null

        @JvmField
        var iconCache: t0.e_2? = null

        /**
         * Builds the loader from a single g_2 builder. The memory and disk caches come from E3.e_2
         * calls that differ only in the index 0 or 1, the call factory comes from E3.f_2(0), and
         * each of these three is passed through f_2.A. E3.c_2 receives x_2.x five times, and the
         * builder's a, b and c fields supply the context, defaults and options. Nothing is cached,
         * so each call returns a new loader.
         */
        @JvmStatic
        fun newImageLoader(context: Context): m_2 {
            val builder = g_2(context)
            val memoryCache = f_2.A(E3.e_2(builder, 0))
            val diskCache = f_2.A(E3.e_2(builder, 1))
            val callFactory = f_2.A(E3.f_2(0))
            val emptyList = x_2.x
            val components = E3.c_2(emptyList, emptyList, emptyList, emptyList, emptyList)
            val options = builder.c
            val appContext = builder.a
            val defaults = builder.b
            return m_2(appContext, defaults, memoryCache, diskCache, callFactory, components, options)
        }

        /**
         * A block that is already a P6.a_2 creates the continuation itself from receiver and
         * completion. Any other lambda is wrapped: in O6.b_2 when completion runs with
         * EmptyCoroutineContext, otherwise in O6.c_2, which also receives that context. The two
         * wrappers take their arguments in different orders, so swapping them is not a drop-in
         * change.
         */
        @JvmStatic
        fun createUninterceptedContinuation(
            block: (Any?, Any?) -> Any?,
            receiver: Continuation<*>,
            completion: Continuation<*>
        ): Continuation<*> {
            val continuation: Continuation<*>
            if (block is P6.a_2) {
                continuation = (block as P6.a_2).create(receiver, completion)
            } else {
                val context = completion.context
                continuation = if (context == EmptyCoroutineContext) O6.b_2(block, completion, receiver)
                else O6.c_2(completion, context, block, receiver)
            }
            return continuation
        }

        /**
         * Looks up the declared no-argument constructor and calls it. A missing constructor, an
         * abstract class or an inaccessible constructor each becomes a RuntimeException naming the
         * class. The cast to ViewModel can also fail, and ClassCastException is not one of the
         * caught types, so a class that is not a ViewModel surfaces as that exception instead.
         */
        @JvmStatic
        fun newViewModel(modelClass: Class<*>): ViewModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Loops over first.size only, so second must be at least that long or indexing throws;
         * extra entries in second are ignored. Example: [1, 2] with [3, 4] gives 1*3 + 2*4 = 11.
         * fitPolynomial passes arrays of pointCount entries, which keeps both sides the same
         * length there.
         */
        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Unlike the other icon builders here, this one passes true as the eighth builder
         * argument. It also adds its seven path nodes to a list by hand instead of going through
         * j0_2. The list is created with room for 32 nodes.
         */
        @JvmStatic
        fun arrowForwardIosIcon(): t0.e_2 {
            val cached = arrowForwardIosCache
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("AutoMirrored.Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultFillType = F_2.a
            val fill = Q_2(s_2.b)
            val nodes = ArrayList<Any?>(32)
            nodes.add(t0.m_2(6.23f, 20.23f))
            nodes.add(t_2(1.77f, 1.77f))
            nodes.add(t_2(10.0f, -10.0f))
            nodes.add(t_2(-10.0f, -10.0f))
            nodes.add(t_2(-1.77f, 1.77f))
            nodes.add(t_2(8.23f, 8.23f))
            nodes.add(t0.i_2.c)
            t0.d_2.a(builder, nodes, fill)
            val icon = builder.b()
            // Storing the icon before returning makes every later call take the early return
            // above, so the nodes are built only on the first call that finds the field null.
            arrowForwardIosCache = icon
            return icon
        }

        /**
         * Below API 26 no id is read and null is returned, so every caller has to handle null on
         * older devices.
         */
        @JvmStatic
        fun autofillIdOf(view: View): J0.a_2? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = J0.f_2.a(view)
                return J0.a_2(id)
            }
            return null
        }

        /**
         * When f_2.J gives a value with a nonzero resourceId, the color is loaded from that
         * resource; with resourceId 0, the value's data field is used as the color itself. Only a
         * null value falls back to defaultColor. For example, a value with resourceId 0 and data
         * 0xFF000000 yields 0xFF000000, and defaultColor is ignored.
         */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value = f_2.J(context, attr)
            val color: Int?
            if (value != null) {
                val resourceId = value.resourceId
                color = if (resourceId != 0) context.getColor(resourceId) else value.data
            } else {
                color = null
            }
            return color ?: defaultColor
        }

        /**
         * Makes the same resourceId-or-data choice as resolveColor. Here f_2.N also receives the
         * view's canonical class name, and its result is used without a null check, so there is no
         * default color to fall back on.
         */
        @JvmStatic
        fun resolveColorOrThrow(view: View, attr: Int): Int {
            val context = view.context
            val value = f_2.N(view.context, view.javaClass.canonicalName, attr)
            val resourceId = value.resourceId
            return if (resourceId != 0) context.getColor(resourceId) else value.data
        }

        /**
         * Builds two subpaths, each closed by g(), from one j0_2 path and hands path.x to the
         * builder with a single Q_2 fill. The result is cached in downloadCache, so
         * getDownloadIcon and BottomNavigationBar share one instance.
         */
        @JvmStatic
        fun downloadIcon(): t0.e_2 {
            val cached = downloadCache
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = F_2.a
            val fill = Q_2(s_2.b)
            val path = j0_2(3)
            path.o(5.0f, 20.0f)
            path.l(14.0f)
            path.t(-2.0f)
            path.k(5.0f)
            path.s(20.0f)
            path.g()
            path.o(19.0f, 9.0f)
            path.l(-4.0f)
            path.s(3.0f)
            path.k(9.0f)
            path.t(6.0f)
            path.k(5.0f)
            path.n(7.0f, 7.0f)
            path.m(19.0f, 9.0f)
            path.g()
            t0.d_2.a(builder, path.x, fill)
            val icon = builder.b()
            downloadCache = icon
            return icon
        }

        /**
         * Follows the same cache-or-build steps as downloadIcon using skipNextCache. Both subpaths
         * of the single j0_2 path go to the builder in one call.
         */
        @JvmStatic
        fun skipNextIcon(): t0.e_2 {
            val cached = skipNextCache
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = F_2.a
            val fill = Q_2(s_2.b)
            val path = j0_2(3)
            path.o(6.0f, 18.0f)
            path.n(8.5f, -6.0f)
            path.m(6.0f, 6.0f)
            path.t(12.0f)
            path.g()
            path.o(16.0f, 6.0f)
            path.t(12.0f)
            path.l(2.0f)
            path.s(6.0f)
            path.l(-2.0f)
            path.g()
            t0.d_2.a(builder, path.x, fill)
            val icon = builder.b()
            skipNextCache = icon
            return icon
        }

        /** The names the download screens call these icons by. */
        @JvmStatic
        fun getDownloadIcon(): t0.e_2 = downloadIcon()

        /**
         * Goes through skipNextIcon, so whichever name is called first builds the vector and the
         * other then reads it from skipNextCache.
         */
        @JvmStatic
        fun getSkipNextIcon(): t0.e_2 = skipNextIcon()

        /**
         * Converts the Double to Float, which may lose precision, then packs it with 4294967296,
         * which is 1 shl 32, as unit bits. Example: 11.0 has float bits 0x41300000, so the result
         * is 0x141300000.
         */
        @JvmStatic
        fun toSp(value: Double): Long {
            return packUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Same packing for an Int through toFloat. BottomNavigationBar uses toSp(11) for tab
         * labels, and ReciterItem and VerseItem use toSp(14) for subtitles.
         */
        @JvmStatic
        fun toSp(value: Int): Long {
            return packUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Reads the outer value under the SESSION_TOKEN2 key and treats it as a Bundle; a missing
         * key returns null at once.
         */
        @JvmStatic
        fun sessionTokenFrom(bundle: Bundle): VersionedParcelable? {
            try {
                val tokenBundle = bundle.getParcelable<Parcelable>("android.support.v4.media.session.SESSION_TOKEN2") as Bundle?
                if (tokenBundle == null) {
                    return null
                }
                // Setting the class loader before reading key "a" lets the inner bundle resolve
                // the parcelled class when it is unparcelled.
                tokenBundle.classLoader = ComposeHelpers::class.java.classLoader
                val parcel = tokenBundle.getParcelable<Parcelable>("a")
                if (parcel !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                // Any RuntimeException raised above ends in the catch and returns null. That
                // includes a failed cast of the outer value to Bundle and the Invalid parcel
                // error, so callers only ever receive a token or null.
                return parcel.x
            } catch (e: RuntimeException) {
                return null
            }
        }

        /**
         * Shifts right, then keeps the low five bits, so the result is always between 0 and 31.
         * Example: value 96 with shift 5 gives 96 shr 5 = 3, and 3 and 31 = 3.
         */
        @JvmStatic
        fun bitIndex(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /**
         * Only a P6.c_2 is swapped, and only when its intercepted() result is non-null. Every
         * other continuation, and a null intercepted result, leaves the argument unchanged.
         */
        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<*>): Continuation<*> {
            var result = continuation
            val impl: P6.c_2?
            if (continuation is P6.c_2) {
                impl = continuation
            } else {
                impl = null
            }
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    result = intercepted
                }
            }
            return result
        }

        /** Converts the color to XYZ and reports whether its luminance is above one half. */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color of exactly 0 skips all the math and reports false. For any other value the
            // alpha channel is never read, so 0x00FFFFFF is judged like opaque white.
            if (color != 0) {
                // The DoubleArray kept in n1.a_2.a is created on the first call and reused
                // afterwards, so no array is allocated per call once it exists.
                val cache = n1.a_2.a
                var xyz = cache.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    cache.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // This check can fail only if something else stored an array of another length in
                // that holder.
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is scaled to 0..1 and linearized with the sRGB transfer curve:
                // values below 0.04045 are divided by 12.92, and larger ones go through the 2.4
                // power. Example: 128 scales to about 0.502 and linearizes to about 0.216.
                val redNorm = red / 255.0
                val redLinear: Double
                if (redNorm < 0.04045) {
                    redLinear = redNorm / 12.92
                } else {
                    redLinear = Math.pow((redNorm + 0.055) / 1.055, 2.4)
                }
                val greenNorm = green / 255.0
                val greenLinear: Double
                if (greenNorm < 0.04045) {
                    greenLinear = greenNorm / 12.92
                } else {
                    greenLinear = Math.pow((greenNorm + 0.055) / 1.055, 2.4)
                }
                val blueNorm = blue / 255.0
                val blueLinear: Double
                if (blueNorm < 0.04045) {
                    blueLinear = blueNorm / 12.92
                } else {
                    blueLinear = Math.pow((blueNorm + 0.055) / 1.055, 2.4)
                }
                // All three XYZ components are written into the shared array, but only the Y
                // value, held in luminance, decides the result.
                xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                val luminance = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                xyz[1] = luminance
                xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                // The threshold is half of the 0..100 range. White gives 100 and returns true, and
                // mid gray 128,128,128 gives about 21.6 and returns false. Pure green gives 71.52
                // and returns true, while pure red gives 21.26 and returns false.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Tests whether bits 32 to 39, the bits above the stored float, are all clear. A value
         * from toSp has bit 32 set, for example 0x141300000, so it returns false. A value from
         * packUnit with unitBits 0 returns true.
         */
        @JvmStatic
        fun hasNoUnitType(packed: Long): Boolean {
            val unitTypes = a1.m_2.b
            return (packed and 0xff00000000L) == 0L
        }

        /**
         * Only the foreground's alpha is scaled. An opaque foreground with alpha 0.5 gets
         * Math.round(127.5) = 128, and that recolored foreground is then passed with background to
         * n1.a_2.b. The background is handed over unchanged.
         */
        @JvmStatic
        fun overlayWithAlpha(alpha: Float, background: Int, foreground: Int): Int {
            return n1.a_2.b(n1.a_2.d(foreground, Math.round(Color.alpha(foreground) * alpha)), background)
        }

        /**
         * With enabled false, the modifier comes back unchanged and only an empty replace group is
         * recorded. With enabled true, a D.m_2 built from fieldState, fieldValue, density and
         * scrollState is remembered and chained onto the modifier.
         */
        @JvmStatic
        fun conditionalModifier(
            modifier: o_2,
            fieldState: D.n_2,
            fieldValue: j,
            density: k_2,
            scrollState: W_2,
            enabled: Boolean,
            composerIn: Composer,
            changed: Int
        ): o_2 {
            var result = modifier
            if (!enabled) {
                // The two branches call startReplaceGroup with different keys before endReplaceGroup(), so the enabled and
                // disabled paths never share a key.
                val composer = composerIn
                composer.startReplaceGroup(-1890658823)
                composer.endReplaceGroup()
            } else {
                val composer = composerIn
                composer.startReplaceGroup(-1890632411)
                // Each clause reads one three-bit group of changed. For the fieldState group,
                // masked values 0x20 and 0x60 always make the clause true, and 0x10 and 0x30 make
                // it false. Values 0x00, 0x40, 0x50 and 0x70 depend on composer.changed. The
                // clauses are joined with the non-short-circuit or, so every group is evaluated on
                // every pass. The third group compares the constant false rather than a parameter.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(fieldState)) || (changed and 0x30) == 32) or
                        ((((changed and 0x380) xor 0x180) > 256 && composer.changed(fieldValue)) || (changed and 0x180) == 256) or
                        ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (changed and 0xc00) == 2048) or
                        ((((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(density)) || (changed and 0x6000) == 16384) or
                        ((((0x70000 and changed) xor 0x30000) > 131072 && composer.changed(scrollState)) || (changed and 0x30000) == 131072)
                // The element from rememberedValue() is reused unless a clause fired or the slot still holds
                // Composer.Empty. A new D.m_2 is stored back with updateRememberedValue so the next pass reads it.
                var element = composer.rememberedValue()
                if (invalid || element === Composer.Empty) {
                    element = D.m_2(fieldState, fieldValue, density, scrollState)
                    composer.updateRememberedValue(element)
                }
                // h puts the remembered element after the incoming modifier, so the result is the
                // passed modifier followed by that element.
                result = result.h(element as D.m_2)
                composer.endReplaceGroup()
            }
            return result
        }

        /**
         * first must have the same length as second or be exactly one longer; any other difference
         * throws. Characters alternate starting with first, so "ace" with "bd" gives "abcde", and
         * "ab" with "cd" gives "acbd". The builder is sized to the combined length, so it never
         * grows.
         */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (i in 0 until first.length) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        /** Combines the unit bits with the raw bits of the value. */
        @JvmStatic
        fun packUnit(value: Float, unitBits: Long): Long {
            // The mask keeps only the low 32 bits of the float. Without it, a negative float such
            // as -1f, with bits 0xBF800000, would sign-extend to 0xFFFFFFFFBF800000 and overwrite
            // the unit bits in the upper half.
            val packed = unitBits or (value.toBits().toLong() and 0xffffffffL)
            val unitTypes = a1.m_2.b
            return packed
        }

        /** Least-squares polynomial fit of degree at most two, solved with a QR decomposition. */
        @JvmStatic
        fun fitPolynomial(xs: FloatArray, ys: FloatArray, pointCount: Int, coefficients: FloatArray) {
            // An empty point set is reported to Y6.a_2.F with this message before any array is
            // sized.
            if (pointCount == 0) {
                Y6.a_2.F("At least one point must be provided")
            }
            var degree = 2
            // The degree is 2 at most and pointCount - 1 at least. One point fits a constant, two
            // points fit a line, and three or more fit a quadratic. Example: with 2 points, degree
            // is 1 and termCount is 2.
            if (2 >= pointCount) {
                degree = pointCount - 1
            }
            val termCount = degree + 1
            // powers[term][point] holds xs[point] raised to term, built by repeated
            // multiplication. Example: x = 3 gives 1, 3, 9 down the three terms.
            val powers = Array(termCount) { FloatArray(pointCount) }
            for (point in 0 until pointCount) {
                powers[0][point] = 1.0f
                for (term in 1 until termCount) {
                    val value = powers[term - 1][point] * xs[point]
                    powers[term][point] = value
                }
            }
            val orthonormal = Array(termCount) { FloatArray(pointCount) }
            val upper = Array(termCount) { FloatArray(termCount) }
            for (term in 0 until termCount) {
                val column = orthonormal[term]
                val source = powers[term]
                System.arraycopy(source, 0, column, 0, pointCount)
                // Each projection is taken against the column as already reduced by earlier steps,
                // so the component of every previous orthonormal column is removed from the
                // current remainder.
                for (previous in 0 until term) {
                    val previousColumn = orthonormal[previous]
                    val projection = dot(column, previousColumn)
                    for (point in 0 until pointCount) {
                        column[point] -= previousColumn[point] * projection
                    }
                }
                val norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
                // A column that is nearly a combination of earlier ones, for example when all xs
                // are equal, leaves no solution, so the fit is rejected.
                if (norm < 1e-06f) {
                    Y6.a_2.F("Vectors are linearly dependent or zero so no solution")
                }
                val inverseNorm = 1.0f / norm
                for (point in 0 until pointCount) {
                    column[point] *= inverseNorm
                }
                // upper becomes the triangular factor. Entries left of the diagonal are zero, the
                // diagonal equals the norm just found, and the entries to its right are dot
                // products of this orthonormal column with later power columns.
                val upperRow = upper[term]
                for (other in 0 until termCount) {
                    upperRow[other] = if (other < term) 0.0f else dot(column, powers[other])
                }
            }
            // Back substitution runs from the highest coefficient down. Each row takes
            // orthonormal[row] dotted with ys, subtracts the already solved higher coefficients
            // times upper, and divides by the diagonal. Only indices 0..degree are written, so
            // coefficients needs at least degree + 1 slots. Example: points (0,1) and (1,3) give 1
            // and 2, that is y = 1 + 2x.
            for (row in degree downTo 0) {
                var value = dot(orthonormal[row], ys)
                val upperRow = upper[row]
                for (other in degree downTo row + 1) {
                    value -= upperRow[other] * coefficients[other]
                }
                coefficients[row] = value / upperRow[row]
            }
        }

        /**
         * fromIndex is inclusive and toIndex exclusive, and equal indexes clear nothing. Bounds
         * are checked only by array indexing, so a range past the end throws partway through,
         * after the earlier slots are already nulled.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * Draws five tabs and marks as selected the one whose route equals currentRoute, ignoring
         * case; clicking a tab calls onNavigate. dirty adds only onNavigate's group;
         * currentRoute's group comes from the caller's changed alone.
         */
        @JvmStatic
        fun BottomNavigationBar(currentRoute: String, onNavigate: (String) -> Unit, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(-1991472718)
            val dirty = (if (composer.changedInstance(onNavigate)) 32 else 16) or changed
            // 0x5b keeps bits 0, 1, 3, 4 and 6. The composer.skipToGroupEnd path needs exactly bits 1 and 4 set
            // among them, which is 18.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val colorsLocal = AppThemeLocals.LocalAppColors
                val selectedColor = (composer.consume(colorsLocal) as AppColors).accent
                val unselectedColor = (composer.consume(colorsLocal) as AppColors).textSecondary
                val recitersLabel = f_2.T(composer, com.evtadex.R.string.nav_home)
                // Each tab icon below follows the cache-or-build steps of downloadIcon, except
                // that the cache is a static field on another class, here Y6.a_2.d. The vector is
                // therefore built on the first composition that finds the field null and reused
                // afterwards.
                var accountFilled = Y6.a_2.d
                if (accountFilled == null) {
                    val builder = t0.d_2("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(12.0f, 2.0f)
                    path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.q(4.48f, 10.0f, 10.0f, 10.0f)
                    path.q(10.0f, -4.48f, 10.0f, -10.0f)
                    path.p(17.52f, 2.0f, 12.0f, 2.0f)
                    path.g()
                    path.o(12.0f, 6.0f)
                    path.i(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
                    path.p(13.93f, 13.0f, 12.0f, 13.0f)
                    path.q(-3.5f, -1.57f, -3.5f, -3.5f)
                    path.p(10.07f, 6.0f, 12.0f, 6.0f)
                    path.g()
                    path.o(12.0f, 20.0f)
                    path.i(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
                    path.h(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
                    path.q(4.45f, 0.8f, 6.14f, 2.12f)
                    path.h(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    accountFilled = builder.b()
                    Y6.a_2.d = accountFilled
                }
                // The outlined account icon is built from two j0_2 paths added to the same builder
                // one after the other, each with its own Q_2 fill of the same color. The result is
                // cached in Y6.a_2.h.
                var accountOutlined = Y6.a_2.h
                if (accountOutlined == null) {
                    val builder = t0.d_2("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val black = s_2.b
                    val fill = Q_2(black)
                    val path = j0_2(3)
                    path.o(12.0f, 2.0f)
                    path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.q(4.48f, 10.0f, 10.0f, 10.0f)
                    path.q(10.0f, -4.48f, 10.0f, -10.0f)
                    path.p(17.52f, 2.0f, 12.0f, 2.0f)
                    path.g()
                    path.o(7.35f, 18.5f)
                    path.h(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f)
                    path.q(3.34f, 0.56f, 4.65f, 1.5f)
                    path.h(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f)
                    path.p(8.66f, 19.44f, 7.35f, 18.5f)
                    path.g()
                    path.o(18.14f, 17.12f)
                    path.m(18.14f, 17.12f)
                    path.h(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f)
                    path.q(-4.45f, 0.8f, -6.14f, 2.12f)
                    path.n(0.0f, 0.0f)
                    path.h(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f)
                    path.i(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                    path.q(8.0f, 3.58f, 8.0f, 8.0f)
                    path.h(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    val innerFill = Q_2(black)
                    val innerPath = j0_2(3)
                    innerPath.o(12.0f, 6.0f)
                    innerPath.i(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f)
                    innerPath.p(10.07f, 13.0f, 12.0f, 13.0f)
                    innerPath.q(3.5f, -1.57f, 3.5f, -3.5f)
                    innerPath.p(13.93f, 6.0f, 12.0f, 6.0f)
                    innerPath.g()
                    innerPath.o(12.0f, 11.0f)
                    innerPath.i(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                    innerPath.p(11.17f, 8.0f, 12.0f, 8.0f)
                    innerPath.q(1.5f, 0.67f, 1.5f, 1.5f)
                    innerPath.p(12.83f, 11.0f, 12.0f, 11.0f)
                    innerPath.g()
                    t0.d_2.a(builder, innerPath.x, innerFill)
                    accountOutlined = builder.b()
                    Y6.a_2.h = accountOutlined
                }
                // The first tab's route is "Reciters" while its label comes from nav_home.
                // Selection compares currentRoute against the route, never against the label.
                val recitersItem = BottomNavTabItem("Reciters", recitersLabel, accountFilled, accountOutlined)
                val searchLabel = f_2.T(composer, com.evtadex.R.string.nav_search)
                // searchFilled, favoriteFilled and favoriteOutlined come straight from calls on
                // other classes; here only the outlined search icon is built and cached, in f_2.f.
                val searchFilled = a.a_2.F()
                var searchOutlined = f_2.f
                if (searchOutlined == null) {
                    val builder = t0.d_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(15.5f, 14.0f)
                    path.l(-0.79f)
                    path.n(-0.28f, -0.27f)
                    path.h(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    path.h(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    path.p(3.0f, 5.91f, 3.0f, 9.5f)
                    path.p(5.91f, 16.0f, 9.5f, 16.0f)
                    path.i(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    path.n(0.27f, 0.28f)
                    path.t(0.79f)
                    path.n(5.0f, 4.99f)
                    path.m(20.49f, 19.0f)
                    path.n(-4.99f, -5.0f)
                    path.g()
                    path.o(9.5f, 14.0f)
                    path.h(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    path.p(7.01f, 5.0f, 9.5f, 5.0f)
                    path.p(14.0f, 7.01f, 14.0f, 9.5f)
                    path.p(11.99f, 14.0f, 9.5f, 14.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    searchOutlined = builder.b()
                    f_2.f = searchOutlined
                }
                val searchItem = BottomNavTabItem("Search", searchLabel, searchFilled, searchOutlined)
                val favoritesLabel = f_2.T(composer, com.evtadex.R.string.nav_favorites)
                val favoriteFilled = Y6.a_2.v()
                val favoriteOutlined = t4.a_2.x()
                val favoritesItem = BottomNavTabItem("Favorites", favoritesLabel, favoriteFilled, favoriteOutlined)
                val downloadsLabel = f_2.T(composer, com.evtadex.R.string.nav_downloads)
                // The filled download icon comes from downloadIcon, so it shares downloadCache
                // with the download screens. The outlined one is cached in a.a_2.d.
                val downloadFilled = downloadIcon()
                var downloadOutlined = a.a_2.d
                if (downloadOutlined == null) {
                    val builder = t0.d_2("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(19.0f, 9.0f)
                    path.l(-4.0f)
                    path.m(15.0f, 3.0f)
                    path.m(9.0f, 3.0f)
                    path.t(6.0f)
                    path.m(5.0f, 9.0f)
                    path.n(7.0f, 7.0f)
                    path.n(7.0f, -7.0f)
                    path.g()
                    path.o(11.0f, 11.0f)
                    path.m(11.0f, 5.0f)
                    path.l(2.0f)
                    path.t(6.0f)
                    path.l(1.17f)
                    path.m(12.0f, 13.17f)
                    path.m(9.83f, 11.0f)
                    path.m(11.0f, 11.0f)
                    path.g()
                    path.o(5.0f, 18.0f)
                    path.l(14.0f)
                    path.t(2.0f)
                    path.m(5.0f, 20.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    downloadOutlined = builder.b()
                    a.a_2.d = downloadOutlined
                }
                val downloadsItem = BottomNavTabItem("Downloads", downloadsLabel, downloadFilled, downloadOutlined)
                val settingsLabel = f_2.T(composer, com.evtadex.R.string.nav_settings)
                // Both settings icons use long path sequences. The filled one is cached in f_2.e
                // and the outlined one in x0.c_2.e, so later compositions read both fields without
                // rebuilding.
                var settingsFilled = f_2.e
                if (settingsFilled == null) {
                    val builder = t0.d_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(19.14f, 12.94f)
                    path.i(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    path.i(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    path.n(2.03f, -1.58f)
                    path.i(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    path.n(-1.92f, -3.32f)
                    path.i(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    path.n(-2.39f, 0.96f)
                    path.i(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    path.m(14.4f, 2.81f)
                    path.i(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    path.l(-3.84f)
                    path.i(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    path.m(9.25f, 5.35f)
                    path.h(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    path.m(5.24f, 5.33f)
                    path.i(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    path.m(2.74f, 8.87f)
                    path.h(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    path.n(2.03f, 1.58f)
                    path.h(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    path.q(0.02f, 0.64f, 0.07f, 0.94f)
                    path.n(-2.03f, 1.58f)
                    path.i(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    path.n(1.92f, 3.32f)
                    path.i(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    path.n(2.39f, -0.96f)
                    path.i(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    path.n(0.36f, 2.54f)
                    path.i(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    path.l(3.84f)
                    path.i(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    path.n(0.36f, -2.54f)
                    path.i(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    path.n(2.39f, 0.96f)
                    path.i(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    path.n(1.92f, -3.32f)
                    path.i(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    path.m(19.14f, 12.94f)
                    path.g()
                    path.o(12.0f, 15.6f)
                    path.i(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    path.q(1.62f, -3.6f, 3.6f, -3.6f)
                    path.q(3.6f, 1.62f, 3.6f, 3.6f)
                    path.p(13.98f, 15.6f, 12.0f, 15.6f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    settingsFilled = builder.b()
                    f_2.e = settingsFilled
                }
                var settingsOutlined = x0.c_2.e
                if (settingsOutlined == null) {
                    val builder = t0.d_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(19.43f, 12.98f)
                    path.i(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
                    path.i(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
                    path.n(2.11f, -1.65f)
                    path.i(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
                    path.n(-2.0f, -3.46f)
                    path.i(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
                    path.i(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
                    path.n(-2.49f, 1.0f)
                    path.i(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
                    path.n(-0.38f, -2.65f)
                    path.h(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f)
                    path.l(-4.0f)
                    path.i(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
                    path.n(-0.38f, 2.65f)
                    path.i(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
                    path.n(-2.49f, -1.0f)
                    path.i(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
                    path.i(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
                    path.n(-2.0f, 3.46f)
                    path.i(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
                    path.n(2.11f, 1.65f)
                    path.i(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
                    path.i(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
                    path.n(-2.11f, 1.65f)
                    path.i(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
                    path.n(2.0f, 3.46f)
                    path.i(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
                    path.i(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
                    path.n(2.49f, -1.0f)
                    path.i(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
                    path.n(0.38f, 2.65f)
                    path.i(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
                    path.l(4.0f)
                    path.i(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
                    path.n(0.38f, -2.65f)
                    path.i(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
                    path.n(2.49f, 1.0f)
                    path.i(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
                    path.i(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
                    path.n(2.0f, -3.46f)
                    path.i(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
                    path.n(-2.11f, -1.65f)
                    path.g()
                    path.o(17.45f, 11.27f)
                    path.i(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
                    path.i(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
                    path.n(-0.14f, 1.13f)
                    path.n(0.89f, 0.7f)
                    path.n(1.08f, 0.84f)
                    path.n(-0.7f, 1.21f)
                    path.n(-1.27f, -0.51f)
                    path.n(-1.04f, -0.42f)
                    path.n(-0.9f, 0.68f)
                    path.i(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
                    path.n(-1.06f, 0.43f)
                    path.n(-0.16f, 1.13f)
                    path.n(-0.2f, 1.35f)
                    path.l(-1.4f)
                    path.n(-0.19f, -1.35f)
                    path.n(-0.16f, -1.13f)
                    path.n(-1.06f, -0.43f)
                    path.i(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
                    path.n(-0.91f, -0.7f)
                    path.n(-1.06f, 0.43f)
                    path.n(-1.27f, 0.51f)
                    path.n(-0.7f, -1.21f)
                    path.n(1.08f, -0.84f)
                    path.n(0.89f, -0.7f)
                    path.n(-0.14f, -1.13f)
                    path.i(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
                    path.q(0.02f, -0.43f, 0.05f, -0.73f)
                    path.n(0.14f, -1.13f)
                    path.n(-0.89f, -0.7f)
                    path.n(-1.08f, -0.84f)
                    path.n(0.7f, -1.21f)
                    path.n(1.27f, 0.51f)
                    path.n(1.04f, 0.42f)
                    path.n(0.9f, -0.68f)
                    path.i(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
                    path.n(1.06f, -0.43f)
                    path.n(0.16f, -1.13f)
                    path.n(0.2f, -1.35f)
                    path.l(1.39f)
                    path.n(0.19f, 1.35f)
                    path.n(0.16f, 1.13f)
                    path.n(1.06f, 0.43f)
                    path.i(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
                    path.n(0.91f, 0.7f)
                    path.n(1.06f, -0.43f)
                    path.n(1.27f, -0.51f)
                    path.n(0.7f, 1.21f)
                    path.n(-1.07f, 0.85f)
                    path.n(-0.89f, 0.7f)
                    path.n(0.14f, 1.13f)
                    path.g()
                    path.o(12.0f, 8.0f)
                    path.i(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    path.q(1.79f, 4.0f, 4.0f, 4.0f)
                    path.q(4.0f, -1.79f, 4.0f, -4.0f)
                    path.q(-1.79f, -4.0f, -4.0f, -4.0f)
                    path.g()
                    path.o(12.0f, 14.0f)
                    path.i(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.q(0.9f, -2.0f, 2.0f, -2.0f)
                    path.q(2.0f, 0.9f, 2.0f, 2.0f)
                    path.q(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    settingsOutlined = builder.b()
                    x0.c_2.e = settingsOutlined
                }
                // The list order is the order in which the loop below emits the tabs.
                val navItems = listOf(recitersItem, searchItem, favoritesItem, downloadsItem, BottomNavTabItem("Settings", settingsLabel, settingsFilled, settingsOutlined))
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // The bar fills the width. Its background comes from s_2.b applied to 0.95 and the
                // theme card color, with I_2.a as the last argument.
                val barModifier = androidx.compose.foundation.a_2.b(fillWidth, s_2.b(0.95f, (composer.consume(colorsLocal) as AppColors).card), I_2.a)
                val boxPolicy = A.p_2.e(g0.b_2.x, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = g0.a_2.d(composer, barModifier)
                val nodeFactory = F0.i_2.b
                // Each layout node follows the same steps. startReusableNode opens it, and
                // createNode runs only while inserting; otherwise useNode reuses the existing
                // node. U.d_2.S then sets the measure policy, the composition locals and finally
                // the materialized modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = F0.i_2.e
                U.d_2.S(composer, setPolicy, boxPolicy)
                val setLocals = F0.i_2.d
                U.d_2.S(composer, setLocals, boxLocals)
                val setHash = F0.i_2.f
                // The compound key hash is written only when the node is new or the remembered
                // hash differs, so an unchanged node skips that write.
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    kotlin.jvm.internal.k_2.k(boxHash, composer, boxHash, setHash)
                }
                val setModifier = F0.i_2.c
                U.d_2.S(composer, setModifier, boxModifier)
                val columnModifierIn = androidx.compose.foundation.layout.b_2.j(fillWidth, 0.0f, 8f, 0.0f, 0.0f, 13)
                val columnPolicy = A.t_2.a(A.k_2.c, g0.b_2.I, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = g0.a_2.d(composer, columnModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, columnPolicy)
                U.d_2.S(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    kotlin.jvm.internal.k_2.k(columnHash, composer, columnHash, setHash)
                }
                U.d_2.S(composer, setModifier, columnModifier)
                // The row's modifier starts from fillWidth with 56 and then gets 16 through b_2.h.
                // The row is the third level of nesting, after the box and the column, and each
                // tab adds a column node inside it.
                val rowModifierIn = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(fillWidth, 56f), 16f,
                        0.0f, 2)
                val rowPolicy = T_2.a(A.k_2.g, g0.b_2.H, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = g0.a_2.d(composer, rowModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, rowPolicy)
                U.d_2.S(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    kotlin.jvm.internal.k_2.k(rowHash, composer, rowHash, setHash)
                }
                U.d_2.S(composer, setModifier, rowModifier)
                // One replace group holds all loop iterations. Each iteration adds its own nested
                // replace group for the click lambda, followed by one column node.
                composer.startReplaceGroup(1815357899)
                for (item in navItems) {
                    val selected = currentRoute.equals(item.route, ignoreCase = true)
                    val centerHorizontally = g0.b_2.J
                    val centerVertically = A.k_2.e
                    val companion = l_2.a
                    val itemWeight = A.W_2.a()
                    composer.startReplaceGroup(1230295385)
                    // The click lambda is rebuilt when dirty's onNavigate group reads 32, meaning
                    // changedInstance(onNavigate) was true, or when composer.changed(item) reports
                    // a new item. Otherwise the lambda remembered on the last pass is reused.
                    val invalid = ((dirty and 0x70) == 32) or composer.changed(item)
                    var cachedClick = composer.rememberedValue()
                    if (invalid || cachedClick === Composer.Empty) {
                        cachedClick = C.m_2(onNavigate, 1, item)
                        composer.updateRememberedValue(cachedClick)
                    }
                    val onItemClick = cachedClick as () -> Unit
                    composer.endReplaceGroup()
                    // The click handler is attached to the whole weighted item area, so the icon,
                    // the spacer and the label all respond to one tap.
                    val itemModifierIn = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(itemWeight, false, null,
                            onItemClick, 7), 0.0f, 4f, 1)
                    val itemPolicy = A.t_2.a(centerVertically, centerHorizontally, composer, 54)
                    val itemHash = composer.compoundKeyHash
                    val itemLocals = composer.currentCompositionLocalMap
                    val itemModifier = g0.a_2.d(composer, itemModifierIn)
                    val itemFactory = F0.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    U.d_2.S(composer, F0.i_2.e, itemPolicy)
                    U.d_2.S(composer, F0.i_2.d, itemLocals)
                    val itemSetHash = F0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != itemHash) {
                        kotlin.jvm.internal.k_2.k(itemHash, composer, itemHash, itemSetHash)
                    }
                    U.d_2.S(composer, F0.i_2.c, itemModifier)
                    // selected switches three things together: the filled or outlined icon, the
                    // accent or textSecondary color, and the z_2.D or z_2.C label weight.
                    val icon = if (selected) item.selectedIcon else item.unselectedIcon
                    val iconTint = if (selected) selectedColor else unselectedColor
                    val iconModifier = androidx.compose.foundation.layout.c_2.f(companion, 22f)
                    R.I_2.a(icon, item.label, iconModifier, iconTint, composer, 384, 0)
                    A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 2f))
                    // The label style starts from the theme typography's caption, with toSp(11)
                    // among the arguments to O0.H_2.a.
                    val labelStyle = O0.H_2.a((composer.consume(AppThemeLocals.LocalAppTypography) as AppTypography).caption, 0L, toSp(11), null, null, 0L, 0, 0L, null, 16777213)
                    val labelColor = if (selected) selectedColor else unselectedColor
                    val labelWeight = if (selected) z_2.D else z_2.C
                    l1_2.b(item.label, null, labelColor, 0L, labelWeight, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55258)
                    composer.endNode()
                }
                // endReplaceGroup() here closes the replace group opened before the loop, and endNode() closes the
                // row. The A.c_2.a call sized from insets.e therefore sits in the column under the
                // row. The last two endNode() calls close the column and then the box.
                composer.endReplaceGroup()
                composer.endNode()
                val insetsCache = e0_2.v
                val insets = A.b_2.e(composer)
                A.c_2.a(composer, A.z_2(insets.e))
                composer.endNode()
                composer.endNode()
            }
            // endRestartGroup returns null when no scope is needed. Otherwise the scope reruns
            // this bar with the same currentRoute and onNavigate and the caller's original
            // changed, not dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(B6.o_2(currentRoute, onNavigate, changed, 2))
            }
        }

        /**
         * Writes collection item info only for a node that passes every check: it has a parent,
         * the parent's config holds q_2.e, the parent's q_2.f info (if present) has no negative a
         * or b, and the node's own config holds q_2.A. Every other case returns without touching
         * info.
         */
        @JvmStatic
        fun setCollectionItemInfo(info: AccessibilityNodeInfoCompat, node: M0.n_2) {
            val config = node.i()
            val disabledKey = q_2.g
            val disabled = config.x.get(disabledKey)
            if (disabled != null) {
                throw ClassCastException()
            }
            val parent = node.j()
            if (parent == null) {
                return
            }
            val parentConfig = parent.i()
            val collectionKey = q_2.e
            val collection = parentConfig.x.get(collectionKey)
            if (collection != null) {
                val infoConfig = parent.i()
                val collectionInfoKey = q_2.f
                val collectionInfo = infoConfig.x.get(collectionInfoKey) as CollectionInfo?
                if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
                    return
                }
                val nodeConfig = node.i()
                val selectedKey = q_2.A
                if (!nodeConfig.x.containsKey(selectedKey)) {
                    return
                }
                // Only children whose config holds q_2.A count as siblings, and the node counts
                // itself. indexInParent is the number of those siblings whose c.t() is smaller
                // than the node's. Example: sibling values 3, 7 and 9 with the node at 7 give
                // index 1.
                val siblings = ArrayList<M0.n_2>()
                val children = M0.h(parent, 4)
                val size = children.size
                var indexInParent = 0
                for (i in 0 until size) {
                    val child = children.get(i) as M0.n_2
                    val childConfig = child.i()
                    val childSelectedKey = q_2.A
                    if (childConfig.x.containsKey(childSelectedKey)) {
                        siblings.add(child)
                        if (child.c.t() < node.c.t()) {
                            indexInParent++
                        }
                    }
                }
                if (!siblings.isEmpty()) {
                    // The siblings' layout direction decides where the index goes. Horizontal puts
                    // it in the column index with row 0; otherwise it goes in the row index with
                    // column 0.
                    val horizontal = isHorizontalList(siblings)
                    val rowIndex = if (horizontal) 0 else indexInParent
                    val columnIndex = if (horizontal) indexInParent else 0
                    val selectedConfig = node.i()
                    val itemSelectedKey = q_2.A
                    val selected = selectedConfig.x.get(itemSelectedKey)
                    // Row and column spans are both 1 and the heading flag is false. The node's
                    // q_2.A value supplies the selected flag, and a null value becomes false.
                    val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1,
                            columnIndex, 1, false, (selected ?: false) as Boolean)
                    info.a.setCollectionItemInfo(itemInfo)
                }
            }
        }

        /**
         * Density comes from the display metrics and fontScale from the configuration. The third
         * argument is b1.b_2.a(fontScale), or a new a1.l_2(fontScale) when that call returns null.
         */
        @JvmStatic
        fun densityOf(context: Context): a1.d_2 {
            val fontScale = context.resources.configuration.fontScale
            return a1.d_2(context.resources.displayMetrics.density, fontScale,
                    b1.b_2.a(fontScale) ?: a1.l_2(fontScale))
        }

        /**
         * Treats the Long as unsigned. The upper 53 bits, which fit a double's significand
         * exactly, are converted and scaled by 2048, and the low 11 bits are added separately.
         * Example: -1L becomes (2^53 - 1) * 2048 + 2047, which is 2^64 - 1 and rounds to about
         * 1.8446744073709552E19.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
        }

        /**
         * Composes Y6.a_2.d with the nav_search string and the search_hint string. The restart
         * scope reruns it through F6.a_2 with the same changed.
         */
        @JvmStatic
        fun SearchScreen(composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(1749237133)
            // Only a changed of exactly zero can take the composer.skipToGroupEnd path.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Y6.a_2.d(f_2.T(composer, com.evtadex.R.string.nav_search), f_2.T(composer, com.evtadex.R.string.search_hint), null, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.a_2(changed, 6, false))
            }
        }

        /**
         * Wraps completion in O6.d_2 when its context is EmptyCoroutineContext, or in O6.e_2 with
         * that context otherwise. It then invokes block directly with receiver and the wrapper and
         * returns whatever block returns.
         */
        @JvmStatic
        fun startUninterceptedOrReturn(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<*>): Any? {
            val context = completion.context
            val wrapped: P6.a_2 = if (context == EmptyCoroutineContext) O6.d_2(completion) else O6.e_2(context, completion)
            return block.invoke(receiver, wrapped)
        }

        @JvmStatic
        fun ProvideSaveableRegistry(content: c0.a_2, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(674185128)
            // Bit 1 must be set and bit 0 clear for the composer.skipToGroupEnd path.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The single input is the consumed registry, so a different registry instance
                // counts as a different input to b6.e_2.b0.
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = d0.k_2.a
                val registry = composer.consume(registryLocal) as d0.i_2
                inputs[0] = registry
                val save = D.Q_2.x
                val restore = P(registry, 1)
                val defaultSaver = d0.m_2.a
                val saver = K.v_2(save, restore)
                // The factory lambda is rebuilt only when a different registry instance arrives or
                // the slot is still Composer.Empty.
                val registryChanged = composer.changedInstance(registry)
                var factory = composer.rememberedValue()
                if (registryChanged || factory === Composer.Empty) {
                    factory = B6.b_2(registry, 5)
                    composer.updateRememberedValue(factory)
                }
                val holder = b6.e_2.b0(inputs, saver, factory as () -> Any?, composer, 0, 4) as D.T_2
                // The holder produced above, rather than the registry it wraps, is what
                // registryLocal.a receives for content, so content reads the holder from that
                // local.
                U.d_2.a(registryLocal.a(holder), c0.b_2.c(1863926504, composer, B6.o_2(holder, 7, content)), composer, 56)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(U_2(content, changed))
            }
        }

        /**
         * Resolves defaulted arguments, remembers a measure policy keyed on itemProvider and
         * contentPadding, and hands everything to E5.b_2.f. The defaults argument marks omitted
         * parameters: bit 1 for modifier, bit 3 for contentPadding and bit 8 for
         * userScrollEnabled.
         */
        @JvmStatic
        fun LazyListLayout(
            itemProvider: LazyLayoutItemProvider,
            modifier: o_2,
            state: D_2,
            contentPadding: O,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: A.f_2,
            flingBehavior: x.m_2,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composerIn: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerIn
            composer.startRestartGroup(1485410512)
            // itemProvider's group gets 4 when composer.changed reports a change and 2 otherwise.
            // A defaulted modifier forces its group to 0x30 without asking the composer.
            val dirtyProvider = (if (composer.changed(itemProvider)) 4 else 2) or changed
            val modifierDefaulted = 2 and defaults
            val dirtyModifier: Int
            var currentModifier: o_2
            if (modifierDefaulted != 0) {
                dirtyModifier = dirtyProvider or 0x30
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirtyModifier = dirtyProvider or (if (composer.changed(modifier)) 32 else 16)
            }
            // Bit 7 is always set for the state group. A defaulted contentPadding forces 0xc80;
            // otherwise the composer is asked only when the caller left bits 10 and 11 clear.
            var dirtyPadding = dirtyModifier or 0x80
            val paddingDefaulted = defaults and 8
            var currentPadding: O
            if (paddingDefaulted != 0) {
                dirtyPadding = dirtyModifier or 0xc80
                currentPadding = contentPadding
            } else {
                currentPadding = contentPadding
                if ((changed and 0xc00) == 0) {
                    dirtyPadding = dirtyPadding or (if (composer.changed(contentPadding)) 2048 else 1024)
                }
            }
            // 0x406000 sets bits 13, 14 and 22 unconditionally. A defaulted userScrollEnabled adds
            // bits 25 and 26; otherwise the composer is asked only when the caller left those bits
            // clear.
            var dirtyEnabled = 0x406000 or dirtyPadding
            val enabledDefaulted = defaults and 0x100
            if (enabledDefaulted != 0) {
                dirtyEnabled = 0x6406000 or dirtyPadding
            } else if ((0x6000000 and changed) == 0) {
                dirtyEnabled = dirtyEnabled or (if (composer.changed(userScrollEnabled)) 67108864 else 33554432)
            }
            // content's group, bits 28 and 29, is filled from changedInstance(content) only when
            // the caller left it empty.
            val dirty = if ((0x30000000 and changed) == 0) dirtyEnabled or (if (composer.changedInstance(content)) 536870912 else 268435456) else dirtyEnabled
            val currentState: D_2
            val currentFling: x.m_2
            var enabled = userScrollEnabled
            // 306783378 is 0x12492492. The composer.skipToGroupEnd path needs bit 0 of dirty clear and bits 1,
            // 4, 7, 10, 13, 16, 19, 22, 25 and 28 all set. Together those bits are exactly the
            // 0x12492493 mask.
            if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                currentState = state
                currentFling = flingBehavior
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val defaultsDirty: Int
                // With bit 0 of changed set and composer.defaultsInvalid false, the arguments are kept as
                // passed and no replacement values are built.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentState = state
                    // The mask 0xfe3ffc7f clears bits 7 to 9 and 22 to 24 before the shifts below,
                    // so those groups cannot leak into the packed flags.
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    currentFling = flingBehavior
                } else {
                    // Replacement values are built only here. A defaulted modifier becomes l_2.a,
                    // a defaulted contentPadding becomes zero on all four sides, and a defaulted
                    // userScrollEnabled becomes true.
                    if (modifierDefaulted != 0) {
                        currentModifier = l_2.a
                    }
                    val defaultScope = C.F_2.a
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = D_2.t
                    val invalid = composer.changed(0) or composer.changed(0)
                    var stateFactory = composer.rememberedValue()
                    if (invalid || stateFactory === empty) {
                        stateFactory = E_2(0)
                        composer.updateRememberedValue(stateFactory)
                    }
                    currentState = b6.e_2.b0(inputs, saver, stateFactory as () -> Any?, composer, 0, 4) as D_2
                    if (paddingDefaulted != 0) {
                        val zero = 0f
                        currentPadding = O(zero, zero, zero, zero)
                    }
                    // The fling object is rebuilt only when composer.changed(decay) reports a
                    // change or the slot is empty, so an unchanged decay keeps the same x.m_2.
                    val decay = t.P.a(composer)
                    val decayChanged = composer.changed(decay)
                    var fling = composer.rememberedValue()
                    if (decayChanged || fling === empty) {
                        fling = x.m_2(decay)
                        composer.updateRememberedValue(fling)
                    }
                    currentFling = fling as x.m_2
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    if (enabledDefaulted != 0) {
                        enabled = true
                    }
                }
                composer.endDefaults()
                // Shifting by 3 moves contentPadding's group, bits 10 to 12, down to bits 7 to 9.
                // Example: bit 11 (2048) becomes bit 8 (256), which the policy check then treats
                // as changed.
                val shifted = defaultsDirty shr 3
                val policyDirty = (defaultsDirty and 0xe) or 0x30 or (shifted and 0x380)
                val providerChanged = (((policyDirty and 0xe) xor 6) > 4 && composer.changed(itemProvider)) || (policyDirty and 6) == 4
                val policyInvalid = ((((policyDirty and 0x380) xor 0x180) > 256 && composer.changed(currentPadding)) || (policyDirty and 0x180) == 256) or providerChanged
                var policy = composer.rememberedValue()
                if (policyInvalid || policy === empty) {
                    // The policy is rebuilt when itemProvider or the resolved padding counts as
                    // changed under the same three-bit group rules used in conditionalModifier.
                    policy = C.c_2(B6.o_2(currentPadding, itemProvider, horizontalAlignment))
                    composer.updateRememberedValue(policy)
                }
                // The changed flags are repacked for the callee's parameter order. Example:
                // modifier's bit 5 (32) shifted by 3 lands at bit 2 (4) in the first word.
                E5.b_2.f(currentModifier, currentState, policy as C.c_2, currentPadding, currentFling, enabled, verticalArrangement, horizontalAlignment, content, composer,
                        (shifted and 0xe) or 0x30000 or (defaultsDirty and 0x1c00) or 0x6000 or (shifted and 0x1c00000) or 0x36000000, (defaultsDirty shr 27) and 0xe)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The scope captures the resolved modifier, state, padding, fling and enabled
                // values together with the caller's original changed and defaults.
                scope.updateScope(C.e_2(itemProvider, currentModifier, currentState, currentPadding, verticalArrangement, horizontalAlignment, currentFling, enabled, content, changed, defaults))
            }
        }

        @JvmStatic
        fun SurfaceCard(title: String, modifier: o_2, onClick: () -> Unit, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(-184724725)
            val resultModifier: o_2
            // 9362 is 0x2492, bits 1, 4, 7, 10 and 13. The constant 0x1b0 always supplies bits 4
            // and 7. Skipping therefore needs title, composer.changed(null) and onClick all
            // reporting no change, and no conflicting bits in the caller's changed.
            if (((changed or (if (composer.changed(title)) 4 else 2) or 0x1b0 or (if (composer.changed(null)) 2048 else 1024) or (if (composer.changedInstance(onClick)) 16384 else 8192)) and 0xb6db)
                    == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = l_2.a
                // The card takes a modifier built from c_2.a with 16 and 8, a 12 corner shape and
                // the theme card color. Its content lambda captures title and onClick.
                S0_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 16f, 8f),
                        H.e_2.a(12f), (composer.consume(AppThemeLocals.LocalAppColors) as AppColors).card, 0L, 6f, 4f, c0.b_2.c(-700242288, composer, B6.o_2(title, 3, onClick)),
                        composer, 12804096, 72)
                resultModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The scope receives resultModifier, which is the passed modifier after a skip and
                // l_2.a after composing.
                scope.updateScope(C6.q_2(changed, 1, title, resultModifier, onClick))
            }
        }

        @JvmStatic
        fun AppSnackbarHost(hostState: N0_2, modifier: l_2, composerIn: Composer, changed: Int) {
            var currentModifier = modifier
            val composer = composerIn
            composer.startRestartGroup(-1141799943)
            // 0x30 is or-ed in first, so bit 4 always passes. The composer.skipToGroupEnd path then needs bit 1
            // set and bits 0, 3 and 6 clear.
            if (((changed or 0x30) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // On the composing path the modifier is replaced by l_2.a before the scope
                // captures it.
                currentModifier = l_2.a
                R.W_2.f(hostState, C6.d_2.a, composer, 438)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(B6.o_2(hostState, currentModifier, changed, 4))
            }
        }

        /**
         * Draws one clickable card row. It holds a play icon in a tinted 32 box, a spacer, a
         * weighted column with nameAr over nameEn, and a trailing arrow.
         */
        @JvmStatic
        fun ReciterItem(nameAr: String, nameEn: String, onClick: () -> Unit, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(-1641174271)
            val dirty = changed or (if (composer.changed(nameAr)) 4 else 2) or (if (composer.changed(nameEn)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 0x92, bits 1, 4 and 7. Skipping
            // needs nameAr, nameEn and onClick all unchanged, meaning each group got its low
            // value.
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val borderColor = x0.c_2.w(composer).border
                val companion = l_2.a
                // The card background and border both use x0.c_2.C(composer).b as the shape, with
                // border width 1 in the theme border color. Padding of 12 is applied inside them.
                val cardModifier = b6.e_2.c(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                        x0.c_2.w(composer).card, x0.c_2.C(composer).b), 1f, borderColor, x0.c_2.C(composer).b)
                val padding = 12f
                val paddedModifier = androidx.compose.foundation.layout.b_2.f(cardModifier, padding)
                composer.startReplaceGroup(-646171324)
                // Only onClick's group decides here: the lambda is rebuilt when that group reads
                // 256, or when the slot still holds Composer.Empty.
                val invalid = (dirty and 0x380) == 256
                var cachedClick = composer.rememberedValue()
                if (invalid || cachedClick === Composer.Empty) {
                    cachedClick = C6.r_2(onClick, 4)
                    composer.updateRememberedValue(cachedClick)
                }
                val clickAction = cachedClick as () -> Unit
                composer.endReplaceGroup()
                val rowModifierIn = androidx.compose.foundation.a_2.e(paddedModifier, false, null, clickAction, 7)
                val verticalCenter = g0.b_2.H
                val rowPolicy = T_2.a(A.k_2.a, verticalCenter, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = g0.a_2.d(composer, rowModifierIn)
                val nodeFactory = F0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = F0.i_2.e
                U.d_2.S(composer, setPolicy, rowPolicy)
                val setLocals = F0.i_2.d
                U.d_2.S(composer, setLocals, rowLocals)
                val setHash = F0.i_2.f
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    kotlin.jvm.internal.k_2.k(rowHash, composer, rowHash, setHash)
                }
                val setModifier = F0.i_2.c
                U.d_2.S(composer, setModifier, rowModifier)
                val iconBoxModifierIn = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(companion, 32f),
                        s_2.b(0.15f, x0.c_2.w(composer).accent), H.e_2.a)
                val boxPolicy = A.p_2.e(g0.b_2.B, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = g0.a_2.d(composer, iconBoxModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, boxPolicy)
                U.d_2.S(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    kotlin.jvm.internal.k_2.k(boxHash, composer, boxHash, setHash)
                }
                U.d_2.S(composer, setModifier, boxModifier)
                val playIcon = x0.c_2.A()
                val playDescription = f_2.T(composer, com.evtadex.R.string.cd_play)
                val playTint = x0.c_2.w(composer).accent
                R.I_2.a(playIcon, playDescription, androidx.compose.foundation.layout.c_2.f(companion, 16f), playTint, composer, 384, 0)
                composer.endNode()
                A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, padding))
                val columnModifierIn = A.W_2.a()
                val columnPolicy = A.t_2.a(A.k_2.c, g0.b_2.I, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = g0.a_2.d(composer, columnModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, columnPolicy)
                U.d_2.S(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    kotlin.jvm.internal.k_2.k(columnHash, composer, columnHash, setHash)
                }
                U.d_2.S(composer, setModifier, columnModifier)
                val titleStyle = x0.c_2.F(composer).title
                // The first text receives nameAr's group through dirty and 0xe. The second shifts
                // nameEn's group down by 3; for example, a changed nameEn sets bit 5 (32), which
                // becomes 4 for that call.
                l1_2.b(nameAr, null, x0.c_2.w(composer).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty and 0xe, 0, 65530)
                val subtitleStyle = O0.H_2.a(x0.c_2.F(composer).caption, 0L, toSp(14), null, null, 0L, 0, 0L, null, 16777213)
                l1_2.b(nameEn, null, x0.c_2.w(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, (dirty shr 3) and 0xe, 0,
                        65530)
                composer.endNode()
                val nextIcon = arrowForwardIosIcon()
                val nextDescription = f_2.T(composer, com.evtadex.R.string.cd_next)
                val nextTint = x0.c_2.w(composer).textSecondary
                R.I_2.a(nextIcon, nextDescription, androidx.compose.foundation.layout.c_2.f(companion, 14f), nextTint, composer, 384, 0)
                // This endNode closes the row. The box and the column each closed their own nodes
                // earlier.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(C6.q_2(changed, 5, nameAr, nameEn, onClick))
            }
        }

        /**
         * Has the same row layout as ReciterItem, but a bordered 40 box with corner 8 shows number
         * in place of the play icon.
         */
        @JvmStatic
        fun VerseItem(number: Int, nameAr: String, nameEn: String, onClick: () -> Unit, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(2052679411)
            val dirty = changed or (if (composer.changed(number)) 4 else 2) or (if (composer.changed(nameAr)) 32 else 16) or (if (composer.changed(nameEn)) 256 else 128) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024)
            // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 0x492, bits 1, 4, 7
            // and 10. All four parameters must be unchanged to skip.
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val borderColor = x0.c_2.w(composer).border
                val surfaceColor = x0.c_2.w(composer).surface
                val companion = l_2.a
                val cardBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, x0.c_2.w(composer).card,
                        x0.c_2.C(composer).b)
                val borderWidth = 1f
                val cardModifier = b6.e_2.c(cardBackground, borderWidth, borderColor, x0.c_2.C(composer).b)
                val padding = 12f
                val paddedModifier = androidx.compose.foundation.layout.b_2.f(cardModifier, padding)
                composer.startReplaceGroup(652760819)
                // Only onClick's group, bits 10 to 12, decides whether the remembered click lambda
                // is rebuilt.
                val invalid = (dirty and 0x1c00) == 2048
                var cachedClick = composer.rememberedValue()
                if (invalid || cachedClick === Composer.Empty) {
                    cachedClick = C6.r_2(onClick, 5)
                    composer.updateRememberedValue(cachedClick)
                }
                val clickAction = cachedClick as () -> Unit
                composer.endReplaceGroup()
                val rowModifierIn = androidx.compose.foundation.a_2.e(paddedModifier, false, null, clickAction, 7)
                val verticalCenter = g0.b_2.H
                val rowPolicy = T_2.a(A.k_2.a, verticalCenter, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = g0.a_2.d(composer, rowModifierIn)
                val nodeFactory = F0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = F0.i_2.e
                U.d_2.S(composer, setPolicy, rowPolicy)
                val setLocals = F0.i_2.d
                U.d_2.S(composer, setLocals, rowLocals)
                val setHash = F0.i_2.f
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    kotlin.jvm.internal.k_2.k(rowHash, composer, rowHash, setHash)
                }
                val setModifier = F0.i_2.c
                U.d_2.S(composer, setModifier, rowModifier)
                val numberSize = androidx.compose.foundation.layout.c_2.f(companion, 40f)
                val corner = 8f
                val numberBoxModifierIn = b6.e_2.c(androidx.compose.foundation.a_2.b(numberSize, surfaceColor, H.e_2.a(corner)), borderWidth, borderColor, H.e_2.a(corner))
                val boxPolicy = A.p_2.e(g0.b_2.B, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = g0.a_2.d(composer, numberBoxModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, boxPolicy)
                U.d_2.S(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    kotlin.jvm.internal.k_2.k(boxHash, composer, boxHash, setHash)
                }
                U.d_2.S(composer, setModifier, boxModifier)
                val numberText = number.toString()
                val numberStyle = x0.c_2.F(composer).title
                // The number text is passed changed 0, so its own dirty checks run without any
                // hint from this call.
                l1_2.b(numberText, null, x0.c_2.w(composer).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 65530)
                composer.endNode()
                A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, padding))
                val columnModifierIn = A.W_2.a()
                val columnPolicy = A.t_2.a(A.k_2.c, g0.b_2.I, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = g0.a_2.d(composer, columnModifierIn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, setPolicy, columnPolicy)
                U.d_2.S(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    kotlin.jvm.internal.k_2.k(columnHash, composer, columnHash, setHash)
                }
                U.d_2.S(composer, setModifier, columnModifier)
                val titleStyle = x0.c_2.F(composer).title
                // nameAr sits in bits 4 to 6 here, so shifting by 3 moves its group to bits 1 to 3
                // for the text call.
                l1_2.b(nameAr, null, x0.c_2.w(composer).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty shr 3) and 0xe, 0,
                        65530)
                // The subtitle joins nameEn, a bullet and the verses string. It is built on every
                // composition and passed changed 0.
                val subtitle = nameEn + " \u2022 " + f_2.T(composer, com.evtadex.R.string.verses)
                val subtitleStyle = O0.H_2.a(x0.c_2.F(composer).caption, 0L, toSp(14), null, null, 0L, 0, 0L, null, 16777213)
                l1_2.b(subtitle, null, x0.c_2.w(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                composer.endNode()
                val nextIcon = arrowForwardIosIcon()
                val nextDescription = f_2.T(composer, com.evtadex.R.string.cd_next)
                val nextTint = x0.c_2.w(composer).textSecondary
                R.I_2.a(nextIcon, nextDescription, androidx.compose.foundation.layout.c_2.f(companion, 14f), nextTint, composer, 384, 0)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(S_2(number, nameAr, nameEn, onClick, changed))
            }
        }

        /** ReciterItem as the reciter lists call it, from a composable. */
        @JvmName("ReciterItemComposable")
        @Composable
        fun ReciterItem(nameAr: String, nameEn: String, onClick: () -> Unit) =
            ReciterItem(nameAr, nameEn, onClick, currentComposer, 0)

        /** VerseItem under the name the surah lists call it by, from a composable. */
        @Composable
        fun SurahItem(number: Int, nameAr: String, nameEn: String, onClick: () -> Unit) =
            VerseItem(number, nameAr, nameEn, onClick, currentComposer, 0)

        /**
         * Hands a.a_2.g a top bar lambda holding onTopBarAction and a content lambda holding
         * state, onItemClick, onItemAction, text and onTextChange.
         */
        @JvmStatic
        fun MainScaffold(
            state: ScreenState,
            text: String,
            onTextChange: (Any?) -> Any?,
            onItemClick: (Any?) -> Any?,
            onItemAction: (Any?) -> Any?,
            onTopBarAction: (Any?) -> Any?,
            composerIn: Composer,
            changed: Int
        ) {
            val composer = composerIn
            composer.startRestartGroup(227850641)
            // Only state, text, onTextChange and onItemAction are checked here, yet 74898
            // (0x12492) also needs bits 10 and 16. Those bits come only from the caller's changed,
            // so a caller passing 0 always recomposes the body.
            if (((changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(text)) 32 else 16) or (if (composer.changedInstance(onTextChange)) 256 else 128) or (if (composer.changedInstance(onItemAction)) 16384 else 8192))
                    and 0x5b6db) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                a.a_2.g(F6.j.a, c0.b_2.c(1719708193, composer, C.i_2(6, onTopBarAction)), null,
                        c0.b_2.c(1973300108, composer, F6.t_2(state, onItemClick, onItemAction, text, onTextChange)), composer, 3126, 4)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(C.p_2(state, text, onTextChange, onItemClick, onItemAction, onTopBarAction, changed))
            }
        }

        /**
         * Calls Y6.a_2.f with 16 as both the arrangement spacing and the padding on every side,
         * the fill size modifier and u_2.D. As in SearchScreen, only a changed of 0 can skip.
         */
        @JvmStatic
        fun ItemGrid(composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(921726420)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillSize = androidx.compose.foundation.layout.c_2.b
                val spacing = 16f
                val padding = O(spacing, spacing, spacing, spacing)
                Y6.a_2.f(113271174, 106, A.k_2.g(spacing), padding, null, composer, u_2.D, null, fillSize, null, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.a_2(changed, 7, false))
            }
        }

        @JvmStatic
        fun SimpleLayout(modifier: o_2, content: c0.a_2, composerIn: Composer, changed: Int) {
            val composer = composerIn
            composer.startRestartGroup(-2105228848)
            // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4. This code sets only
            // modifier's group, so bit 4 must come from the caller's changed.
            if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val policy = M.H_2.a
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = g0.a_2.d(composer, modifier)
                val nodeFactory = F0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                U.d_2.S(composer, F0.i_2.e, policy)
                U.d_2.S(composer, F0.i_2.d, locals)
                val setHash = F0.i_2.f
                if (composer.inserting || composer.rememberedValue() != hash) {
                    kotlin.jvm.internal.k_2.k(hash, composer, hash, setHash)
                }
                U.d_2.S(composer, F0.i_2.c, materialized)
                // content runs after every node property has been set and before endNode() closes
                // the node.
                content.invoke(composer, 6)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(B6.o_2(modifier, content, changed, 13))
            }
        }

        /**
         * The result is two longer than array and has key and value at index and index + 1. The
         * two K6.m_2 calls copy the rest of array around that gap. index must be between 0 and
         * array.size, and array itself is not written.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            K6.m_2.l0(0, index, 6, array, result)
            K6.m_2.i0(index + 2, index, array.size, array, result)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Returns a copy two shorter without the pair at index and index + 1. An array with fewer
         * than two entries makes arrayOfNulls fail with a negative size.
         */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            K6.m_2.l0(0, index, 6, array, result)
            K6.m_2.i0(index, index + 2, array.size, array, result)
            return result
        }

        /**
         * Returns a copy one shorter without the entry at index; an empty array makes arrayOfNulls
         * fail with a negative size.
         */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            K6.m_2.l0(0, index, 6, array, result)
            K6.m_2.i0(index, index + 1, array.size, array, result)
            return result
        }

        /**
         * A length that differs from other.size returns false without comparing anything.
         * Otherwise elements are compared with equals in order, and the first mismatch returns
         * false. Example: a range holding 1 and 2 matches listOf(1, 2) but not listOf(2, 1).
         */
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            val mismatch = false
            if (length == size) {
                for (i in 0 until length) {
                    if (array[offset + i] != other.get(i)) {
                        return mismatch
                    }
                }
                return true
            }
            return mismatch
        }

        /**
         * An element that is owner itself prints as "(this Collection)", which keeps a list
         * containing itself from recursing. Example: elements 1 and 2 print as "[1, 2]".
         */
        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: AbstractMutableList<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * A pointer-down change empties both trackers and resets tracker.a before any sample is
         * added, so the new gesture starts clean.
         */
        @JvmStatic
        fun addPointerInput(tracker: A0.d_2, change: z0.q_2) {
            val isDown = z0.o_2.a(change)
            val yTracker = tracker.c as A0.c_2
            val xTracker = tracker.b as A0.c_2
            if (isDown) {
                K6.m_2.r0(xTracker.c as Array<A0.a_2?>, null)
                xTracker.b = 0
                K6.m_2.r0(yTracker.c as Array<A0.a_2?>, null)
                yTracker.b = 0
                tracker.a = 0L
            }
            val isUp = z0.o_2.c(change)
            val uptime = change.b
            // Unless the change is a release, each historical sample is added first with its own
            // time, followed by the current position with uptime. That keeps the samples in time
            // order, and a null history counts as x_2.x.
            if (!isUp) {
                var historical = change.k
                if (historical == null) {
                    historical = x_2.x
                }
                val size = historical.size
                for (i in 0 until size) {
                    val sample = historical.get(i) as HistoricalChange
                    val sampleTime = sample.a
                    val samplePosition = sample.c
                    xTracker.a(m0.c_2.d(samplePosition), sampleTime)
                    yTracker.a(m0.c_2.e(samplePosition), sampleTime)
                }
                val position = change.l
                xTracker.a(m0.c_2.d(position), uptime)
                yTracker.a(m0.c_2.e(position), uptime)
            }
            // A release long after the last event starts a new gesture.
            if (z0.o_2.c(change) && uptime - tracker.a > 40L) {
                K6.m_2.r0(xTracker.c as Array<A0.a_2?>, null)
                xTracker.b = 0
                K6.m_2.r0(yTracker.c as Array<A0.a_2?>, null)
                yTracker.b = 0
                tracker.a = 0L
            }
            // Written last so that the gap check above compares against the previous event's time.
            // Example: a previous event at 1000 and a release at 1050 give 50, which exceeds 40
            // and resets the trackers, and tracker.a then becomes 1050.
            tracker.a = uptime
        }

        /** Sums the distances between neighbouring nodes and reports whether they spread more horizontally. */
        @JvmStatic
        fun isHorizontalList(list: ArrayList<*>): Boolean {
            val size = list.size
            val horizontal = true
            // Zero or one node reports horizontal without measuring anything.
            if (size < 2) {
                return true
            }
            val deltas: List<*>
            if (list.size != 0 && list.size != 1) {
                val result = ArrayList<Any?>()
                deltas = result
                var previous = list.get(0)
                val lastIndex = p_2.e0(list)
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = list.get(index)
                    val node = current as M0.n_2
                    val previousNode = previous as M0.n_2
                    // Each neighbouring pair contributes one value from w_2.e, built from the
                    // absolute differences of the d and e components of the two nodes' positions.
                    val delta = w_2.e(Math.abs(m0.c_2.d(previousNode.e().a()) - m0.c_2.d(node.e().a())),
                            Math.abs(m0.c_2.e(previousNode.e().a()) - m0.c_2.e(node.e().a())))
                    result.add(m0.c_2(delta))
                    previous = current
                }
            } else {
                deltas = x_2.x
            }
            val total: Long
            if (deltas.size == 1) {
                total = (K6.o_2.u0(deltas) as m0.c_2).a
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = K6.o_2.u0(deltas)
                val lastIndex = p_2.e0(deltas)
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (deltas.get(index) as m0.c_2).a
                        val sum = m0.c_2.h((accumulator as m0.c_2).a, next)
                        accumulator = m0.c_2(sum)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulator as m0.c_2).a
            }
            val totalX = m0.c_2.d(total)
            // The result is true only when the summed e part is strictly smaller than the d part,
            // so equal totals report false. Example: a d part of 20 and an e part of 3 report
            // true.
            return if (!(m0.c_2.e(total) < totalX)) false else horizontal
        }

        /**
         * A null closeable does nothing. With no cause, close() errors propagate. With a cause, a
         * close() error goes to t4.a_2.m together with that cause instead of being thrown from
         * here.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        t4.a_2.m(cause, closeError)
                    }
                }
            }
        }

        /**
         * All four edges count as inside: a ≤ x ≤ c and b ≤ y ≤ d. Example: for a rect from (0,0)
         * to (10,10), the point (10,5) is inside and (10.1,5) is not.
         */
        @JvmStatic
        fun containsPoint(rect: m0.d_2, offsetX: Float, offsetY: Float): Boolean {
            val left = rect.a
            return offsetX <= rect.c && left <= offsetX && offsetY <= rect.d && rect.b <= offsetY
        }

        /**
         * Only toIndex is checked, and only against size, so toIndex equal to size passes.
         * Example: toIndex 5 with size 4 throws with both numbers in the message.
         */
        @JvmStatic
        fun checkRangeIndexes(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }
}
