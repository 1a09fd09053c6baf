/*
 * Holds the app's Compose screens and a set of static helpers in the companion of one abstract
 * class. Each screen function works on the Composer directly. It opens a restart group and skips
 * its body when its change flags show nothing new. Otherwise it emits layout nodes, opening and
 * closing them in strict nesting order, and then registers a restart lambda built from its own
 * arguments. Some screens build on others: SplashScreen drives three IndicatorDot calls from one
 * remembered int, and EmptyFavorites delegates to EmptyState. The other helpers cover rounding,
 * list bounds checks, bitmap decoding and sizing, font resolver setup and a dependency-cycle
 * check. The favorite icon is cached in a shared companion field, and the instance methods map a
 * global item index into the interval supplied by getItemSource.
 */
package app.compose.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import animation.AnimateAsState
import animation.AnimationSpecs
import app.compose.widgets.CardRestart
import app.compose.widgets.MessageRestart
import app.compose.widgets.PlaceholderCardContent
import app.compose.widgets.PlaceholderGridContent
import app.download.ui.BackIcon
import app.download.ui.EmptyAction
import app.download.ui.FlagLambda
import app.download.ui.MultiActionLambda
import app.download.ui.ReciterHeaderRestart
import app.downloads.ui.ComposableRestarter
import app.downloads.ui.FavoritesContentLambda
import app.downloads.ui.FavoritesFlowCollector
import app.downloads.ui.FavoritesScreenContent
import app.downloads.ui.PagerAutoAdvance
import app.theme.AppSpacing
import app.theme.AppThemeLocals
import app.theme.body
import app.theme.description
import app.theme.headline
import app.theme.label
import asyncimage.AsyncImages
import clipping.ClipHelpers
import com.evtadex.R
import com.evtadex.presentation.favorites.FavoritesViewModel
import components.ComponentDefinition
import components.ComponentNode
import components.CycleException
import components.KeyPair
import compose.ComposeUtils
import composables.LayoutComposables
import decay.RememberHelper
import androidx.compose.ui.graphics.drawscope.DrawContext
import errors.ExceptionHelper
import exif.ExifReader
import fling.FlingBehavior
import fontload.ContextFontLoader
import fontload.FontFamilyResolver
import fontload.FontResolveInterceptor
import fontload.FontWeightAdjustment
import androidx.compose.ui.text.font.FontWeight
import foundation.Arrangements
import foundation.Boxes
import foundation.Columns
import androidx.compose.foundation.layout.PaddingValues
import foundation.Rows
import foundation.SlotLambda
import foundation.Spacers
import androidx.compose.foundation.layout.Arrangement
import geometry.Rect2
import graphics.Colors
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import graphics.RectangleShapes
import androidx.compose.ui.graphics.SolidColor
import grid.GridColumns
import grid.TopBarLambda
import androidx.compose.ui.text.input.TextFieldValue
import lambdas.ComposableLambdas
import lazylayout.ItemPlaceholder
import lazylayout.ItemProvider
import lazylist.LazyColumnRestart
import androidx.compose.foundation.lazy.LazyListState
import lazylist.ListStates
import material.MaterialComponents
import androidx.compose.material3.SnackbarHostState
import material.TextComposables
import materialtheme.ThemeAccess
import androidx.compose.ui.layout.ContentScale
import modifier.Alignments
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.ComposeNodes
import request.ImageRequestBuilder
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.PathBuilder
import runtime.end
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import semantics.props
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import strings.StringFormat
import style.TextAlignment
import support.ComposeSupport
import support.ViewModelResources
import text.TextRanges
import text.TextStyle
import coil.transition.CrossfadeTransition
import uikit.Borders
import uikit.ImageComposables
import uikit.UiEvent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.ImageVectorDefaults
import viewmodel.ViewModelStoreLocal
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Arrays
import java.util.Locale

/**
 * Combines two roles. The companion holds static screens and helpers that need no instance.
 * Instances resolve lazy-list item content and keys through the abstract getItemSource, and
 * subclasses also supply the error and event handlers.
 */
abstract class ScreensKt {
    companion object {
        @JvmField
        var cachedBitmap: ImageBitmap? = null

        @JvmField
        var cachedCanvas: Canvas? = null

        @JvmField
        var cachedDrawContext: DrawContext? = null

        @JvmField
        var cachedVector: ImageVector? = null

        /**
         * Cache for the vector built by favoriteIcon. It is null until the first call and then
         * returned as is, so every caller shares one ImageVector.
         */
        @JvmField
        var favoriteIconVector: ImageVector? = null

        @JvmField
        var cachedVectorNext: ImageVector? = null

        @JvmField
        var cachedVectorSpare: ImageVector? = null

        @JvmField
        var cachedVectorExtra: ImageVector? = null

        /**
         * Rejects NaN, clamps values outside the Int range and otherwise rounds half up with
         * Math.round. For example, 3.0E9 gives Int.MAX_VALUE, -3.0E9 gives Int.MIN_VALUE, 2.5
         * gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The two bounds are Int.MAX_VALUE and Int.MIN_VALUE written as doubles. Clamping
            // first keeps the Long from Math.round inside Int range, so the toInt conversion never
            // wraps around.
            return if (value > 2.147483647E09) Int.MAX_VALUE
            else if (value < -2.147483648E09) Int.MIN_VALUE
            else Math.round(value).toInt()
        }

        /**
         * Math.round on a Float already returns an Int that saturates at the Int bounds, so only
         * NaN needs an explicit check. For example, 1.5f gives 2 and -1.5f gives -1.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Math.round on a Double saturates at the Long bounds but returns 0 for NaN. The explicit
         * check turns that silent 0 into an exception.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Always throws, so control never returns to the caller. The Unit return type does not
         * tell the compiler that, so code after a call still counts as reachable.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Always throws IllegalStateException with the given message. Like throwIllegalArgument,
         * it declares Unit rather than Nothing.
         */
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Behaves the same as throwIllegalState: it always throws IllegalStateException carrying
         * the message.
         */
        @JvmStatic
        fun raiseIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Turns a text field value into an input-method ExtractedText that reports the whole plain
         * text. Annotations are dropped, and only the string and selection are carried over.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val plainText = value.annotatedString.text
            text.text = plainText
            text.startOffset = 0
            text.partialEndOffset = plainText.length
            // A partialStartOffset of -1 marks the report as the full text rather than a partial
            // change. A startOffset of 0 makes every offset relative to the first character.
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            // 1 marks single-line text
            text.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return text
        }

