/*
 * Defines the composition locals that carry Swiftly colors, shapes and strings down the UI tree,
 * and the SwiftlyTheme entry points that fill and read them. The SwiftlyTheme function provides a
 * color palette and a string provider built from a Context, then runs its content inside that
 * scope. Shapes are never provided here, so readers get the default built from SwiftlyRadius
 * unless some caller provides LocalSwiftlyShapes itself. The SwiftlyTheme object exposes the
 * provided palette to components. lightSwiftlyColors builds a light palette, one getLightColor
 * lookup per field.
 */
package com.caltano.platform.componentlibrary.compose

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import compose.internal.ThemeDefaultsSupplier

/**
 * CompositionLocal providers for Swiftly-specific theme properties.
 */
@JvmField
@Suppress("UNCHECKED_CAST")
val LocalSwiftlyColors = staticCompositionLocalOf(ThemeDefaultsSupplier(0) as () -> ComposeSwiftlyColor)

/**
 * Fills each ComposeSwiftlyColor field by calling getLightColor on the SemanticColor given as its
 * argument. Field names do not always match that argument (systemUntitledBlue reads SystemBlue),
 * so the right-hand side alone decides the color.
 */
internal fun lightSwiftlyColors(): ComposeSwiftlyColor =
    ComposeSwiftlyColor(
        systemDim = getLightColor(SemanticColor.SystemDim),
        systemDim20 = getLightColor(SemanticColor.SystemDim65),
        systemDim8 = getLightColor(SemanticColor.SystemDim35),
        systemUntitledBlue = getLightColor(SemanticColor.SystemBlue),
        systemUntitledRed = getLightColor(SemanticColor.SystemRed),
        systemUntitledBlack = getLightColor(SemanticColor.SystemBlack),
        systemUntitledGrayDark = getLightColor(SemanticColor.SystemGrayDark),
        systemUntitledGrayLight = getLightColor(SemanticColor.SystemGrayLight),
        accentsPrimary = getLightColor(SemanticColor.AccentsPrimary),
        accentsOnPrimary = getLightColor(SemanticColor.AccentsOnPrimary),
        accentsPrimarySurface = getLightColor(SemanticColor.AccentsPrimarySurface),
        accentsOnPrimarySurface = getLightColor(SemanticColor.AccentsOnPrimarySurface),
        accentsAccent = getLightColor(SemanticColor.AccentsAccent),
        accentsOnAccent = getLightColor(SemanticColor.AccentsOnAccent),
        accentsAccentSurface = getLightColor(SemanticColor.AccentsAccentSurface),
        accentsOnAccentSurface = getLightColor(SemanticColor.AccentsOnAccentSurface),
        accentsNeutral = getLightColor(SemanticColor.AccentsNeutral),
        accentsOnNeutral = getLightColor(SemanticColor.AccentsOnNeutral),
        accentsNeutralSurface = getLightColor(SemanticColor.AccentsNeutralSurface),
        accentsOnNeutralSurface = getLightColor(SemanticColor.AccentsOnNeutralSurface),
        accentsInactiveSurface = getLightColor(SemanticColor.AccentsInactiveSurface),
        accentsInactive = getLightColor(SemanticColor.AccentsInactive),
        accentsClip = getLightColor(SemanticColor.AccentsClip),
        accentsOnClip = getLightColor(SemanticColor.AccentsOnClip),
        accentsClipSurface = getLightColor(SemanticColor.AccentsClipSurface),
        accentsOnClipSurface = getLightColor(SemanticColor.AccentsOnClipSurface),
        layoutSurfaceLow = getLightColor(SemanticColor.LayoutSurfaceLow),
        layoutSurfaceMid = getLightColor(SemanticColor.LayoutSurfaceMid),
        layoutSurfaceHigh = getLightColor(SemanticColor.LayoutSurfaceHigh),
        layoutOnSurface = getLightColor(SemanticColor.LayoutOnSurface),
        layoutOnSurfaceSecondary = getLightColor(SemanticColor.LayoutOnSurfaceSecondary),
        layoutStrokes = getLightColor(SemanticColor.LayoutStrokes),
        layoutLightbox = getLightColor(SemanticColor.LayoutLightbox),
        additionalSuccess = getLightColor(SemanticColor.AdditionalSuccess),
        additionalOnSuccess = getLightColor(SemanticColor.AdditionalOnSuccess),
        additionalSuccessSurface = getLightColor(SemanticColor.AdditionalSuccessSurface),
        additionalOnSuccessSurface = getLightColor(SemanticColor.AdditionalOnSuccessSurface),
        additionalFail = getLightColor(SemanticColor.AdditionalFail),
        additionalOnFail = getLightColor(SemanticColor.AdditionalOnFail),
        additionalFailSurface = getLightColor(SemanticColor.AdditionalFailSurface),
        additionalOnFailSurface = getLightColor(SemanticColor.AdditionalOnFailSurface),
        valroVanValroVanSurface = getLightColor(SemanticColor.ValroVanValroVanSurface),
        valroVanValroVanIcon = getLightColor(SemanticColor.ValroVanValroVanIcon),
        valroVanValroVanTitle = getLightColor(SemanticColor.ValroVanValroVanTitle),
        pricesCouponValue = getLightColor(SemanticColor.PricesCouponValue),
        pricesDiscountValue = getLightColor(SemanticColor.PricesDiscountValue),
        rewardsCardRewardsCardStackedLow = getLightColor(SemanticColor.RewardsCardRewardsCardStackedLow),
        rewardsCardRewardsCardStackedHigh = getLightColor(SemanticColor.RewardsCardRewardsCardStackedHigh),
        rewardsCardRewardsCardProgressBarFill = getLightColor(SemanticColor.RewardsCardRewardsCardProgressBarFill),
        tabBarTabBarSurface = getLightColor(SemanticColor.TabBarTabBarSurface),
        tabBarTabBarActive = getLightColor(SemanticColor.TabBarTabBarActive),
        tabBarTabBarInactive = getLightColor(SemanticColor.TabBarTabBarInactive),
        topNavBarTopNavBarSurface = getLightColor(SemanticColor.TopNavBarTopNavBarSurface),
        topNavBarOnTopNavBar = getLightColor(SemanticColor.TopNavBarOnTopNavBar),
        topNavBarActionOnTopNavBar = getLightColor(SemanticColor.TopNavBarActionOnTopNavBar),
        flagProductSale = getLightColor(SemanticColor.FlagProductSale),
        flagOnProductSale = getLightColor(SemanticColor.FlagOnProductSale),
        flagProductLoyalty = getLightColor(SemanticColor.FlagProductLoyalty),
        flagOnProductLoyalty = getLightColor(SemanticColor.FlagOnProductLoyalty),
        flagProductCurrency = getLightColor(SemanticColor.FlagProductCurrency),
        flagOnProductCurrency = getLightColor(SemanticColor.FlagOnProductCurrency),
        flagProductAttribute = getLightColor(SemanticColor.FlagProductAttribute),
        flagOnProductAttribute = getLightColor(SemanticColor.FlagOnProductAttribute),
        flagCouponExpires = getLightColor(SemanticColor.FlagCouponExpires),
        flagOnCouponExpires = getLightColor(SemanticColor.FlagOnCouponExpires),
        flagCouponNew = getLightColor(SemanticColor.FlagCouponNew),
        flagOnCouponNew = getLightColor(SemanticColor.FlagOnCouponNew),
        flagCouponFeatured = getLightColor(SemanticColor.FlagCouponFeatured),
        flagOnCouponFeatured = getLightColor(SemanticColor.FlagOnCouponFeatured),
        textInputTextColor = getLightColor(SemanticColor.TextInputTextColor),
        textInputFocused = getLightColor(SemanticColor.TextInputFocused),
        textInputError = getLightColor(SemanticColor.TextInputError),
        disabledSupportingTextColor = getLightColor(SemanticColor.DisabledSupportingTextColor),
        disabledLeadingIconColor = getLightColor(SemanticColor.DisabledLeadingIconColor),
        disabledPlaceholderColor = getLightColor(SemanticColor.DisabledPlaceholderColor),
        rowToggleOnColor = getLightColor(SemanticColor.RowToggleOnColor),
        theVoid = getLightColor(SemanticColor.TheVoid),
        clear = getLightColor(SemanticColor.Clear)
    )

