/*
 * Gathers static helpers for a Jetpack Compose Android app and four composables built on them.
 * RootScreenWrapper chooses between a splash, onboarding and the main screen from view-model
 * flows. showReciterScreen lays out a reciter's detail list and drives two confirmation dialogs
 * through showConfirmDialog, using remembered state that the body and the dialogs share.
 * PinnableItem links list items to a parent through a composition local. Vector icons are built on
 * first request and kept in companion fields or shared static fields, and later calls return the
 * stored icon. The other helpers are self-contained conversions: text-style defaults, int packing
 * and progression alignment, hex encoding, drawable-to-bitmap rendering, resource lookups with
 * fallbacks, and logging whose tags pass through logTag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import A.e0_2
import B.G_2
import D.E_2
import D0.N
import D0.X_2
import G0.s0_2
import M0.q_2
import O0.A_2
import O0.B_2
import androidx.compose.ui.text.TextStyle as H_2
import O0.z_2
import T0.I_2
import T0.o_2
import T0.v_2
import T0.w_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import U.j0_2
import Z0.g_2
import Z0.h_2
import Z0.l_2
import a1.k_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.paging.compose.LazyPagingItemsKt
import com.evtadex.presentation.auth.AuthCheckViewModel
import com.evtadex.presentation.home.HomeViewModelPaging
import com.evtadex.presentation.onboarding.OnboardingViewModel
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.search.SearchViewModel
import com.evtadex.presentation.settings.SettingsViewModel
import components.ReciterDetailRecompose
import components.TopBarContent
import detailscreen.DialogConfirmAction
import detailscreen.ReciterDetailContent
import detailscreen.ReciterDetailDefaults
import dialogs.ConfirmDialogContent
import dialogs.ConfirmDialogRecompose
import java.io.Serializable
import java.util.Locale
import n0.M_2
import n0.Q_2
import n0.s_2
import p0.f_2
import fenletix.ReciterInfo
import rootscreen.ReciterDetailEffect
import rootscreen.RootScreenContent
import rootscreen.RootScreenRecompose
import rootscreen.ScreenActions
import rootscreen.SearchEffect
import rootscreen.SplashDelayEffect
import settings.SettingsUiState
import t0.F_2
import t0.i_2
import t0.m_2
import t0.t_2
import t0.y_2
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppSpacing
import app.theme.AppThemeLocals
import app.theme.background
import app.theme.primary
import D.*
import D0.*
import d0.*
import e0.*
import f2.*
import G0.*
import g0.*
import M0.*
import m0.*
import O0.*
import Q3.*
import t0.*
import T0.*
import U.*
import V0.*
import W.*
import Z0.*
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.IntRect

abstract class AppUiUtils {

    /**
     * Subclasses decide what is returned; nothing in this class calls either hook itself.
     */
    abstract fun dispatchEvent(event: E0.h_2): Any

    abstract fun handleEvent(event: E0.h_2): Boolean

    companion object {

        // Lazily built icon caches
        @JvmField
        var arrowBackIcon: t0.e_2? = null

        /**
         * Filled by getDeleteOutline on its first call and returned unchanged after that;
         * deleteOutlineIcon() reads it through the same function.
         */
        @JvmField
        var deleteOutlineIcon: t0.e_2? = null

        /**
         * Filled by getPlayArrow on its first call.
         */
        @JvmField
        var playArrowIcon: t0.e_2? = null

        @JvmField
        var cachedIcon: t0.e_2? = null

        @JvmField
        var otherCachedIcon: t0.e_2? = null

        @JvmStatic
        fun getPlayArrow(): t0.e_2 {
            // A stored icon is returned at once, so later calls skip building the path.
            val cached = playArrowIcon
            if (cached != null) {
                return cached
            }
            // The builder takes the icon name and its size arguments; the path steps collected
            // below are added to it, and builder.b() produces the icon that is returned.
            val builder = t0.d_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = F_2.a
            val fill = Q_2(s_2.b)
            // The steps are kept in the order they are added, and that order defines the outline,
            // so reordering them changes the shape.
            val nodes = ArrayList<Any>(32)
            nodes.add(m_2(8.0f, 5.0f))
            nodes.add(y_2(14.0f))
            nodes.add(t_2(11.0f, -7.0f))
            nodes.add(i_2.c)
            t0.d_2.a(builder, nodes, fill)
            val icon = builder.b()
            // Stored before returning so the next call takes the early return above.
            playArrowIcon = icon
            return icon
        }

        /**
         * Aligns [last] to the last value reachable from [first] by steps of [step].
         */
        @JvmStatic
        fun alignToStep(
            first: Int,
            last: Int,
            step: Int
        ): Int {
            // Finds the last element of the progression from first toward last by step: the value
            // nearest to last, not past it, that differs from first by a whole number of steps.
            // Both remainders are shifted into 0 until step before they are subtracted, because
            // Kotlin's % keeps the sign of the dividend. A step of zero throws
            // IllegalArgumentException.
            return when {
                step > 0 -> {
                    // An empty or one-element ascending range needs no alignment, so last comes
                    // back unchanged; for example first 5, last 2.
                    if (first >= last) last
                    else {
                        // Example: first 0, last 10, step 3 gives lastMod 1, firstMod 0 and
                        // difference 1, so the result is 9, the last of 0, 3, 6, 9.
                        val lastMod = last % step
                        val firstMod = first % step
                        // Negative input example: first -1, last 5, step 3. firstMod -1 is shifted
                        // to 2 and lastMod is 2, so the difference is 0 and 5 is returned, which
                        // is -1 + 2 * 3.
                        val difference = ((if (lastMod < 0) lastMod + step else lastMod) -
                                (if (firstMod < 0) firstMod + step else firstMod)) % step
                        last - (if (difference < 0) difference + step else difference)
                    }
                }
                step < 0 -> {
                    // Mirror case for descending steps: when first is already at or below last,
                    // nothing is aligned.
                    if (first <= last) last
                    else {
                        // divisor is the step's magnitude. The remainders are subtracted the other
                        // way round and the gap is added, so the result moves up toward first.
                        // Example: first 10, last 0, step -3 gives firstMod 1, lastMod 0 and
                        // difference 1, so the result is 1, the last of 10, 7, 4, 1.
                        val divisor = -step
                        val firstMod = first % divisor
                        val lastMod = last % divisor
                        val difference = ((if (firstMod < 0) firstMod + divisor else firstMod) -
                                (if (lastMod < 0) lastMod + divisor else lastMod)) % divisor
                        last + (if (difference < 0) difference + divisor else difference)
                    }
                }
                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Reads the current dimens from the composition local in AppThemeLocals. It must run
         * during composition with the active composer, and the cast fails if the local holds
         * another type.
         */
        @JvmStatic
        fun getAppDimens(composer: Composer): AppDimens {
            val local = AppThemeLocals.dimens
            return composer.consume(local) as AppDimens
        }

        /**
         * Prefixes every tag with "TRuntime.". Below API 26, Log.isLoggable rejects tags longer
         * than 23 characters, so the prefixed tag is cut there. Any tag over 14 characters loses
         * its tail: a 20-character tag becomes 29 characters and is cut to 23. From API 26 on, the
         * full prefixed tag is kept.
         */
        @JvmStatic
        fun logTag(tag: String): String {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val fullTag = "TRuntime.".plus(tag)
                if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            } else {
                "TRuntime.".plus(tag)
            }
        }

        // 2 for a key press, 1 for a key release, 0 otherwise
        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN is 0 and ACTION_UP is 1; any other action, such as
            // ACTION_MULTIPLE, maps to 0.
            val action = event.action
            val type: Int
            if (action != 0) {
                type = if (action != 1) 0 else 1
            } else {
                type = 2
            }
            return type
        }

        /**
         * Same lookup as getAppDimens, for the spacing local.
         */
        @JvmStatic
        fun getAppSpacing(composer: Composer): AppSpacing {
            val local = AppThemeLocals.spacing
            return composer.consume(local) as AppSpacing
        }

        /**
         * Extracts five bits starting at bit shift, so the result is always 0 to 31. Example:
         * index 100, shift 5 gives 100 shr 5 = 3, and 3 and 0x1f = 3. With shift 0 the same index
         * gives 4.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        /**
         * Compares the configuration's font scale with 1.3 inclusively, so 1.3 counts as large and
         * 1.29 does not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        // Fills every unset attribute of the style with its default value.
        @JvmStatic
        fun resolveTextStyleDefaults(style: H_2, layoutDirection: k_2): H_2 {
            val defaultStyle = H_2.d
            // Span-level attributes come first. Each unset field of style.a is swapped for a
            // fallback, and the resolved values are put into a new span style below, in the same
            // order.
            val spanStyle = style.a
            val defaultColor = B_2.d
            val textForeground = spanStyle.a
            val fallbackForeground = A_2.x
            // When the foreground equals Z0.j.a, the fallback A_2.x is invoked to produce one; any
            // other foreground is kept as it is.
            val foreground = if (textForeground == Z0.j.a) fallbackForeground.invoke() as l_2 else textForeground
            val fontSize = spanStyle.b
            // A font size that B3.b_2.Q flags is replaced by B_2.a; letter spacing below uses the
            // same test and falls back to B_2.b.
            val resolvedFontSize = if (B3.b_2.Q(fontSize)) B_2.a else fontSize
            val fontWeight = spanStyle.c
            val resolvedFontWeight = fontWeight ?: T0.z_2.B
            val fontStyle = spanStyle.d
            // Font style and font synthesis are always rebuilt into concrete wrappers; when they
            // are absent, the raw values 0 and 1 are used instead of null.
            val resolvedFontStyle = v_2(if (fontStyle != null) fontStyle.a else 0)
            val fontSynthesis = spanStyle.e
            val resolvedFontSynthesis = w_2(if (fontSynthesis != null) fontSynthesis.a else 1)
            val fontFamily = spanStyle.f
            val resolvedFontFamily = fontFamily ?: o_2.x
            val featureSettings = spanStyle.g
            val resolvedFeatureSettings = featureSettings ?: ""
            var letterSpacing = spanStyle.h
            if (B3.b_2.Q(letterSpacing)) {
                letterSpacing = B_2.b
            }
            val baselineShift = spanStyle.i
            val resolvedBaselineShift = Z0.a_2(if (baselineShift != null) baselineShift.a else 0.0f)
            val geometricTransform = spanStyle.j_2
            val resolvedTransform = geometricTransform ?: Z0.m_2.c
            // A missing locale list is filled from the platform default. The converted list is
            // cached in V0.c_2.a together with the LocaleList it came from. It is rebuilt only
            // when nothing is cached or LocaleList.getDefault() returns a different instance;
            // identity decides, not equality.
            var localeList = spanStyle.k
            if (localeList == null) {
                val emptyLocaleList = V0.b_2.z
                val cache = V0.c_2.a
                val platformLocales = LocaleList.getDefault()
                // The read of cache.z and the paired writes of cache.y and cache.z happen under
                // the same lock, so any code that also locks sees a list together with the source
                // it was built from.
                synchronized(cache.A as E4.z_2) {
                    localeList = cache.z as V0.b_2?
                    if (localeList == null || platformLocales !== cache.y as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<Any>(size)
                        // Each platform Locale is wrapped in V0.a_2, keeping the platform's order.
                        for (index in 0 until size) {
                            val locale: Locale = platformLocales.get(index)
                            locales.add(V0.a_2(locale))
                        }
                        localeList = V0.b_2(locales)
                        cache.y = platformLocales
                        cache.z = localeList
                    }
                }
            }
            val background = spanStyle.l
            // A background of exactly 16L is treated as unset and replaced by B_2.c.
            val resolvedBackground = if (background == 16L) B_2.c else background
            val textDecoration = spanStyle.m
            val resolvedDecoration = textDecoration ?: h_2.b
            val shadow = spanStyle.n
            val resolvedShadow = shadow ?: M_2.d
            val drawStyle = spanStyle.o
            val resolvedDrawStyle = drawStyle ?: f_2.b
            val resolvedSpanStyle = z_2(
                foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis,
                resolvedFontFamily, resolvedFeatureSettings, letterSpacing, resolvedBaselineShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle
            )
            val defaultLineHeight = O0.s_2.b
            val paragraphStyle = style.b
            // Paragraph attributes follow. A text align of Int.MIN_VALUE counts as unset and
            // becomes 5; other values pass through.
            val textAlign = if (g_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            var textDirection = paragraphStyle.b
            // Two text direction values depend on layoutDirection. 3 becomes 4 for ordinal 0 and 5
            // for ordinal 1; Int.MIN_VALUE becomes 1 or 2 in the same way. Any other ordinal
            // throws A4.b_2, so layoutDirection must have ordinal 0 or 1.
            if (Z0.i_2.a(textDirection, 3)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw A4.b_2(0)
                }
            } else if (Z0.i_2.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw A4.b_2(0)
                }
            }
            val lineHeight = paragraphStyle.c
            // Line height, indent, line break (0 counts as unset), hyphens (Int.MIN_VALUE counts
            // as unset and becomes 1) and text motion get fallbacks. platformStyle and
            // lineHeightStyle are copied unchanged.
            val resolvedLineHeight = if (B3.b_2.Q(lineHeight)) O0.s_2.a else lineHeight
            val textIndent = paragraphStyle.d
            val resolvedIndent = textIndent ?: Z0.n_2.c
            val lineBreak = paragraphStyle.g
            val resolvedLineBreak = if (lineBreak == 0) t4.a_2.g else lineBreak
            val hyphens = paragraphStyle.h
            val resolvedHyphens = if (E5.b_2.A(hyphens, Int.MIN_VALUE)) 1 else hyphens
            val textMotion = paragraphStyle.i
            val resolvedMotion = textMotion ?: Z0.o_2.c
            val platformStyle = paragraphStyle.e
            val lineHeightStyle = paragraphStyle.f
            val resolvedParagraphStyle = O0.r_2(
                textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformStyle, lineHeightStyle,
                resolvedLineBreak, resolvedHyphens, resolvedMotion
            )
            // The platform part of the style is passed into the new TextStyle untouched.
            val platformTextStyle = style.c
            return H_2(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle)
        }

        /**
         * Returns typeface unchanged below API 26, when typeface is null, or when settings.a is
         * empty. Otherwise the typeface is set on a stored Paint, the variation settings, built
         * with the context's density, are applied to that Paint through A6.i_2.s, and the Paint's
         * resulting typeface is returned.
         */
        @JvmStatic
        fun applyFontVariations(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
            var result = typeface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val paintHolder = I_2.a
                if (result == null) {
                    result = null
                } else {
                    val variations = settings.a
                    if (!variations.isEmpty()) {
                        val threadPaint = I_2.a
                        // The Paint is created only when I_2.a has none and is then stored back,
                        // so later calls reuse it instead of allocating a new one.
                        var paint = threadPaint.get() as Paint?
                        if (paint == null) {
                            paint = Paint()
                            threadPaint.set(paint)
                        }
                        // The input typeface must be on the Paint before A6.i_2.s runs, because
                        // the result is read back from that same Paint.
                        paint.typeface = result
                        val density = B3.b_2.c(context)
                        A6.i_2.s(paint, c1.a_2.r(variations, null, T0.H_2(density, 0), 31))
                        result = paint.typeface
                    }
                }
            }
            return result
        }

        /**
         * Rethrows the field x of a J6.k_2, the type that createFailure builds. Any other value,
         * null included, returns normally.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is J6.k_2) {
                throw value.x
            }
        }

        // Splits a packed long into its high and low ints.
        @JvmStatic
        fun fromPackedLong(packed: Long): Long {
            // The high half is the upper 32 bits; the low half is the lower 32 bits read as a
            // signed int. Example: 0x00000001FFFFFFFF splits into 1 and -1, which reverses
            // packInts(1, -1).
            return c1.b_2.e((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }

        /**
         * Takes the rectangle from X_2.e(coordinates) and converts its top-left and bottom-right
         * corners separately through coordinates.e. The result is built from the two components of
         * each converted corner, read with m0.c_2.d and m0.c_2.e.
         */
        @JvmStatic
        fun boundsInWindow(coordinates: D0.r_2): m0.d_2 {
            val bounds = X_2.e(coordinates)
            val topLeft = coordinates.e(b6.w_2.e(bounds.a, bounds.b))
            val bottomRight = coordinates.e(b6.w_2.e(bounds.c, bounds.d))
            return m0.d_2(m0.c_2.d(topLeft), m0.c_2.e(topLeft), m0.c_2.d(bottomRight), m0.c_2.e(bottomRight))
        }

        // Reports every visible, scrollable semantics node below [node] to [visitor].
        @JvmStatic
        fun visitScrollableNodes(node: M0.n_2, depth: Int, visitor: L0.j) {
            // Work list of pending nodes, created with room for 16.
            val stack = W.e_2(arrayOfNulls<M0.n_2>(16))
            // The children of the starting node seed the list. The outer loop comes back here to
            // append a fresh batch each time the walk descends into a node without reporting it.
            var children = node.g(false, false)
            outer@ while (true) {
                stack.e(stack.z, children)
                // Nodes are taken from the end of the list until it is empty, and then the
                // function returns.
                while (stack.n()) {
                    val child = stack.p(stack.z - 1) as M0.n_2
                    val coordinator = child.c()
                    if (coordinator == null || !coordinator.T0()) {
                        val config = child.d
                        val properties = config.x
                        // Nodes whose config holds q_2.m or q_2.i are skipped together with
                        // everything beneath them, as are nodes whose coordinator reports T0() as
                        // true.
                        if (!properties.containsKey(q_2.m) && !properties.containsKey(q_2.i)) {
                            val childCoordinator = child.c()
                            if (childCoordinator == null) {
                                // A node that reaches this point without a coordinator ends the
                                // whole walk with an exception.
                                Y6.a_2.H("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = X_2.e(childCoordinator)
                            // Bounds are rounded to whole numbers. Nodes with zero or negative
                            // width or height are skipped, and their children are not visited.
                            val left = Math.round(bounds.a)
                            val top = Math.round(bounds.b)
                            val right = Math.round(bounds.c)
                            val bottom = Math.round(bounds.d)
                            val intBounds = IntRect(left, top, right, bottom)
                            if (left < right && top < bottom) {
                                // A node is reported only if its config holds the M0.i_2.e entry
                                // and the q_2.p entry, and invoking the range's b gives a number
                                // above zero. A node that has both entries but yields 0 is
                                // descended into instead.
                                val scrollBy = config.x.get(M0.i_2.e) as W6.e_2?
                                val range = properties.get(q_2.p) as M0.h_2?
                                if (scrollBy != null && range != null &&
                                    ((range.b as W6.a_2<*>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    // The reported node gets depth + 1, and its own subtree is
                                    // walked by the recursive call at that depth, so depth counts
                                    // reported ancestors rather than tree levels. The loop then
                                    // carries on with the next pending node.
                                    val nextDepth = depth + 1
                                    visitor.invoke(L0.l_2(child, nextDepth, intBounds, childCoordinator))
                                    visitScrollableNodes(child, nextDepth, visitor)
                                    continue
                                }
                                // A node that is not reported keeps the current depth; its
                                // children are appended, and the outer loop resumes taking nodes
                                // from the list.
                                children = child.g(false, false)
                                continue@outer
                            }
                        }
                    }
                }
                return
            }
        }

        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // low is masked before the OR because toLong sign-extends it. For low -1, the unmasked
            // value would set all upper bits and wipe out high. Example: high 1, low -1 gives
            // 0x00000001FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Keeps one E_2 per key and pinnedItems pair and updates its index on each pass. Its
         * parent link is kept in line with the value of the local N.a. The item is then provided
         * through N.a to content, and a disposal callback tied to the item is registered.
         */
        @JvmStatic
        fun PinnableItem(
            key: Any?,
            index: Int,
            pinnedItems: D.F_2?,
            content: c0.a_2?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-2079116560)
            // Each parameter has its own bits in changed and dirty: key under 0x6, index under
            // 0x30, pinnedItems under 0x180, content under 0xc00. Where the caller left those bits
            // at zero, the composer is asked, and 4 (changed) or 2 (unchanged) is set, shifted
            // into that parameter's position.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(index)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(pinnedItems)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 2048 else 1024
            }
            // 0x493 keeps bit 0 and the lowest bit of each parameter's group. The result equals
            // 1170 (2 + 16 + 128 + 1024) only when bit 0 is clear and all four parameters read as
            // unchanged; only then, and only if the composer allows it, is the body skipped.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // A new E_2 is created when key or pinnedItems differs from the last pass or
                // nothing is remembered yet. A changed index alone reuses the same object and only
                // updates it below.
                val invalid = composerImpl.changed(key) or composerImpl.changed(pinnedItems)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (invalid || remembered === empty) {
                    remembered = E_2(key, pinnedItems)
                    composerImpl.updateRememberedValue(remembered)
                }
                val item = remembered as E_2
                val indexState = item.c
                val pinnedParent = item.e
                val parentPinnable = item.f
                // The remembered item receives the current index on every pass, so an index change
                // reaches the same object instead of creating a new one.
                indexState.j(index)
                val localPinnable = N.a
                var parentItem = composerImpl.consume(localPinnable) as E_2?
                val snapshot = e0.s_2.c()
                val readObserver = if (snapshot != null) snapshot.f() else null
                val previous = e0.s_2.d(snapshot)
                try {
                    // Acts only when the value from N.a is a different instance from the one
                    // stored in parentPinnable. The pinned parent is swapped only while item.d.i()
                    // is above zero: b() is called on the old one, a() on the new one, and the new
                    // one, possibly null, is stored.
                    if (parentItem !== parentPinnable.value as E_2?) {
                        parentPinnable.value = parentItem
                        if (item.d.i() > 0) {
                            val value = pinnedParent.value as E_2?
                            if (value != null) {
                                value.b()
                            }
                            if (parentItem != null) {
                                parentItem.a()
                            } else {
                                parentItem = null
                            }
                            pinnedParent.value = parentItem
                        }
                    }
                } finally {
                    e0.s_2.f(snapshot, previous, readObserver)
                }
                // The disposal callback is rebuilt only when the item instance changes. U.d_2.c
                // receives the item together with it, so a new item gets a fresh callback.
                val invalidItem = composerImpl.changed(item)
                var onDispose = composerImpl.rememberedValue()
                if (invalidItem || onDispose === empty) {
                    onDispose = B.A_2(item, 6)
                    composerImpl.updateRememberedValue(onDispose)
                }
                U.d_2.c(item, onDispose as W6.c_2, composerImpl)
                // content runs with N.a bound to this item, so nested calls of this function read
                // it as their parent. ((dirty shr 6) and 0x70) moves content's bits from under
                // 0x1c00 down to under 0x70.
                U.d_2.a(localPinnable.a(item), content, composerImpl, ((dirty shr 6) and 0x70) or 8)
            }
            // The restart scope receives a C6.j built from the same arguments and changed, so a
            // later recomposition of this group starts from the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(C6.j(key, index, pinnedItems, content, changed))
            }
        }

        /**
         * Shows a dialog whose body is ConfirmDialogContent. onDismiss goes straight to b6.u_2.a,
         * and the body receives the texts, both colors and both callbacks.
         */
        @JvmStatic
        fun showConfirmDialog(
            icon: t0.e_2?,
            iconTint: Long,
            title: String,
            message: String,
            confirmText: String,
            dismissText: String,
            onConfirm: W6.a_2<*>,
            onDismiss: W6.a_2<*>,
            buttonColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var resolvedButtonColor = buttonColor
            val composerImpl = composer
            composerImpl.startRestartGroup(1062886686)
            // Each of the first seven parameters is checked with the composer whatever the
            // caller's bits say. Each contributes its changed or unchanged bit in its own group,
            // from 4 and 2 up to 1048576 and 524288.
            val dirty = changed or (if (composerImpl.changed(icon)) 4 else 2) or (if (composerImpl.changed(iconTint)) 32 else 16) or
                    (if (composerImpl.changed(title)) 256 else 128) or
                    (if (composerImpl.changed(message)) 2048 else 1024) or (if (composerImpl.changed(confirmText)) 16384 else 8192) or
                    (if (composerImpl.changed(dismissText)) 131072 else 65536) or (if (composerImpl.changedInstance(onConfirm)) 1048576 else 524288)
            // buttonColor's group reports a change only when the caller supplied the color (bit
            // 0x100 of defaults clear) and the composer sees a new value.
            val buttonColorDirty = if ((defaults and 0x100) == 0 && composerImpl.changed(resolvedButtonColor)) {
                67108864
            } else {
                33554432
            }
            // 38347922 is 0x2492492: the lowest bit of every group set, meaning all parameters
            // unchanged, with bit 0 clear. Only that pattern, under the 0xb6db6db mask and with
            // skipping allowed, skips the body.
            if (((dirty or buttonColorDirty) and 0xb6db6db) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the composer's defaults are still valid, the
                // default step is skipped and the passed color is kept. Otherwise, a color marked
                // as missing by bit 0x100 of defaults is taken from the theme's primary color.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    val skippedDefaults = defaults and 0x100
                } else if ((defaults and 0x100) != 0) {
                    resolvedButtonColor = (composerImpl.consume(AppThemeLocals.colors) as AppColors).primary.value.toLong()
                }
                composerImpl.endDefaults()
                // The body lambda captures the resolved color, so the default from the theme
                // reaches the confirm button.
                b6.u_2.a(
                    onDismiss, null,
                    c0.b_2.c(
                        517217269, composerImpl,
                        ConfirmDialogContent(icon, title, iconTint, message, onDismiss, resolvedButtonColor, onConfirm, dismissText, confirmText)
                    ), composerImpl, 390, 2
                )
            }
            // A later recomposition re-enters with the resolved color and the original changed and
            // defaults values.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConfirmDialogRecompose(
                    icon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss,
                    resolvedButtonColor, changed, defaults
                ))
            }
        }

        /**
         * Reciter detail screen. It lays out the top bar and the list body and holds three pieces
         * of remembered state that the body and two confirmation dialogs share: the selected surah
         * (an Int or null), a flag for the delete dialog and a flag for the download warning.
         */
        @JvmStatic
        fun showReciterScreen(
            reciterInfo: ReciterInfo,
            surahStates: List<*>,
            isItemDownloaded: Boolean,
            onHeaderFirstAction: W6.a_2<*>?,
            onSurahClick: W6.c_2?,
            onDeleteSurah: W6.c_2?,
            onDeleteAll: W6.e_2?,
            onDownloadAll: W6.a_2<*>?,
            onTopBarAction: W6.c_2?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val actualComposer = composer
            actualComposer.startRestartGroup(651410225)
            // Bit 0x100 of defaults marks onTopBarAction as not supplied, in which case the
            // default empty action is used.
            val resolvedTopBarAction = if ((defaults and 0x100) != 0) {
                ReciterDetailDefaults.emptyAction
            } else {
                onTopBarAction
            }
            val modifierCompanion = g0.l_2.a
            // The list state comes from G_2.a with this composer and is shared by the body and the
            // derived state below.
            val listState = G_2.a(actualComposer)
            actualComposer.startReplaceGroup(1381745875)
            // Each remember block sits in its own replace group and is created only when its slot
            // is empty, so the state survives recompositions of this screen.
            var rememberedSelection = actualComposer.rememberedValue()
            val empty = Composer.Empty
            val policy = structuralEqualityPolicy<Any?>()
            if (rememberedSelection === empty) {
                rememberedSelection = mutableStateOf(null, policy)
                actualComposer.updateRememberedValue(rememberedSelection)
            }
            // The selection starts as null, and both dialogs require it to be non-null before they
            // show.
            val selectedSurah = rememberedSelection as MutableState<Any?>
            actualComposer.endReplaceGroup()
            actualComposer.startReplaceGroup(1381748046)
            var rememberedDelete = actualComposer.rememberedValue()
            if (rememberedDelete === empty) {
                rememberedDelete = mutableStateOf(java.lang.Boolean.FALSE, policy)
                actualComposer.updateRememberedValue(rememberedDelete)
            }
            val showDeleteDialog = rememberedDelete as MutableState<Any?>
            actualComposer.endReplaceGroup()
            actualComposer.startReplaceGroup(1381750062)
            var rememberedWarning = actualComposer.rememberedValue()
            if (rememberedWarning === empty) {
                rememberedWarning = mutableStateOf(java.lang.Boolean.FALSE, policy)
                actualComposer.updateRememberedValue(rememberedWarning)
            }
            val showWarningDialog = rememberedWarning as MutableState<Any?>
            actualComposer.endReplaceGroup()
            val context = actualComposer.consume(LocalContext)
            actualComposer.startReplaceGroup(1381753599)
            var rememberedDerived = actualComposer.rememberedValue()
            if (rememberedDerived === empty) {
                // The derived state is created once from ScreenActions(listState, 16) and then
                // reused; its updates come from the states its calculation reads, not from
                // rebuilding it.
                rememberedDerived = derivedStateOf(ScreenActions(listState, 16))
                actualComposer.updateRememberedValue(rememberedDerived)
            }
            val scrolledPastFirst = rememberedDerived as State<*>
            actualComposer.endReplaceGroup()
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.b
            val colorsLocal = AppThemeLocals.colors
            // The root modifier fills the available size and paints the theme's background color
            // with n0.I_2.a.
            val modifier = androidx.compose.foundation.a_2.b(
                fillMaxSize, (actualComposer.consume(colorsLocal) as AppColors).background, n0.I_2.a
            )
            val transparent = s_2.f
            val insetsCache = e0_2.v
            val eventSink = A.b_2.e(actualComposer)
            val topBar = c0.b_2.c(-1590761012, actualComposer, TopBarContent(5, resolvedTopBarAction))
            val block = c0.b_2.c(
                -588344382, actualComposer,
                ReciterDetailContent(
                    listState, isItemDownloaded, surahStates, reciterInfo, onHeaderFirstAction, onDownloadAll,
                    scrolledPastFirst, onSurahClick, onDeleteSurah, context, onDeleteAll, selectedSurah, showDeleteDialog, showWarningDialog
                )
            )
            R.e0_2.a(modifier, null, topBar, null, null, 0, transparent, 0L, eventSink.k, block, actualComposer, 806879616, 186)
            actualComposer.startReplaceGroup(1382032027)
            // The delete dialog shows only while showDeleteDialog is true and a surah is selected;
            // clearing either one hides it on the next recomposition.
            if ((showDeleteDialog.value as Boolean) && (selectedSurah.value as Int?) != null) {
                // The Clear icon is built once and stored in the shared field t4.a_2.c, so later
                // openings of the dialog reuse it.
                var deleteSurahIcon = t4.a_2.c
                if (deleteSurahIcon == null) {
                    val builder = t0.d_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(19.0f, 6.41f)
                    path.m(17.59f, 5.0f)
                    path.m(12.0f, 10.59f)
                    path.m(6.41f, 5.0f)
                    path.m(5.0f, 6.41f)
                    path.m(10.59f, 12.0f)
                    path.m(5.0f, 17.59f)
                    path.m(6.41f, 19.0f)
                    path.m(12.0f, 13.41f)
                    path.m(17.59f, 19.0f)
                    path.m(19.0f, 17.59f)
                    path.m(13.41f, 12.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    deleteSurahIcon = builder.b()
                    t4.a_2.c = deleteSurahIcon
                }
                // Both the icon tint and the confirm button use the theme's error color.
                val iconTint = (actualComposer.consume(colorsLocal) as AppColors).error.value.toLong()
                val deleteTitle = v4.f_2.T(actualComposer, com.evtadex.R.string.confirm_deletion)
                val deleteMessage = v4.f_2.T(actualComposer, com.evtadex.R.string.confirm_deletion_message)
                val deleteConfirmText = v4.f_2.T(actualComposer, com.evtadex.R.string.delete)
                val deleteDismissText = v4.f_2.T(actualComposer, com.evtadex.R.string.cancel)
                val buttonColor = (actualComposer.consume(colorsLocal) as AppColors).error.value.toLong()
                actualComposer.startReplaceGroup(1382050464)
                // onDeleteAll's bits in changed sit under 0x380000. The confirm action is rebuilt
                // when the caller left those bits undecided and the composer sees a new
                // onDeleteAll. For bits 0, 0 xor 0x180000 is 0x180000, which is above 0x100000. It
                // is also rebuilt when the bits under 0x180000 are exactly 0x100000. Otherwise the
                // remembered action is kept.
                val invalid = (((changed and 0x380000) xor 0x180000) > 1048576 && actualComposer.changed(onDeleteAll)) ||
                        (changed and 0x180000) == 1048576
                var confirmAction = actualComposer.rememberedValue()
                if (invalid || confirmAction === empty) {
                    // DialogConfirmAction receives onDeleteAll, the selection and this dialog's
                    // flag, with 1 as the last argument.
                    confirmAction = DialogConfirmAction(onDeleteAll, selectedSurah, showDeleteDialog, 1)
                    actualComposer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as W6.a_2<*>
                actualComposer.endReplaceGroup()
                actualComposer.startReplaceGroup(1382054920)
                var dismissAction = actualComposer.rememberedValue()
                // The dismiss action depends only on the remembered flag, whose instance never
                // changes, so it is created once.
                if (dismissAction === empty) {
                    dismissAction = B.m_2(showDeleteDialog, 7)
                    actualComposer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as W6.a_2<*>
                actualComposer.endReplaceGroup()
                // The button color is supplied and defaults is 0, so showConfirmDialog keeps the
                // error color.
                showConfirmDialog(
                    deleteSurahIcon, iconTint, deleteTitle, deleteMessage, deleteConfirmText, deleteDismissText,
                    onConfirm, onDismiss, buttonColor, actualComposer, 12582912, 0
                )
            }
            actualComposer.endReplaceGroup()
            // Same pattern for the download warning: its own flag, the same selection, and a
            // Warning icon built once and cached in Y6.a_2.g.
            if ((showWarningDialog.value as Boolean) && (selectedSurah.value as Int?) != null) {
                var downloadWarningIcon = Y6.a_2.g
                if (downloadWarningIcon == null) {
                    val builder = t0.d_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = F_2.a
                    val fill = Q_2(s_2.b)
                    val path = j0_2(3)
                    path.o(1.0f, 21.0f)
                    path.l(22.0f)
                    path.m(12.0f, 2.0f)
                    path.m(1.0f, 21.0f)
                    path.g()
                    path.o(13.0f, 18.0f)
                    path.l(-2.0f)
                    path.t(-2.0f)
                    path.l(2.0f)
                    path.t(2.0f)
                    path.g()
                    path.o(13.0f, 14.0f)
                    path.l(-2.0f)
                    path.t(-4.0f)
                    path.l(2.0f)
                    path.t(4.0f)
                    path.g()
                    t0.d_2.a(builder, path.x, fill)
                    downloadWarningIcon = builder.b()
                    Y6.a_2.g = downloadWarningIcon
                }
                // Here only the icon takes the theme's warning color.
                val iconTint = (actualComposer.consume(colorsLocal) as AppColors).warning.value.toLong()
                val warningTitle = v4.f_2.T(actualComposer, com.evtadex.R.string.download_warning)
                val warningMessage = v4.f_2.T(actualComposer, com.evtadex.R.string.download_warning_message)
                val warningConfirmText = v4.f_2.T(actualComposer, com.evtadex.R.string.download_anyway)
                val warningDismissText = v4.f_2.T(actualComposer, com.evtadex.R.string.cancel)
                actualComposer.startReplaceGroup(1382075329)
                val invalid = (((changed and 0x380000) xor 0x180000) > 1048576 && actualComposer.changed(onDeleteAll)) ||
                        (changed and 0x180000) == 1048576
                var confirmAction = actualComposer.rememberedValue()
                if (invalid || confirmAction === empty) {
                    confirmAction = DialogConfirmAction(onDeleteAll, selectedSurah, showWarningDialog, 0)
                    actualComposer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as W6.a_2<*>
                actualComposer.endReplaceGroup()
                actualComposer.startReplaceGroup(1382079816)
                var dismissAction = actualComposer.rememberedValue()
                if (dismissAction === empty) {
                    dismissAction = B.m_2(showWarningDialog, 8)
                    actualComposer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as W6.a_2<*>
                actualComposer.endReplaceGroup()
                // Passing 0L with defaults 256 (bit 0x100) makes showConfirmDialog replace the
                // color with the theme's primary color.
                showConfirmDialog(
                    downloadWarningIcon, iconTint, warningTitle, warningMessage, warningConfirmText, warningDismissText,
                    onConfirm, onDismiss, 0L, actualComposer, 12582912, 256
                )
            }
            // The restart scope gets resolvedTopBarAction, so a later recomposition keeps the
            // default action chosen above.
            val scope = actualComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReciterDetailRecompose(
                    reciterInfo, surahStates, isItemDownloaded, onHeaderFirstAction, onSurahClick, onDeleteSurah,
                    onDeleteAll, onDownloadAll, resolvedTopBarAction, modifierCompanion, changed, defaults
                ))
            }
        }

        /**
         * Root composable. It shows Y6.a_2.i until the splash flag clears and the auth check stops
         * loading. After that it shows onboarding when isFirstLaunch is true and the main content
         * otherwise.
         */
        @JvmStatic
        fun RootScreenWrapper(
            initialTitle: String?,
            composableParam: SettingsUiState?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1151887655)
            // The body is skipped only when composableParam reads as unchanged (16), bit 0 and
            // bits 3 and 6 of changed are clear, and the composer allows skipping. The or 6 fixes
            // the bits for initialTitle.
            val title: String?
            if (((changed or 6 or (if (composerImpl.changed(composableParam)) 32 else 16)) and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                title = initialTitle
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    title = initialTitle
                } else {
                    // Unless the default step is skipped, the title becomes "Reciters" whatever
                    // initialTitle holds; initialTitle is used only on the skip paths.
                    title = "Reciters"
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-1686500662)
                // The splash flag starts true. SplashDelayEffect receives it and is started
                // through U.d_2.e with a key that never changes.
                var rememberedSplash = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (rememberedSplash === empty) {
                    rememberedSplash = mutableStateOf(java.lang.Boolean.TRUE, policy)
                    composerImpl.updateRememberedValue(rememberedSplash)
                }
                val stateHolder = rememberedSplash as MutableState<Any?>
                composerImpl.endReplaceGroup()
                val effectKey: Boolean = true
                composerImpl.startReplaceGroup(-1686497953)
                var rememberedEffect = composerImpl.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = SplashDelayEffect(stateHolder, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                val splashEffect = rememberedEffect as W6.e_2
                composerImpl.endReplaceGroup()
                U.d_2.e(composerImpl, splashEffect, effectKey)

                composerImpl.startReplaceableGroup(1890788296)
                // Every view model here is resolved the same way. The owner comes from R1.b_2.a,
                // with an IllegalStateException if there is none. The factory comes from t4.a_2.r.
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, and from Q1.a_2.b otherwise. Then v4.f_2.X
                // is called for the class.
                val authOwner = R1.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val authFactory = t4.a_2.r(authOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val authExtras = if (authOwner is HasDefaultViewModelProviderFactory) {
                    authOwner.defaultViewModelCreationExtras
                } else {
                    Q1.a_2.b
                }
                val normalizedState = v4.f_2.X(AuthCheckViewModel::class.java, authOwner, authFactory, authExtras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                // completeState mirrors the auth view model's isLoading; it is true while loading,
                // whatever its name suggests.
                val completeState = U.d_2.v((normalizedState as AuthCheckViewModel).isLoading, composerImpl)

                composerImpl.startReplaceableGroup(1890788296)
                val settingsOwner = R1.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val settingsFactory = t4.a_2.r(settingsOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val settingsExtras = if (settingsOwner is HasDefaultViewModelProviderFactory) {
                    settingsOwner.defaultViewModelCreationExtras
                } else {
                    Q1.a_2.b
                }
                val settingsModel = v4.f_2.X(SettingsViewModel::class.java, settingsOwner, settingsFactory, settingsExtras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val settingsViewModel = settingsModel as SettingsViewModel
                val opaqueState = U.d_2.u(settingsViewModel.isFirstLaunch, effectKey, null, composerImpl, 56, 2)

                // Content appears only once the splash flag and the loading flag are both false.
                if (!(stateHolder.value as Boolean) && !(completeState.value as Boolean)) {
                    // On first launch only the onboarding view model is created and handed to
                    // v4.f_2.d through ScreenActions. The home, player, search and detail view
                    // models are not requested in that branch.
                    if (opaqueState.value as Boolean) {
                        composerImpl.startReplaceGroup(-741279018)
                        composerImpl.startReplaceableGroup(1890788296)
                        val onboardingOwner = R1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val onboardingFactory = t4.a_2.r(onboardingOwner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val onboardingExtras = if (onboardingOwner is HasDefaultViewModelProviderFactory) {
                            onboardingOwner.defaultViewModelCreationExtras
                        } else {
                            Q1.a_2.b
                        }
                        val onboardingModel = v4.f_2.X(
                            OnboardingViewModel::class.java, onboardingOwner, onboardingFactory, onboardingExtras, composerImpl
                        )
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val onboardingViewModel = onboardingModel as OnboardingViewModel
                        v4.f_2.d(ScreenActions(onboardingViewModel, 0), null, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-740546767)
                        composerImpl.startReplaceGroup(-1686466608)
                        // Main-screen state: the title starts from the resolved title, detailState
                        // from null and detailsVisible from false. All three are remembered only
                        // inside this branch's group.
                        var rememberedTitle = composerImpl.rememberedValue()
                        if (rememberedTitle === empty) {
                            rememberedTitle = mutableStateOf(title, policy)
                            composerImpl.updateRememberedValue(rememberedTitle)
                        }
                        val titleState = rememberedTitle as MutableState<Any?>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-1686464308)
                        var rememberedReciter = composerImpl.rememberedValue()
                        if (rememberedReciter === empty) {
                            rememberedReciter = mutableStateOf(null, policy)
                            composerImpl.updateRememberedValue(rememberedReciter)
                        }
                        val detailState = rememberedReciter as MutableState<Any?>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(-1686461141)
                        var rememberedVisible = composerImpl.rememberedValue()
                        if (rememberedVisible === empty) {
                            rememberedVisible = mutableStateOf(java.lang.Boolean.FALSE, policy)
                            composerImpl.updateRememberedValue(rememberedVisible)
                        }
                        val detailsVisible = rememberedVisible as MutableState<Any?>
                        composerImpl.endReplaceGroup()
                        // composableParam must be non-null once this branch is reached, or the !!
                        // throws. A languageCode of "ar" switches the layout direction below to
                        // right-to-left.
                        val isArabic = composableParam!!.languageCode == "ar"

                        composerImpl.startReplaceableGroup(1890788296)
                        val homeOwner = R1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val homeFactory = t4.a_2.r(homeOwner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val homeExtras = if (homeOwner is HasDefaultViewModelProviderFactory) {
                            homeOwner.defaultViewModelCreationExtras
                        } else {
                            Q1.a_2.b
                        }
                        val homeModel = v4.f_2.X(HomeViewModelPaging::class.java, homeOwner, homeFactory, homeExtras, composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val homeViewModel = homeModel as HomeViewModelPaging

                        composerImpl.startReplaceableGroup(1890788296)
                        val playerOwner = R1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val playerFactory = t4.a_2.r(playerOwner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val playerExtras = if (playerOwner is HasDefaultViewModelProviderFactory) {
                            playerOwner.defaultViewModelCreationExtras
                        } else {
                            Q1.a_2.b
                        }
                        val playerModel = v4.f_2.X(PlayerViewModel::class.java, playerOwner, playerFactory, playerExtras, composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val playerViewModel = playerModel as PlayerViewModel

                        composerImpl.startReplaceableGroup(1890788296)
                        val searchOwner = R1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val searchFactory = t4.a_2.r(searchOwner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val searchExtras = if (searchOwner is HasDefaultViewModelProviderFactory) {
                            searchOwner.defaultViewModelCreationExtras
                        } else {
                            Q1.a_2.b
                        }
                        val searchModel = v4.f_2.X(SearchViewModel::class.java, searchOwner, searchFactory, searchExtras, composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val searchViewModel = searchModel as SearchViewModel

                        composerImpl.startReplaceableGroup(1890788296)
                        val detailOwner = R1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val detailFactory = t4.a_2.r(detailOwner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        val detailExtras = if (detailOwner is HasDefaultViewModelProviderFactory) {
                            detailOwner.defaultViewModelCreationExtras
                        } else {
                            Q1.a_2.b
                        }
                        val detailModel = v4.f_2.X(
                            FenleTixViewModel::class.java, detailOwner, detailFactory, detailExtras, composerImpl
                        )
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                        val fenleTixViewModel = detailModel as FenleTixViewModel

                        val playerState = U.d_2.v(playerViewModel.playerState, composerImpl)
                        val searchQuery = U.d_2.v(searchViewModel.query, composerImpl)
                        val activeFilters = U.d_2.v(searchViewModel.filters, composerImpl)
                        // The paged reciter list is collected from homeViewModel.reciters and
                        // handed to the root content.
                        val reciterList = LazyPagingItemsKt.collectAsLazyPagingItems(homeViewModel.reciters, null, composerImpl, 8, 1)
                        val context = composerImpl.consume(LocalContext)
                        // Two effects are each keyed on a view model. One receives
                        // fenleTixViewModel, playerViewModel and the context; the other receives
                        // searchViewModel, playerViewModel, the context and detailState.
                        U.d_2.e(
                            composerImpl,
                            ReciterDetailEffect(fenleTixViewModel, playerViewModel, context, null),
                            fenleTixViewModel
                        )
                        U.d_2.e(
                            composerImpl,
                            SearchEffect(searchViewModel, playerViewModel, context, detailState, null),
                            searchViewModel
                        )
                        // s0_2.l provides Rtl or Ltr around RootScreenContent, which receives
                        // every state and view model gathered above.
                        U.d_2.a(
                            s0_2.l.a(if (isArabic) k_2.Rtl else k_2.Ltr),
                            c0.b_2.c(
                                1308878731, composerImpl,
                                RootScreenContent(
                                    playerState, fenleTixViewModel, reciterList, composableParam, detailsVisible,
                                    playerViewModel, detailState, titleState, homeViewModel, searchQuery, activeFilters,
                                    searchViewModel, settingsViewModel
                                )
                            ), composerImpl, 56
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.startReplaceGroup(-741369569)
                    Y6.a_2.i(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
            }
            // The restart scope re-runs with the resolved title rather than initialTitle.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RootScreenRecompose(title, composableParam, changed, 0))
            }
        }

        // Binary search for the interval that contains [index].
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: W.e_2): Int {
            // The intervals must be sorted by their start a, ascending. Returns the index of the
            // last interval whose start is at most index. An empty list gives 0 without reading
            // any element, and so does an index below the first start. Example with starts 0, 5,
            // 10 and index 7: middle 1 has start 5, which is below 7, so low becomes 2. Start 10
            // is above 7, so low goes back to 1 and the loop ends.
            var high = intervals.z - 1
            var low = 0
            while (low < high) {
                val middle = (high - low) / 2 + low
                val content = intervals.x
                val middleStart = (content[middle] as D.h_2).a
                if (middleStart != index) {
                    if (middleStart >= index) {
                        high = middle - 1
                        continue
                    }
                    low = middle + 1
                    // Looks one past middle: if index reaches that start, the search continues to
                    // the right; otherwise middle is the answer. With index 10 in the example, low
                    // becomes 2, the loop ends and 2 is returned.
                    if (index >= (content[low] as D.h_2).a) {
                        continue
                    }
                }
                low = middle
                break
            }
            return low
        }

        /**
         * The message uses type.canonicalName, which is null for local or anonymous classes and
         * then reads "null must be set".
         */
        @JvmStatic
        fun requireSet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        /**
         * A null value throws NullPointerException with a fixed message; a non-null value returns
         * with no effect.
         */
        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /** The same check as [checkProvidesNotNull], under the name the component code calls. */
        @JvmStatic
        fun requireProvided(value: Any?) = checkProvidesNotNull(value)

        /** The icons under the names the screens call them by. */
        @JvmStatic
        fun arrowBackIcon(): t0.e_2 = getArrowBack()

        @JvmStatic
        fun deleteOutlineIcon(): t0.e_2 = getDeleteOutline()

        /**
         * Returns the drawable's own bitmap when it can be reused; otherwise draws the drawable
         * into a new bitmap sized by the factor from t4.a_2.q.
         */
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Q3.g_2,
            scale: Q3.f_2,
            allowInexactSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // Reuse needs the bitmap's config to equal the requested one, where a null config,
                // or one that Y6.a_2.z accepts, stands for ARGB_8888.
                if (bitmap.config == (if (config != null && !Y6.a_2.z(config)) config else Bitmap.Config.ARGB_8888)) {
                    // allowInexactSize skips the size check. Otherwise the bitmap is reused only
                    // when t4.a_2.q gives exactly 1.0 for its own size against the target.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = Q3.g_2.c
                    if (t4.a_2.q(
                            width, height,
                            if (size == original) bitmap.width else S3.e_2.d(size.a, scale),
                            if (size == original) bitmap.height else S3.e_2.d(size.b, scale), scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            val defaultConfig = S3.e_2.a
            val isBitmapDrawable = mutated is BitmapDrawable
            val widthSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val widthBitmap = widthSource?.bitmap
            // The source size comes from the bitmap for a BitmapDrawable and from the intrinsic
            // size otherwise. A size of zero or less, such as the -1 a drawable without an
            // intrinsic size reports, falls back to 512 on that side.
            var width = if (widthBitmap != null) widthBitmap.width else mutated.intrinsicWidth
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val heightSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val heightBitmap = heightSource?.bitmap
            val intrinsicHeight = if (heightBitmap != null) heightBitmap.height else mutated.intrinsicHeight
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val original = Q3.g_2.c
            // When size equals Q3.g_2.c, the target sides are the source's own. Otherwise S3.e_2.d
            // maps each requested side with scale, and t4.a_2.q turns the source and target sizes
            // into one factor, used for both sides.
            val scaleFactor = t4.a_2.q(
                width, height,
                if (size == original) width else S3.e_2.d(size.a, scale),
                if (size == original) height else S3.e_2.d(size.b, scale), scale
            )
            val targetWidth = Y6.a_2.C(width * scaleFactor)
            val targetHeight = Y6.a_2.C(scaleFactor * height)
            val result = Bitmap.createBitmap(
                targetWidth, targetHeight,
                if (config == null || Y6.a_2.z(config)) Bitmap.Config.ARGB_8888 else config
            )
            // The old bounds are saved and put back after drawing, so the drawable keeps its
            // layout elsewhere; the temporary bounds make it fill the whole new bitmap.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, targetWidth, targetHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        /**
         * An IntArray is widened element by element into a new array. A LongArray is returned as
         * the same instance, not a copy. Anything else, null included, gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val values = LongArray(serializable.size)
                for (index in serializable.indices) {
                    values[index] = serializable[index].toLong()
                }
                return values
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        /**
         * Wraps the exception in J6.k_2, the type throwOnFailure checks for.
         */
        @JvmStatic
        fun createFailure(exception: Throwable): J6.k_2 {
            return J6.k_2(exception)
        }

        /**
         * Level 3 is Log.DEBUG. The message is formatted only when that level is enabled for the
         * prefixed tag, so disabled logging never runs String.format.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, argument: Any?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(format, argument))
            }
        }

        /**
         * Each pair of characters becomes one byte, high digit first, and Character.digit accepts
         * both letter cases. Example: "0aFF" gives 10 and then 255, which becomes -1 when stored
         * as a Byte.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // An odd length is rejected before any work. A non-hex character later fails the whole
            // call, so no partial array is ever returned.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val position = index * 2
                val high = Character.digit(hex[position], 16)
                val low = Character.digit(hex[position + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        /**
         * Level 6 is Log.ERROR; the exception, if there is one, is logged together with the
         * message.
         */
        @JvmStatic
        fun logError(tag: String, message: String?, exception: Exception?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, exception)
            }
        }

        /**
         * Reverse of hexToBytes, always in lowercase. Masking with 0xff turns a negative byte into
         * 0 to 255 before the digits are looked up; for example, -1 becomes 255 and is written as
         * "ff".
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                val unsigned = value.toInt() and 0xff
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Same build-once caching as getPlayArrow. The result is stored in arrowBackIcon and is
         * also what arrowBackIcon() returns.
         */
        @JvmStatic
        fun getArrowBack(): t0.e_2 {
            val cached = arrowBackIcon
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fillType = F_2.a
            val fill = Q_2(s_2.b)
            val path = j0_2(3)
            path.o(20.0f, 11.0f)
            path.k(7.83f)
            path.n(5.59f, -5.59f)
            path.m(12.0f, 4.0f)
            path.n(-8.0f, 8.0f)
            path.n(8.0f, 8.0f)
            path.n(1.41f, -1.41f)
            path.m(7.83f, 13.0f)
            path.k(20.0f)
            path.t(-2.0f)
            path.g()
            t0.d_2.a(builder, path.x, fill)
            val icon = builder.b()
            arrowBackIcon = icon
            return icon
        }

        /**
         * Prefers the resource lookup through l1.c_2.c when the attribute holds a non-zero
         * resource id. It falls back to the TypedArray's own getColorStateList when the attribute
         * is absent, when the id is 0 as for a literal color value, or when the lookup gives null.
         */
        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = l1.c_2.c(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Same order for a TintTypedArray: its z field supplies the TypedArray for the id check,
         * and u(index) is the fallback.
         */
        @JvmStatic
        fun getTintColorStateList(context: Context, tintArray: TintTypedArray, index: Int): ColorStateList? {
            val typedArray = tintArray.z as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = l1.c_2.c(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return tintArray.u(index)
        }

        /**
         * A ColorDrawable becomes a one-color list, and a ColorStateListDrawable, available from
         * API 29, yields its own list. Any other drawable, or null, gives null.
         */
        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun getAppColors(composer: Composer): AppColors {
            val local = AppThemeLocals.colors
            return composer.consume(local) as AppColors
        }

        /**
         * The outline is made of three subpaths, each started with o and finished with g. The icon
         * is cached in deleteOutlineIcon, which deleteOutlineIcon() also returns.
         */
        @JvmStatic
        fun getDeleteOutline(): t0.e_2 {
            val cached = deleteOutlineIcon
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = F_2.a
            val fill = Q_2(s_2.b)
            val path = j0_2(3)
            path.o(6.0f, 19.0f)
            path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.l(8.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.m(18.0f, 7.0f)
            path.m(6.0f, 7.0f)
            path.t(12.0f)
            path.g()
            path.o(8.0f, 9.0f)
            path.l(8.0f)
            path.t(10.0f)
            path.m(8.0f, 19.0f)
            path.m(8.0f, 9.0f)
            path.g()
            path.o(15.5f, 4.0f)
            path.n(-1.0f, -1.0f)
            path.l(-5.0f)
            path.n(-1.0f, 1.0f)
            path.m(5.0f, 4.0f)
            path.t(2.0f)
            path.l(14.0f)
            path.m(19.0f, 4.0f)
            path.g()
            t0.d_2.a(builder, path.x, fill)
            val icon = builder.b()
            deleteOutlineIcon = icon
            return icon
        }

        /**
         * Same resolution order as getColorStateList, with c1.a_2.s for the resource lookup and
         * array.getDrawable as the fallback.
         */
        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = c1.a_2.s(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Only the key code goes to c1.b_2.d; the action and meta state are not part of the
         * result.
         */
        @JvmStatic
        fun getKey(event: KeyEvent): Long {
            return c1.b_2.d(event.keyCode)
        }

    }

}
