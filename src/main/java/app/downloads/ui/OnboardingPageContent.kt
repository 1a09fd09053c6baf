/*
 * Supplies composable content for the onboarding screen in three modes chosen by kind, with every
 * argument passed as Any and cast inside. Kind 0 draws one pager page by index, each inside its
 * own replace group, by calling onboardingItem with an icon and title and summary strings read
 * through StringResourceHelper. Kinds 1 and 2 draw a placeholder with A.p_2.a, from a modifier
 * built on an 80f base, the theme's itemShape and placeholderEffect; kind 1 also adds the
 * bgSecondary colour and a b_2.h step. The companion holds one shared instance for each kind.
 */
package app.downloads.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Security
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.AppDimens
import app.theme.AppColors
import app.theme.AppThemeLocals
import app.compose.screens.favoriteIcon
import com.evtadex.R

/**
 * The only state is kind, so one instance can serve every call.
 */
class OnboardingPageContent(
    private val kind: Int,
) : (Any, Any, Any, Any) -> Any {
    /**
     * Kind 0 reads index and composerArg and ignores changedArg, so it has no skip check; kinds 1
     * and 2 read composerArg and changedArg. No branch reads scope, and each `as` cast throws if
     * the caller passes another type.
     */
    override fun invoke(scope: Any, index: Any, composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // Pages 0 to 3 map to welcome, features, downloads and permissions, in that order.
                val page = index as Int
                val composer = composerArg as Composer
                when (page) {
                    0 -> {
                        val composerImpl = composer
                        // Every page branch brackets its content between startReplaceGroup with its own constant
                        // and endReplaceGroup(). Keep that pair matched when adding or removing a page.
                        composerImpl.startReplaceGroup(146932820)
                        val icon: ImageVector = Icons.Filled.Home
                        onboardingItem(
                            featuredContent = null,
                            icon = icon,
                            title = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_welcome_title),
                            summary = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_welcome_desc),
                            composer = composerImpl,
                            changed = 0,
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // This page takes its icon from favoriteIcon() rather than a Material icon;
                    // the arguments are named, so their different order does not change the call.
                    1 -> {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(146941914)
                        onboardingItem(
                            icon = favoriteIcon(),
                            title = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_features_title),
                            summary = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_features_desc),
                            composer = composerImpl,
                            changed = 0,
                            featuredContent = null,
                        )
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(146951201)
                        val icon: ImageVector = Icons.Filled.CloudDownload
                        onboardingItem(
                            featuredContent = null,
                            icon = icon,
                            title = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_downloads_title),
                            summary = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_downloads_desc),
                            composer = composerImpl,
                            changed = 0,
                        )
                        composerImpl.endReplaceGroup()
                    }
                    3 -> {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(146960704)
                        val icon: ImageVector = Icons.Filled.Security
                        onboardingItem(
                            featuredContent = null,
                            icon = icon,
                            title = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_permissions_title),
                            summary = StringResourceHelper.stringResource(composerImpl, R.string.onboarding_permissions_desc),
                            composer = composerImpl,
                            changed = 0,
                        )
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        // For example, index 4 or -1 lands here, so a pager with more than four
                        // pages shows blank pages after the fourth.
                        val composerImpl = composer
                        // Out-of-range pages still make the startReplaceGroup and endReplaceGroup() pair, with nothing
                        // between them.
                        composerImpl.startReplaceGroup(261091856)
                        composerImpl.endReplaceGroup()
                    }
                }
                // Every page path falls through to this single return of Unit.
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The test needs bit 0x80 set and bits 0x200 and 0x1 clear. For example, changed =
                // 0x80 passes, while 0x81 and 0x280 fail. Only when it passes and skipping is true does
                // skipToGroupEnd() run and drawing get skipped.
                if ((changed and 0x281) == 128) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Only kind 1 wraps the base modifier in this extra b_2.h call with 0.0f, 4f and
                // 1; kind 2 uses the base modifier directly.
                val modifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 80f),
                    0.0f,
                    4f,
                    1,
                )
                // Dimens and colors come from the theme's composition locals, and the casts
                // require the provided values to be AppDimens and AppColors.
                val key = AppThemeLocals.dimens
                val composerImpl = composer
                val dimens = composerImpl.consume(key) as AppDimens
                val colors = composerImpl.consume(AppThemeLocals.colors) as AppColors
                // The chain runs from the inside out: itemShape goes through c1.b_2.o, then
                // placeholderEffect, then a_2.b with bgSecondary and n0.I_2.a, and the result goes
                // to A.p_2.a with changed 0.
                A.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        StringResourceHelper.placeholderEffect(c1.b_2.o(modifier, dimens.itemShape)),
                        colors.bgSecondary,
                        n0.I_2.a,
                    ),
                    composer,
                    0,
                )
                return unit
            }
            else -> {
                // Unlike kind 1, this branch adds no bgSecondary layer and no b_2.h step, and it
                // reads only dimens, inline through let.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Same early return as kind 1: the masked value must be 128 and skipping must be true.
                if ((changed and 0x281) == 128) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The modifier is rebuilt on each run that is not skipped, since nothing here is
                // remembered.
                A.p_2.a(
                    StringResourceHelper.placeholderEffect(
                        c1.b_2.o(
                            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 80f),
                            composer.consume(AppThemeLocals.dimens).let { (it as AppDimens).itemShape },
                        ),
                    ),
                    composer,
                    0,
                )
                return unit
            }
        }
    }

    /**
     * Callers reuse these instances instead of creating new ones; pagerPage is kind 0,
     * paddedPlaceholder is kind 1 and placeholder is kind 2.
     */
    companion object {
        // Shared instances: the pager page content and the two list placeholder items
        @JvmField
        val pagerPage = OnboardingPageContent(0)

        @JvmField
        val paddedPlaceholder = OnboardingPageContent(1)

        @JvmField
        val placeholder = OnboardingPageContent(2)
    }
}
