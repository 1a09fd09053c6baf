/*
 * Builds Compose's font family resolver from the context held by a ContextFontLoader and the
 * weight adjustment held by a FontResolveInterceptor; the suppressions let it reach Compose types
 * that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package fontload

import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl

/**
 * Sharing its name with the factory below lets this name stand for both the type and its
 * constructor-like call.
 */
typealias FontFamilyResolver = FontFamily.Resolver

/** Compose's font family resolver over the Android font loader and weight adjustment. */
fun FontFamilyResolver(loader: ContextFontLoader, interceptor: FontResolveInterceptor): FontFamily.Resolver =
    FontFamilyResolverImpl(AndroidFontLoader(loader.context), AndroidFontResolveInterceptor(interceptor.weightAdjustment))