/**
 * Because this is a static local, providing a different value recomposes the whole subtree under
 * the provider rather than only its readers. The lambda runs only when a reader finds no provider
 * above it.
 */
val LocalSwiftlyShapes = staticCompositionLocalOf<ComposeSwiftlyShape> {
    // ComposeSwiftlyShapeData is accepted here as the ComposeSwiftlyShape type of the local. These
    // corners match what SwiftlyShapeDataFactory builds, because both read the same SwiftlyRadius
    // values.
    ComposeSwiftlyShapeData(
        roundedCornerStandard = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp),
        roundedCornerEditorial = RoundedCornerShape(SwiftlyRadius.radiusEditorial.dp),
        roundedCornerMini = RoundedCornerShape(SwiftlyRadius.radiusMini.dp),
        roundedCornerLarge = RoundedCornerShape(SwiftlyRadius.radiusLarge.dp)
    )
}

/**
 * The default is null, so code that reads strings outside SwiftlyTheme gets no provider and has to
 * handle the null case.
 */
val LocalSwiftlyStrings = staticCompositionLocalOf<SwiftlyStringProvider?> {
    // Null is the value for any composition with no SwiftlyTheme or explicit provider above it.
    null
}

/**
 * Swiftly theme composable that provides the Swiftly colors and a string provider
 * for the given context to its content.
 */
@Composable
fun SwiftlyTheme(
    colorScheme: ComposeSwiftlyColor = ComposeSwiftlyColor.currentSystemTheme(),
    context: Context = LocalContext.current,
    content: @Composable () -> Unit
) {
    // Only colors and strings are provided; shapes keep the LocalSwiftlyShapes default. The string
    // provider is constructed anew on every recomposition of SwiftlyTheme, from the given context,
    // which defaults to LocalContext.current.
    CompositionLocalProvider(
        LocalSwiftlyColors provides colorScheme,
        LocalSwiftlyStrings provides AndroidSwiftlyStringProvider(context)
    ) {
        // The content composes inside the provider scope, so its reads of LocalSwiftlyColors and
        // LocalSwiftlyStrings see the values above. Reads outside this lambda do not.
        content()
    }
}

/**
 * The theme's values as the components read them: SwiftlyTheme.colors is the palette provided
 * above the caller.
 */
object SwiftlyTheme {
    /**
     * A function and an object can share the name SwiftlyTheme, so SwiftlyTheme { } calls the
     * composable above while SwiftlyTheme.colors reads this property. Only colors are exposed
     * here; shapes and strings are read through their locals directly.
     */
    val colors: ComposeSwiftlyColor
        /**
         * The getter only reads a composition local, which is why it can be marked
         * ReadOnlyComposable. It returns the nearest provided palette, or the
         * ThemeDefaultsSupplier default when no SwiftlyTheme is above the caller.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalSwiftlyColors.current
}
