/*
 * Turns the design system's semantic colours into Compose colours. ComposeSwiftlyColor is the
 * palette a composition reads from LocalSwiftlyColors, and its light default is built lazily by
 * lightSwiftlyColors. The free functions look a SemanticColor up in SwiftlyColorResources and
 * convert its RGBA light or dark value with toColor. They fall back to Color.Transparent when
 * either the colour or that variant is absent. toThemeColor picks the variant from the system
 * dark-theme setting at composition time, independent of the palette that is provided.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.caltano.platform.resources.color.RGBA
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.color.SwiftlyColorResources

/**
 * The colour palette that SwiftlyTheme provides through LocalSwiftlyColors: one colour for each
 * semantic colour a component draws with.
 */
data class ComposeSwiftlyColor(
    val systemDim: Color,
    val systemDim20: Color,
    val systemDim8: Color,
    val systemUntitledBlue: Color,
    val systemUntitledRed: Color,
    val systemUntitledBlack: Color,
    val systemUntitledGrayDark: Color,
    val systemUntitledGrayLight: Color,
    @get:JvmName("getAccentsPrimary_0d7_KjU")
    val accentsPrimary: Color,
    val accentsOnPrimary: Color,
    @get:JvmName("getAccentsPrimarySurface_0d7_KjU")
    val accentsPrimarySurface: Color,
    val accentsOnPrimarySurface: Color,
    val accentsAccent: Color,
    val accentsOnAccent: Color,
    val accentsAccentSurface: Color,
    val accentsOnAccentSurface: Color,
    @get:JvmName("getAccentsNeutral_0d7_KjU")
    val accentsNeutral: Color,
    @get:JvmName("getAccentsOnNeutral_0d7_KjU")
    val accentsOnNeutral: Color,
    val accentsNeutralSurface: Color,
    val accentsOnNeutralSurface: Color,
    val accentsInactiveSurface: Color,
    val accentsInactive: Color,
    val accentsClip: Color,
    val accentsOnClip: Color,
    val accentsClipSurface: Color,
    val accentsOnClipSurface: Color,
    val layoutSurfaceLow: Color,
    @get:JvmName("getLayoutSurfaceMid_0d7_KjU")
    val layoutSurfaceMid: Color,
    val layoutSurfaceHigh: Color,
    @get:JvmName("getLayoutOnSurface_0d7_KjU")
    val layoutOnSurface: Color,
    @get:JvmName("getLayoutOnSurfaceSecondary_0d7_KjU")
    val layoutOnSurfaceSecondary: Color,
    val layoutStrokes: Color,
    val layoutLightbox: Color,
    val additionalSuccess: Color,
    val additionalOnSuccess: Color,
    val additionalSuccessSurface: Color,
    val additionalOnSuccessSurface: Color,
    val additionalFail: Color,
    val additionalOnFail: Color,
    val additionalFailSurface: Color,
    val additionalOnFailSurface: Color,
    val valroVanValroVanSurface: Color,
    val valroVanValroVanIcon: Color,
    val valroVanValroVanTitle: Color,
    val pricesCouponValue: Color,
    val pricesDiscountValue: Color,
    val rewardsCardRewardsCardStackedLow: Color,
    val rewardsCardRewardsCardStackedHigh: Color,
    val rewardsCardRewardsCardProgressBarFill: Color,
    @get:JvmName("getTabBarTabBarSurface_0d7_KjU")
    val tabBarTabBarSurface: Color,
    val tabBarTabBarActive: Color,
    @get:JvmName("getTabBarTabBarInactive_0d7_KjU")
    val tabBarTabBarInactive: Color,
    val topNavBarTopNavBarSurface: Color,
    val topNavBarOnTopNavBar: Color,
    @get:JvmName("getTopNavBarActionOnTopNavBar_0d7_KjU")
    val topNavBarActionOnTopNavBar: Color,
    val flagProductSale: Color,
    val flagOnProductSale: Color,
    val flagProductLoyalty: Color,
    val flagOnProductLoyalty: Color,
    val flagProductCurrency: Color,
    val flagOnProductCurrency: Color,
    val flagProductAttribute: Color,
    val flagOnProductAttribute: Color,
    val flagCouponExpires: Color,
    val flagOnCouponExpires: Color,
    val flagCouponNew: Color,
    val flagOnCouponNew: Color,
    val flagCouponFeatured: Color,
    val flagOnCouponFeatured: Color,
    @get:JvmName("getTextInputTextColor_0d7_KjU")
    val textInputTextColor: Color,
    val textInputFocused: Color,
    @get:JvmName("getTextInputError_0d7_KjU")
    val textInputError: Color,
    @get:JvmName("getDisabledSupportingTextColor_0d7_KjU")
    val disabledSupportingTextColor: Color,
    @get:JvmName("getDisabledLeadingIconColor_0d7_KjU")
    val disabledLeadingIconColor: Color,
    val disabledPlaceholderColor: Color,
    val rowToggleOnColor: Color,
    val theVoid: Color,
    @get:JvmName("getClear_0d7_KjU")
    val clear: Color,
) {
    // defaults holds a Lazy, so callers read defaults.value. Kotlin's default lazy is
    // synchronized, so concurrent first reads still build one palette, and every read returns that
    // same instance. currentSystemTheme only reads LocalSwiftlyColors and never checks
    // isSystemInDarkTheme itself. It is marked ReadOnlyComposable because it only reads
    // composition state.
    companion object {
        /** The light palette, built on the first read. */
        val defaults: Lazy<ComposeSwiftlyColor> = lazy { lightSwiftlyColors() }

        /**
         * The palette provided above this composition, the light one when none is.
         */
        @Composable
        @ReadOnlyComposable
        fun currentSystemTheme(): ComposeSwiftlyColor = LocalSwiftlyColors.current
    }
}

/**
 * Passes the four RGBA components in Color's own red, green, blue, alpha order.
 */
private fun RGBA.toColor(): Color = Color(red, green, blue, alpha)

/**
 * The light value of a semantic colour, from SwiftlyColorResources; transparent for one that has
 * none.
 */
fun getLightColor(color: SemanticColor): Color =
    SwiftlyColorResources.instance.colors[color]?.light?.toColor() ?: Color.Transparent

/**
 * The dark value of a semantic colour, from SwiftlyColorResources; transparent for one that has
 * none.
 */
fun getDarkColor(color: SemanticColor): Color =
    SwiftlyColorResources.instance.colors[color]?.dark?.toColor() ?: Color.Transparent

/**
 * The colour this semantic colour has in the system's light or dark theme.
 */
@Composable
@ReadOnlyComposable
fun SemanticColor.toThemeColor(): Color = when {
    // Unspecified is tested before the theme, so it gives Color.Unspecified in light and dark
    // alike and is never looked up. Every other colour goes through the resource lookup, which
    // yields Color.Transparent for an absent entry.
    this == SemanticColor.Unspecified -> Color.Unspecified
    // isSystemInDarkTheme reads the current configuration, so the choice follows the system
    // setting whatever palette LocalSwiftlyColors holds.
    isSystemInDarkTheme() -> getDarkColor(this)
    else -> getLightColor(this)
}