        /**
         * Density 1 with font scale 1, so one dp maps to one pixel and one sp maps to one dp.
         */
        @JvmStatic
        fun defaultDensity(): Density {
            return Density(1.0f, 1.0f)
        }

        /**
         * Draws one round indicator dot. An active dot is larger and in the accent color. An
         * inactive dot is smaller and uses a faded secondary text color.
         */
        @JvmStatic
        fun IndicatorDot(active: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(958411122)
            // With changed 0 and active unchanged, the flags are 2, and 2 and 0xb is still 2, so a
            // skipping composer reuses the last output. A changed active contributes 4 instead and
            // forces the body to run.
            if ((((if (composerImpl.changed(active)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val color: Long
                if (active) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // which color branch ran. The single end(false) after the branches closes
                    // whichever group was opened.
                    composerImpl.startReplaceGroup(115180618)
                    color = composerImpl.consume(AppThemeLocals.localColors).accent
                } else {
                    composerImpl.startReplaceGroup(115182223)
                    // Inactive color is secondaryText at 0.3 alpha.
                    color = Colors.withAlpha(0.3f, composerImpl.consume(AppThemeLocals.localColors).secondaryText)
                }
                composerImpl.end(false)
                // The target is 12 when active and 8 otherwise. The box modifier below reads
                // size.value, so when the active dot changes, its size follows the animated value
                // instead of jumping.
                val size = AnimateAsState.animateDpAsState(if (active) 12f else 8f, AnimationSpecs.spring(200.0f, 5, null), composerImpl, 432, 8)
                Boxes.box(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, (size.value as Dp).value),
                        color,
                        CircleShape
                    ),
                    composerImpl,
                    0
                )
            }
            // endRestartGroup gives null when the group needs no restart scope. Otherwise the
            // scope receives a lambda built from the same changed and active values, so the
            // runtime can rerun just this function.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FlagLambda(changed, active))
            }
        }

        /**
         * Shows the shared empty state using message as the title and the favorites_empty_desc
         * string as the subtitle, with a null action.
         */
        @JvmStatic
        fun EmptyFavorites(message: String, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1284603564)
            val dirty = (if (composerImpl.changed(message)) 4 else 2) or changed
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // dirty and 0xe forwards only message's change bits, and message sits in
                // EmptyState's first slot. EmptyState can therefore skip when the message has not
                // changed.
                EmptyState(message, ViewModelResources.stringResource(composerImpl, R.string.favorites_empty_desc), null, composerImpl, dirty and 0xe)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(MessageRestart(message, changed, 1))
            }
        }

        /**
         * Lays out a centered column containing a logo box, a title, and a subtitle, with spacers
         * between them.
         */
        @JvmStatic
        fun EmptyState(title: String, subtitle: String, action: EmptyAction?, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(785648117)
            // Worked example: with changed 0 and both strings unchanged, title gives 2 and
            // subtitle gives 16. The constant 0xd80 masked by 0x16db adds 1152, so the total is
            // 1170, which allows skipping. Changing either string adds a different bit and forces
            // the body to run.
            val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(subtitle)) 32 else 16) or 0xd80
            val resolvedAction: EmptyAction?
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resolvedAction = action
            } else {
                resolvedAction = EmptyAction.instance
                val centerHorizontally = Alignments.centerHorizontally
                val center = Arrangements.center
                val modifierCompanion = ModifierCompanion.instance
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val columnModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, 32f)
                // The column uses center arrangement and center horizontal alignment, so its
                // children are centered in both directions within the column modifier.
                val columnPolicy = Columns.columnMeasurePolicy(center, centerHorizontally, composerImpl, 54)
                // Emit the column layout node
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                val constructor = ComposeNodes.constructor
                // This reusable node stays open until the final end(true) of this branch. A new
                // node is created only while inserting; on recomposition the existing node is
                // reused through useNode.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = ComposeNodes.setResolvedCompositionLocals
                ComposeRuntime.setNodeValue(composerImpl, setLocals, columnLocals)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                // The key hash is written on first insertion or when it differs from the
                // remembered value. Otherwise the update is skipped, so an unchanged node is not
                // touched again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    kotlin.jvm.internal.k_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodes.setModifier
                ComposeRuntime.setNodeValue(composerImpl, setModifier, columnMaterialized)
                // The logo container has a transparent background and a rectangle shape. Its
                // measure policy centers the single image inside it.
                val logoBoxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 140f),
                    Colors.transparent,
                    RectangleShapes.rectangle
                )
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                // Emit the logo box node
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(composerImpl, logoBoxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy)
                ComposeRuntime.setNodeValue(composerImpl, setLocals, boxLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    kotlin.jvm.internal.k_2.k(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, setModifier, boxMaterialized)
                // The logo is drawn with ContentScale.Fit, so it scales to fit the box without
                // being cropped. The trailing integers are the flags this image call expects, in
                // its own argument order.
                ImageComposables.image(
                    ComposeSupport.painterResource(R.drawable.evtadex_logo_transparent, composerImpl, 0),
                    ViewModelResources.stringResource(composerImpl, R.string.cd_logo),
                    fillMaxSize,
                    null,
                    ContentScale.Fit,
                    0.6f,
                    composerImpl,
                    221576,
                    72
                )
                // Closes the logo box. Nodes must close in the reverse order they were opened:
                // this box here, and the column at the end of the branch.
                composerImpl.end(true)
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24f))
                val typographyLocal = AppThemeLocals.localTypography
                // A copy of the headline typography with the font size set to 22 sp. All other
                // arguments are left at the values copy keeps.
                val titleStyle = TextStyle.copy(
                    composerImpl.consume(typographyLocal).headline,
                    0L, ComposeUtils.sp(22), null, null, 0L, 0, 0L, null, 16777213
                )
                val colorsLocal = AppThemeLocals.localColors
                // dirty and 0xe passes title's change bits into the text call's first slot, so the
                // text can skip when the title is unchanged.
                TextComposables.text(
                    title, null, composerImpl.consume(colorsLocal).onBackground, 0L, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty and 0xe, 0, 65018
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8f))
                val subtitleStyle = composerImpl.consume(typographyLocal).body
                val subtitleColor = composerImpl.consume(colorsLocal).secondaryText
                // (dirty shr 3) and 0xe shifts subtitle's bits into the first slot. For example, a
                // changed subtitle contributes 32, and 32 shr 3 is 4; 0x30 is also set for the
                // second slot.
                TextComposables.text(
                    subtitle, androidx.compose.foundation.layout.b_2.h(modifierCompanion, 16f, 0.0f, 2), subtitleColor, 0L,
                    null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30, 0, 65016
                )
                composerImpl.startReplaceGroup(767498420)
                composerImpl.end(false)
                // Closes the column node that was opened before the logo box.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets title, subtitle and resolvedAction, so a rerun starts
                // from the values this pass used.
                scope.updateScope(MultiActionLambda(changed, 0, title, subtitle, resolvedAction))
            }
        }

        /**
         * Builds the favorites screen. It obtains the favorites view model, collects its
         * favorites, and keeps a selected index and a snackbar host state across recompositions.
         * It then hands all of these to a scaffold built from four composable lambdas.
         */
        @JvmStatic
        fun FavoritesScreen(
            onTopBarAction: (Any?) -> Unit,
            onItemClick: (Any?) -> Unit,
            onItemAction: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1508461432)
            // Only onItemClick is compared here. For example, with changed 0 and onItemClick
            // unchanged, the flags are 16 masked to 16, not 146, so the body runs on every pass.
            // Skipping needs the caller's changed value to supply the remaining bits of 146.
            if ((((if (composerImpl.changedInstance(onItemClick)) 32 else 16) or changed) and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(1890788296)
                // The view model store owner comes from composition. Without one, no view model
                // can be created, so the call throws before anything is emitted.
                val owner = ViewModelStoreLocal.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = ComposeSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that provide a default factory also contribute their creation extras. Any
                // other owner falls back to CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = ViewModelResources.viewModel(FavoritesViewModel::class.java, owner, factory, extras, composerImpl)
                // These two end(false) calls close the inner replaceable group and then the outer
                // one, in reverse order of opening.
                composerImpl.end(false)
                composerImpl.end(false)
                val model = viewModel as FavoritesViewModel
                // favoritesState reflects the latest value of model.favorites. Reads of it inside
                // the content lambda trigger recomposition when the value changes.
                val favoritesState = ComposeRuntime.collectAsState(model.favorites, composerImpl)
                composerImpl.startReplaceGroup(1564434539)
                // rememberedValue returns Composer.Empty only on the first pass through this slot.
                // The index therefore starts at 0 once and keeps its value across recompositions.
                var rememberedIndex = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedIndex == empty) {
                    rememberedIndex = mutableIntStateOf(0)
                    composerImpl.updateRememberedValue(rememberedIndex)
                }
                val selectedIndex = rememberedIndex as MutableIntState
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1564437701)
                var rememberedSnackbar = composerImpl.rememberedValue()
                if (rememberedSnackbar == empty) {
                    // Created once and then reused from the slot. SlotLambda and
                    // FavoritesFlowCollector both receive this same instance.
                    rememberedSnackbar = SnackbarHostState()
                    composerImpl.updateRememberedValue(rememberedSnackbar)
                }
                val snackbarState = rememberedSnackbar as SnackbarHostState
                composerImpl.end(false)
                val context = composerImpl.consume(LocalContext)
                // The collector receives the model, the context from LocalContext and the shared
                // snackbarState. The effect's key is the constant Unit.
                ComposeRuntime.launchedEffect(composerImpl, FavoritesFlowCollector(model, context, snackbarState, null), Unit)
                // selectedIndex is the same MutableIntState passed to FavoritesContentLambda and
                // FavoritesScreenContent, so both lambdas read and write one value. The numbers
                // after composerImpl are the flags for the scaffold call.
                LayoutComposables.scaffold(
                    ComposableLambdas.composableLambda(1432734297, composerImpl, FavoritesContentLambda(selectedIndex, 1)),
                    ComposableLambdas.composableLambda(1217905144, composerImpl, TopBarLambda(1, onTopBarAction)),
                    ComposableLambdas.composableLambda(1003075991, composerImpl, SlotLambda(snackbarState, 6)),
                    ComposableLambdas.composableLambda(
                        -1111820755,
                        composerImpl,
                        FavoritesScreenContent(favoritesState, selectedIndex, onItemAction, model, onItemClick)
                    ),
                    composerImpl,
                    3510,
                    0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda reuses all three callbacks and the incoming changed value.
                scope.updateScope(MultiActionLambda(onTopBarAction, onItemClick, onItemAction, changed))
            }
        }

        /**
         * Resolves defaulted arguments for a lazy list and then forwards everything to
         * LayoutComposables.lazyList. Bits in defaults mark which parameters are defaulted: 2 for
         * the state, 0x10 for the arrangement and 0x80 for scrolling.
         */
        @JvmStatic
        fun LazyColumnList(
            changed: Int,
            defaults: Int,
            verticalArrangement: Arrangement.Vertical,
            contentPadding: PaddingValues,
            state: LazyListState,
            composer: Composer,
            content: (Any?) -> Unit,
            horizontalAlignment: Alignment.Horizontal,
            modifier: Modifier,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean
        ) {
            // scrollEnabled and resolvedState are reassigned while defaults are resolved, so the
            // restart lambda records the resolved values rather than the originals.
            var scrollEnabled = userScrollEnabled
            val composerImpl = composer
            composerImpl.startRestartGroup(-740714857)
            // modifier is compared only when the caller left its slot bits (6) clear. Otherwise
            // the caller's own bits are kept as they are.
            val modifierDirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            val stateFlag: Int
            var resolvedState: LazyListState
            // A defaulted state is not compared and counts as unchanged (16). It is replaced by a
            // remembered list state when the defaults are evaluated.
            if ((defaults and 2) == 0) {
                resolvedState = state
                if (composerImpl.changed(state)) {
                    stateFlag = 32
                } else {
                    stateFlag = 16
                }
            } else {
                resolvedState = state
                stateFlag = 16
            }
            // 0xc00 is always set, so the slots it covers never count as changed in the skip test.
            var dirty = modifierDirty or stateFlag or 0xc00
            var resolvedArrangement: Arrangement.Vertical
            if ((changed and 0x6000) == 0) {
                val arrangementFlag: Int
                // A defaulted arrangement counts as unchanged (8192) and becomes Arrangements.top
                // when the defaults are evaluated.
                if ((defaults and 0x10) == 0) {
                    resolvedArrangement = verticalArrangement
                    if (composerImpl.changed(verticalArrangement)) {
                        arrangementFlag = 16384
                    } else {
                        arrangementFlag = 8192
                    }
                } else {
                    resolvedArrangement = verticalArrangement
                    arrangementFlag = 8192
                }
                dirty = dirty or arrangementFlag
            } else {
                resolvedArrangement = verticalArrangement
            }
            var dirtyAll = 0xb0000 or dirty
            // A defaulted scroll flag sets its bits directly through 0xcb0000 and later resolves
            // to true. Otherwise userScrollEnabled is compared unless the caller already supplied
            // its bits.
            val scrollEnabledDefault = defaults and 0x80
            if (scrollEnabledDefault != 0) {
                dirtyAll = 0xcb0000 or dirty
            } else if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(scrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 67108864 else 33554432)
            }
            val resolvedAlignment: Alignment.Horizontal
            val resolvedFling: FlingBehavior
            // The body is skipped only when every masked slot reports unchanged and the composer
            // is skipping. In that case, alignment and fling are taken from the arguments as
            // passed.
            if ((0x2492493 and dirtyAll) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resolvedAlignment = horizontalAlignment
                resolvedFling = flingBehavior
            } else {
                composerImpl.startDefaults()
                val finalDirty: Int
                // Bit 1 of changed, together with defaults that are still valid, means the default
                // expressions were already evaluated for this scope. They are not run again; only
                // the dirty bits of the defaulted slots are cleared.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirtyAll = dirtyAll and 0x70.inv()
                    }
                    finalDirty = (if ((defaults and 0x10) != 0) dirtyAll and 0xe000.inv() else dirtyAll) and 0x380000.inv()
                    resolvedAlignment = horizontalAlignment
                    resolvedFling = flingBehavior
                } else {
                    if ((defaults and 2) != 0) {
                        // The defaulted state becomes a remembered list state, and its slot bits
                        // (0x70) are cleared.
                        resolvedState = ListStates.rememberListState(composerImpl)
                        dirtyAll = dirtyAll and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedArrangement = Arrangements.top
                        dirtyAll = dirtyAll and 0xe000.inv()
                    }
                    // In this branch the horizontal alignment is always Alignments.start.
                    resolvedAlignment = Alignments.start
                    // The fling behavior is rebuilt on first composition or whenever the decay
                    // spec changes. Otherwise the remembered instance is reused, so the list keeps
                    // a stable fling object.
                    val decaySpec = RememberHelper.rememberDecaySpec(composerImpl)
                    val decayChanged = composerImpl.changed(decaySpec)
                    var rememberedFling = composerImpl.rememberedValue()
                    if (decayChanged || rememberedFling == Composer.Empty) {
                        rememberedFling = FlingBehavior(decaySpec)
                        composerImpl.updateRememberedValue(rememberedFling)
                    }
                    resolvedFling = rememberedFling as FlingBehavior
                    // A defaulted scroll flag becomes true; an explicit value is kept.
                    scrollEnabled = if (scrollEnabledDefault != 0) true else scrollEnabled
                    finalDirty = dirtyAll and 0x380000.inv()
                }
                // Pairs with startDefaults. Both the skipped and the evaluated default branches
                // end here before the list is emitted.
                composerImpl.endDefaults()
                // The two integers repack finalDirty bits into the flag layout lazyList expects.
                // They depend on the argument order of that call, so they must change together
                // with it.
                LayoutComposables.lazyList(
                    0x6000000 or ((finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or 0xd80 or ((finalDirty shr 3) and 0x380000)) or
                        ((finalDirty shl 15) and 0x70000000),
                    (finalDirty shr 18) and 0x380,
                    resolvedArrangement,
                    contentPadding,
                    resolvedState,
                    composerImpl,
                    content,
                    resolvedAlignment,
                    modifier,
                    resolvedFling,
                    scrollEnabled
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved state, arrangement, alignment, fling
                // and scroll flag, together with the original changed and defaults masks.
                scope.updateScope(LazyColumnRestart(
                    modifier, resolvedState, contentPadding, resolvedArrangement, resolvedAlignment,
                    resolvedFling, scrollEnabled, content, changed, defaults
                ))
            }
        }

        /**
         * Builds the reciter header. An outer box holds a column with an image frame, the name,
         * the English name and the recitations count. Two icon buttons, for back and favorite, sit
         * in the box's top corners.
         */
        @JvmStatic
        fun ReciterHeader(
            name: String,
            nameEnglish: String,
            imageUrl: String?,
            recitionsCount: String,
            isFavorite: Boolean,
            onFavoriteClick: () -> Unit,
            onBackClick: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(554301875)
            // Each parameter adds its own flag pair to dirty: 4/2, 32/16, 256/128, 2048/1024,
            // 16384/8192, 131072/65536 and 1048576/524288. The larger value of each pair means the
            // parameter changed. modifier is not compared and contributes only through changed.
            val dirty = changed or (if (composerImpl.changed(name)) 4 else 2) or (if (composerImpl.changed(nameEnglish)) 32 else 16) or
                (if (composerImpl.changed(imageUrl)) 256 else 128) or (if (composerImpl.changed(recitionsCount)) 2048 else 1024) or
                (if (composerImpl.changed(isFavorite)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onFavoriteClick)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onBackClick)) 1048576 else 524288)
            // With changed 0 and nothing changed, the pairs add up to 599186. The required 4793490
            // also needs 4194304 from the caller's changed value, so without that bit the header
            // is always recomposed.
            if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                // The background uses the theme background color with a rectangle shape, on top of
                // the caller's modifier chained with fillMaxWidth.
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    modifier.then(fillMaxWidth),
                    ThemeAccess.colors(composerImpl).background,
                    RectangleShapes.rectangle
                )
                val sidePadding = 24f
                val paddedModifier = androidx.compose.foundation.layout.b_2.i(backgroundModifier, sidePadding, 8f, sidePadding, sidePadding)
                val topStart = Alignments.topStart
                // The outer box aligns to the top start. The two icon buttons are emitted after
                // the column, so within the box they are drawn above it.
                val outerBoxPolicy = Boxes.boxMeasurePolicy(topStart, false)
                // Emit the outer box node
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap
                val outerMaterialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val constructor = ComposeNodes.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, outerBoxPolicy)
                val setLocals = ComposeNodes.setResolvedCompositionLocals
                ComposeRuntime.setNodeValue(composerImpl, setLocals, outerLocals)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    kotlin.jvm.internal.k_2.k(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodes.setModifier
                ComposeRuntime.setNodeValue(composerImpl, setModifier, outerMaterialized)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val modifierCompanion = ModifierCompanion.instance
                val columnModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 0.0f, 0f, 0.0f, 0.0f, 13)
                val centerHorizontally = Alignments.centerHorizontally
                // The column uses top arrangement with centered horizontal alignment, so the image
                // and the texts stack down the middle.
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48)
                // Emit the column node
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy)
                ComposeRuntime.setNodeValue(composerImpl, setLocals, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    kotlin.jvm.internal.k_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, setModifier, columnMaterialized)
                // The image frame has a surface-colored background in the theme's large shape,
                // with a border of width 4 in the outline color in the same shape.
                val imageFrameModifier = Borders.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, 120f),
                        ThemeAccess.colors(composerImpl).surface,
                        ThemeAccess.shapes(composerImpl).large
                    ),
                    4f,
                    ThemeAccess.colors(composerImpl).outline,
                    ThemeAccess.shapes(composerImpl).large
                )
                val imageBoxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                // Emit the image frame node
                val imageKeyHash = composerImpl.compoundKeyHash
                val imageLocals = composerImpl.currentCompositionLocalMap
                val imageMaterialized = ModifierMaterializer.materialize(composerImpl, imageFrameModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, imageBoxPolicy)
                ComposeRuntime.setNodeValue(composerImpl, setLocals, imageLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != imageKeyHash) {
                    kotlin.jvm.internal.k_2.k(imageKeyHash, composerImpl, imageKeyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, setModifier, imageMaterialized)
                val crop = ContentScale.Crop
                // A non-null URL is loaded asynchronously; a null URL shows the bundled
                // placeholder directly. Each branch has its own replace group key, so switching
                // between them replaces the image subtree.
                if (imageUrl != null) {
                    composerImpl.startReplaceGroup(-293045818)
                    // The request uses the context from LocalContext and a 100 ms crossfade before
                    // it is built.
                    val builder = ImageRequestBuilder(composerImpl.consume(LocalContext))
                    builder.data = imageUrl
                    builder.transitionFactory = CrossfadeTransition.Factory(100)
                    val request = builder.build()
                    val imageModifier = ClipHelpers.clip(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, 112f),
                        ThemeAccess.shapes(composerImpl).large
                    )
                    // The placeholder_reciter drawable is passed in both painter slots of
                    // asyncImage, once as errorPainter and once built inline.
                    val errorPainter = ComposeSupport.painterResource(R.drawable.placeholder_reciter, composerImpl, 0)
                    AsyncImages.asyncImage(
                        request,
                        nameEnglish,
                        imageModifier,
                        ComposeSupport.painterResource(R.drawable.placeholder_reciter, composerImpl, 0),
                        errorPainter,
                        composerImpl,
                        0x9008 or (dirty and 0x70)
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-292144741)
                    ImageComposables.image(
                        ComposeSupport.painterResource(R.drawable.placeholder_reciter, composerImpl, 0),
                        ViewModelResources.stringResource(composerImpl, R.string.cd_reciter_image),
                        ClipHelpers.clip(
                            androidx.compose.foundation.layout.c_2.f(modifierCompanion, 112f),
                            ThemeAccess.shapes(composerImpl).large
                        ),
                        null,
                        crop,
                        0.0f,
                        composerImpl,
                        24584,
                        104
                    )
                    composerImpl.end(false)
                }
                // Closes the image frame box; the column that holds it is still open.
                composerImpl.end(true)
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, AppSpacing.medium))
                val nameStyle = ThemeAccess.typography(composerImpl).headline
                // The name uses its own change bits (dirty and 0xe) in the text call's first slot.
                TextComposables.text(
                    name, null, ThemeAccess.colors(composerImpl).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    nameStyle, composerImpl, dirty and 0xe, 0, 65530
                )
                val smallSpacing = AppSpacing.small
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallSpacing))
                val englishNameStyle = ThemeAccess.typography(composerImpl).label
                TextComposables.text(
                    nameEnglish, null, ThemeAccess.colors(composerImpl).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    englishNameStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65530
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallSpacing))
                val countStyle = ThemeAccess.typography(composerImpl).body
                // recitionsCount's pair is 2048/1024. Shifting right by 9 moves a changed value of
                // 2048 to 4 in the first slot.
                TextComposables.text(
                    recitionsCount, null, ThemeAccess.colors(composerImpl).outline, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    countStyle, composerImpl, (dirty shr 9) and 0xe, 0, 65530
                )
                // Closes the column. The icon buttons that follow are children of the outer box.
                composerImpl.end(true)
                val backModifier = boxScope.a(topStart)
                val buttonSize = 48f
                // onBackClick's pair is 1048576/524288. Shifting right by 18 turns 1048576 into 4,
                // its first-slot flag, and 0x30000 is added.
                MaterialComponents.iconButton(
                    onBackClick,
                    androidx.compose.foundation.layout.c_2.f(backModifier, buttonSize),
                    false,
                    null,
                    BackIcon.content,
                    composerImpl,
                    ((dirty shr 18) and 0xe) or 0x30000,
                    28
                )
                // onFavoriteClick's pair is 131072/65536, and shifting right by 15 turns 131072
                // into 4. The icon content lambda is built from isFavorite.
                MaterialComponents.iconButton(
                    onFavoriteClick,
                    androidx.compose.foundation.layout.c_2.f(boxScope.a(Alignments.topEnd), buttonSize),
                    false,
                    null,
                    ComposableLambdas.composableLambda(984633369, composerImpl, FlagLambda(isFavorite, 2, 0.toByte())),
                    composerImpl,
                    ((dirty shr 15) and 0xe) or 0x30000,
                    28
                )
                // Closes the outer box, which was the first node opened in this branch.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReciterHeaderRestart(name, nameEnglish, imageUrl, recitionsCount, isFavorite, onFavoriteClick, onBackClick, modifier, changed))
            }
        }

        /**
         * Shows an optional message above a lazy grid of placeholder items, with 16 used as the
         * spacing throughout.
         */
        @JvmStatic
        fun LoadingGrid(message: String, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-390060867)
            val dirty = changed or (if (composerImpl.changed(message)) 4 else 2)
            // With changed 0 and the message unchanged, the flags are 2, and 2 and 0xb is 2, so
            // the body can be skipped.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifierCompanion = ModifierCompanion.instance
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, spacing)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                // Emit the column node
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                val constructor = ComposeNodes.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, ComposeNodes.setMeasurePolicy, columnPolicy)
                ComposeRuntime.setNodeValue(composerImpl, ComposeNodes.setResolvedCompositionLocals, locals)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    kotlin.jvm.internal.k_2.k(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, ComposeNodes.setModifier, materialized)
                // The message text sits in a replace group, so whether it is present does not
                // shift the grid's slots. An empty message emits nothing inside the group.
                composerImpl.startReplaceGroup(-2048374439)
                if (message.length > 0) {
                    val bodyStyle = composerImpl.consume(AppThemeLocals.localTypography).body
                    val secondaryColor = composerImpl.consume(AppThemeLocals.localColors).secondaryText
                    TextComposables.text(
                        message, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                        secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl,
                        (dirty and 0xe) or 0x30, 0, 65528
                    )
                }
                composerImpl.end(false)
                val columns = GridColumns()
                val horizontalSpacing = Arrangements.spacedBy(spacing)
                // The grid is spaced by 16 both vertically and horizontally, and its items come
                // from PlaceholderGridContent. GridColumns() supplies the columns setting.
                ComposeUtils.lazyVerticalGrid(
                    columns, null, null, null, Arrangements.spacedBy(spacing), horizontalSpacing, null, false,
                    PlaceholderGridContent.instance, composerImpl, 907739136, 158
                )
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda reuses the message and changed.
                scope.updateScope(MessageRestart(message, changed, 0))
            }
        }

        /**
         * Builds the splash screen. A background box holds a centered column with the logo, the
         * title, the uppercase app name, a description and a row of three indicator dots. Which
         * dot is active comes from one remembered int that is handed to PagerAutoAdvance.
         */
        @JvmStatic
        fun SplashScreen(composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(240887219)
            // The only parameter is changed, so the body is skipped whenever the caller passes 0
            // and the composer is skipping.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-1342544769)
                var rememberedDot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedDot == empty) {
                    // activeDot starts at 0, so the first dot is active on the first frame.
                    rememberedDot = mutableIntStateOf(0)
                    composerImpl.updateRememberedValue(rememberedDot)
                }
                val activeDot = rememberedDot as MutableIntState
                composerImpl.end(false)
                val effectKey = Unit
                composerImpl.startReplaceGroup(-1342542765)
                var rememberedEffect = composerImpl.rememberedValue()
                if (rememberedEffect == empty) {
                    // The effect object is created once and holds activeDot. It is launched with
                    // the constant Unit as its key.
                    rememberedEffect = PagerAutoAdvance(activeDot, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = rememberedEffect as (Any?, Any?) -> Any?
                composerImpl.end(false)
                ComposeRuntime.launchedEffect(composerImpl, effect, effectKey)
                val modifierCompanion = ModifierCompanion.instance
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val colorsLocal = AppThemeLocals.localColors
                val boxModifier = androidx.compose.foundation.a_2.b(
                    fillMaxSize,
                    composerImpl.consume(colorsLocal).background,
                    RectangleShapes.rectangle
                )
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                // Emit the background box node
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val constructor = ComposeNodes.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocals = ComposeNodes.setResolvedCompositionLocals
                ComposeRuntime.setNodeValue(composerImpl, setLocals, boxLocals)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    kotlin.jvm.internal.k_2.k(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodes.setModifier
                ComposeRuntime.setNodeValue(composerImpl, setModifier, boxMaterialized)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.center, centerHorizontally, composerImpl, 54)
                // Emit the column node
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy)
                ComposeRuntime.setNodeValue(composerImpl, setLocals, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    kotlin.jvm.internal.k_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, setModifier, columnMaterialized)
                ImageComposables.image(
                    ComposeSupport.painterResource(R.drawable.logo, composerImpl, 0),
                    ViewModelResources.stringResource(composerImpl, R.string.cd_logo),
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 120f),
                    null,
                    null,
                    0.0f,
                    composerImpl,
                    392,
                    120
                )
                val largeGap = 32f
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeGap))
                // The title is the splash_title string in the headline style at 32 sp.
                val splashTitle = ViewModelResources.stringResource(composerImpl, R.string.splash_title)
                val typographyLocal = AppThemeLocals.localTypography
                val titleStyle = TextStyle.copy(
                    composerImpl.consume(typographyLocal).headline,
                    0L, ComposeUtils.sp(32), null, null, 0L, 0, 0L, null, 16777213
                )
                TextComposables.text(
                    splashTitle, null, composerImpl.consume(colorsLocal).onBackground, 0L, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65018
                )
                val smallGap = 8f
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap))
                // Uppercasing with Locale.ROOT makes the result independent of the device locale.
                // For example, a lowercase i always becomes a plain I.
                val appName = ViewModelResources.stringResource(composerImpl, R.string.app_name).uppercase(Locale.ROOT)
                // The app name uses the label style at 16 sp and SemiBold weight, drawn in the
                // accent color.
                val appNameStyle = TextStyle.copy(
                    composerImpl.consume(typographyLocal).label,
                    0L, ComposeUtils.sp(16), FontWeight.SemiBold, null, ComposeUtils.sp(2), 0, 0L, null, 16777081
                )
                TextComposables.text(
                    appName, null, composerImpl.consume(colorsLocal).accent, 0L, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, appNameStyle, composerImpl, 0, 0, 65018
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 48f))
                val description = ViewModelResources.stringResource(composerImpl, R.string.splash_description)
                val descriptionStyle = TextStyle.copy(
                    composerImpl.consume(typographyLocal).description,
                    0L, ComposeUtils.sp(16), null, null, 0L, 0, 0L, null, 16777213
                )
                val descriptionColor = composerImpl.consume(colorsLocal).secondaryText
                // The description is set in the description style at 16 sp with horizontal padding
                // of 32.
                TextComposables.text(
                    description, androidx.compose.foundation.layout.b_2.h(modifierCompanion, largeGap, 0.0f, 2), descriptionColor,
                    0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 48, 0, 65016
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 64f))
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(smallGap), Alignments.centerVertically, composerImpl, 54)
                // Emit the indicator row node
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy)
                ComposeRuntime.setNodeValue(composerImpl, setLocals, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    kotlin.jvm.internal.k_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeRuntime.setNodeValue(composerImpl, setModifier, rowMaterialized)
                // Exactly one dot is active while activeDot is 0, 1 or 2. Any other value leaves
                // all three dots inactive.
                IndicatorDot(activeDot.intValue == 0, composerImpl, 0)
                IndicatorDot(activeDot.intValue == 1, composerImpl, 0)
                IndicatorDot(activeDot.intValue == 2, composerImpl, 0)
                // These three end(true) calls close the indicator row, the column and the
                // background box, in reverse order of opening.
                composerImpl.end(true)
                composerImpl.end(true)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda is built from changed, 8 and false.
                scope.updateScope(ComposableRestarter(changed, 8, false))
            }
        }

        /**
         * Reads an int flag first. A nonzero flag means the creator reads the object that follows,
         * and zero yields null. The writer must put the same flag before the object, or the parcel
         * position goes out of step.
         */
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        /**
         * Draws a placeholder card in a RoundedCornerShape(16), which rounds the corners by 16
         * percent of the card's size. The content comes from PlaceholderCardContent.
         */
        @JvmStatic
        fun PlaceholderCard(composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1141834004)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                MaterialComponents.card(
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 200f),
                    RoundedCornerShape(16),
                    null,
                    null,
                    PlaceholderCardContent.content,
                    composerImpl,
                    196614,
                    28
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CardRestart(changed, 0))
            }
        }

        /**
         * Valid indices run from 0 to size minus 1. For a list of 3, index 3 or -1 throws, and on
         * an empty list every index throws.
         */
        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        /**
         * Checks a half-open range. An equal fromIndex and toIndex are allowed as an empty range,
         * and toIndex may equal the size. The order is checked first, so (-1, -2) reports wrong
         * order rather than a negative index.
         */
        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(StringFormat.surround(fromIndex, "fromIndex (", ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        /**
         * All four edges are inclusive. For a rect from 0 to 10 on each axis, the point (10, 10)
         * is inside and (10.01, 5) is not.
         */
        @JvmStatic
        fun containsPoint(rect: Rect2, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Combines a context-based font loader with an interceptor that applies a font weight
         * adjustment.
         */
        @JvmStatic
        fun createFontFamilyResolver(context: Context): FontFamilyResolver {
            val loader = ContextFontLoader(context, 2)
            // The adjustment is read from the context only on API 31 or later; older versions
            // always use 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FontWeightAdjustment.instance.adjustment(context) else 0
            val interceptor = FontResolveInterceptor(weightAdjustment)
            return FontFamilyResolver(loader, interceptor)
        }

        /**
         * Decodes length bytes of data into a bitmap, optionally downsampled so its larger side is
         * close to maxDimension, and then rotates it to match the EXIF orientation. A maxDimension
         * of -1 means decoding at full size.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(data: ByteArray, length: Int, maxDimension: Int): Bitmap {
            var rotation = 0
            var orientation = 1
            val options: BitmapFactory.Options?
            if (maxDimension != -1) {
                // The first pass decodes bounds only. It fills outWidth and outHeight without
                // allocating pixels, so the sample size can be chosen before the real decode.
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                var max = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                // The sample size doubles until the halved size is at most maxDimension. For
                // example, a 4000 px side with a maximum of 1000 goes 4000, 2000, 1000, giving a
                // sample size of 4.
                while (max > maxDimension) {
                    options.inSampleSize *= 2
                    max /= 2
                }
            } else {
                options = null
            }
            // With null options, the image is decoded at full size.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // BitmapFactory returns null for data it cannot decode, and that case is turned into
            // an exception here.
            if (bitmap == null) {
                throw ExceptionHelper.withMessage(IllegalStateException(), "Could not decode image data")
            }
            // EXIF data is read from a stream over the whole data array.
            val exif = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
            val attribute = exif.getExifAttribute("Orientation")
            if (attribute != null) {
                try {
                    orientation = attribute.intValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    // An unreadable orientation keeps the default
                }
            }
            // Orientations 3 and 4 rotate 180, 6 and 7 rotate 90, and 5 and 8 rotate 270.
            // Orientation 1, 2 or any other value leaves the bitmap unrotated.
            when (orientation) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {
                }
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // The rotated copy takes the transformed bounds. For example, a 400 by 300 bitmap
                // rotated 90 becomes 300 by 400, and filtering is off.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        /**
         * Builds a graph from component definitions and removes nodes that no other node depends
         * on, one at a time. If fewer nodes are removed than there are definitions, it throws with
         * the definitions still caught in the graph.
         */
        @JvmStatic
        fun detectCycles(definitions: ArrayList<ComponentDefinition>) {
            val size = definitions.size
            // Providers are grouped by KeyPair. A type 0 definition registers under (key, false),
            // and any other type registers under (key, true).
            val nodesByKey = HashMap<KeyPair, MutableSet<ComponentNode>>(size)
            val iterator = definitions.iterator()
            var resolvedCount: Int
            while (true) {
                val hasNext = iterator.hasNext()
                // resolvedCount is reset on every pass of this loop, so it is 0 when the loop
                // exits and counting starts from there.
                resolvedCount = 0
                if (!hasNext) {
                    break
                }
                val definition = iterator.next()
                val node = ComponentNode(definition)
                for (key in definition.providedKeys) {
                    val isValue: Boolean
                    if (definition.type == 0) {
                        isValue = true
                    } else {
                        isValue = false
                    }
                    val keyPair = KeyPair(key, !isValue)
                    if (!nodesByKey.containsKey(keyPair)) {
                        nodesByKey.put(keyPair, HashSet())
                    }
                    val providers = nodesByKey.get(keyPair) as MutableSet<ComponentNode>
                    // A (key, false) group accepts only one provider. A second type 0 definition
                    // providing the same key throws, and so does one definition that lists the
                    // same key twice. Groups under (key, true) accept any number of providers.
                    if (!providers.isEmpty() && isValue) {
                        val message = "Multiple components provide " + key + "."
                        throw IllegalArgumentException(message)
                    }
                    providers.add(node)
                }
            }
            val valuesIterator = nodesByKey.values.iterator()
            while (valuesIterator.hasNext()) {
                for (node in valuesIterator.next()) {
                    for (edge in node.definition.dependencies) {
                        // Only edges with injection 0 create links. An edge of kind 2 looks up the
                        // (key, true) group, and every other kind looks up (key, false).
                        if (edge.injection == 0) {
                            val isSet = edge.kind == 2
                            val key = edge.key
                            // A dependency with no registered provider is skipped without an
                            // error.
                            val providers = nodesByKey.get(KeyPair(key, isSet)) ?: continue
                            for (provider in providers) {
                                // Each edge is recorded in both directions. The peeling loop below
                                // removes this node from the provider's dependents.
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }
            // A node that provides several keys sits in several groups. The set collects each node
            // only once.
            val allNodes = HashSet<ComponentNode>()
            for (providers in nodesByKey.values) {
                allNodes.addAll(providers)
            }
            // The nodes that nothing depends on are the starting points for peeling.
            val ready = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    ready.add(node)
                }
            }
            // Peel off nodes without dependents; anything left over is part of a cycle
            while (!ready.isEmpty()) {
                val node = ready.iterator().next()
                ready.remove(node)
                resolvedCount++
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        ready.add(dependency)
                    }
                }
            }
            // Example: if A depends on B, A is peeled first, which empties B's dependents, so B is
            // peeled too. That gives a count of 2, which equals the size, so the method returns.
            // If A and B depend on each other, neither starts ready, and the count stays 0.
            if (resolvedCount == definitions.size) {
                return
            }
            val cyclic = ArrayList<Any?>()
            for (node in allNodes) {
                // Only nodes that still have both dependents and dependencies go into the message.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cyclic.add(node.definition)
                }
            }
            val message = "Dependency cycle detected: " + Arrays.toString(cyclic.toArray())
            throw CycleException(message)
        }

        /**
         * Plain integer equality.
         */
        @JvmStatic
        fun equalsImpl(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Plain integer equality, the same as equalsImpl.
         */
        @JvmStatic
        fun equalsValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Returns the bitmap's byte size and throws if the bitmap is recycled.
         */
        @JvmStatic
        fun allocationSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message.toString())
            }
            // If allocationByteCount throws, the size is estimated as bytes per pixel times
            // pixels. ALPHA_8 uses 1; RGB_565 and ARGB_4444 use 2; RGBA_F16 uses 8 on API 26 and
            // later; anything else, including a null config, uses 4. For example, a 100 by 50
            // RGB_565 bitmap gives 10000.
            val allocationByteCount = try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val pixels = bitmap.height * width
                val config = bitmap.config
                (if (config == Bitmap.Config.ALPHA_8) 1
                else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) 8
                else 4) * pixels
            }
            return allocationByteCount
        }

        /**
         * Builds the vector on the first call and returns the cached instance after that.
         */
        @JvmStatic
        fun favoriteIcon(): ImageVector {
            val cached = favoriteIconVector
            if (cached != null) {
                return cached
            }
            // A 24 by 24 vector with a 24 by 24 viewport, named Filled.Favorite.
            val builder = ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val fill = SolidColor(Colors.black)
            val path = PathBuilder()
            // The path starts at the bottom point (12, 21.35). It climbs through the left lobe to
            // (2, 8.5) and (7.5, 3), dips to the top center, mirrors through the right lobe, and
            // closes back at the start point.
            path.moveTo(12.0f, 21.35f)
            path.lineToRelative(-1.45f, -1.32f)
            path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
            path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
            path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
            path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
            path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
            path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
            path.lineTo(12.0f, 21.35f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            // The built icon is stored before it is returned, so later calls skip the path work.
            favoriteIconVector = icon
            return icon
        }

        /**
         * Looks the key up in the configuration's props and returns its value, or null when the
         * key is absent.
         */
        @JvmStatic
        fun getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? {
            val value = config.props.get(key)
            return if (value == null) null else value
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean {
            // Bitmap.Config.HARDWARE exists only from API 26. The version check runs first, so on
            // older devices the constant is never read and the result is false.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
        }
    }

    /**
     * Finds the interval that contains the global index and calls its type function with the
     * offset inside that interval. For example, an interval starting at 10 with index 13 is called
     * with 3.
     */
    fun itemContent(index: Int): Any? {
        val itemInfo = getItemSource().intervalAt(index)
        val localIndex = index - itemInfo.startIndex
        return itemInfo.value.type.invoke(localIndex)
    }

    /**
     * Uses the interval's key function with the local offset. If there is no key function, or it
     * returns null, the result is ItemPlaceholder built from the global index.
     */
    fun itemKeyOrDefault(index: Int): Any {
        val itemInfo = getItemSource().intervalAt(index)
        val localIndex = index - itemInfo.startIndex
        return itemInfo.value.key?.invoke(localIndex) ?: ItemPlaceholder(index)
    }

    /**
     * Subclass hook that receives an error; what happens to it is left to the subclass.
     */
    abstract fun onError(error: Throwable)

    /**
     * Subclass hook that receives each UI event.
     */
    abstract fun onEvent(event: UiEvent)

    /**
     * Supplies the provider that itemContent and itemKeyOrDefault query on every call. Its
     * intervals must cover any index they are given.
     */
    abstract fun getItemSource(): ItemProvider
}
