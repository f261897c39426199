/*
 * Maps each platform SemanticColor to a brand color written as a hex string, and keeps a second,
 * empty map beside it. The hex map is built once, at class load, from fixed pairs. Each value is a
 * '#' followed by six hex digits, with no alpha part. Many keys share one value: for example,
 * AccentsPrimary, AccentsAccent, AccentsClip and TabBarTabBarActive all map to "#3d8129". Changing
 * that tone therefore means editing every pair that carries it.
 */
package com.caltano.savemart.overrides;

import com.caltano.platform.resources.color.SemanticColor;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Has only static fields, read as Colors.colorHexes and Colors.fallbackColors. colorHexes is
 * declared as Object, so a caller must cast it to Map before looking up a SemanticColor. Any
 * SemanticColor that has no pair here gives null. mapOf keeps the written order, and a repeated
 * key would keep only its last value. The strings are not checked in this class, so a malformed
 * value such as a five-digit hex is stored as given.
 */
public abstract class Colors {
    // Brand hex colors for each semantic color
    public static final Object colorHexes = MapsKt.mapOf(new Pair[]{new Pair(SemanticColor.AccentsPrimary, "#3d8129"), new Pair(SemanticColor.AccentsOnPrimary, "#fefefe"), new Pair(SemanticColor.AccentsPrimarySurface, "#dfeadc"), new Pair(SemanticColor.AccentsOnPrimarySurface, "#003000"), new Pair(SemanticColor.AccentsAccent, "#3d8129"), new Pair(SemanticColor.AccentsOnAccent, "#fefefe"), new Pair(SemanticColor.AccentsAccentSurface, "#dfeadc"), new Pair(SemanticColor.AccentsOnAccentSurface, "#003000"), new Pair(SemanticColor.AccentsNeutral, "#697663"), new Pair(SemanticColor.AccentsOnNeutral, "#fefefe"), new Pair(SemanticColor.AccentsNeutralSurface, "#e6e8e5"), new Pair(SemanticColor.AccentsOnNeutralSurface, "#1e2919"), new Pair(SemanticColor.AccentsInactiveSurface, "#ebebeb"), new Pair(SemanticColor.AccentsInactive, "#9e9e9e"), new Pair(SemanticColor.AccentsClip, "#3d8129"), new Pair(SemanticColor.AccentsOnClip, "#fefefe"), new Pair(SemanticColor.AccentsClipSurface, "#dfeadc"), new Pair(SemanticColor.AccentsOnClipSurface, "#003000"), new Pair(SemanticColor.LayoutSurfaceLow, "#ffffff"), new Pair(SemanticColor.LayoutSurfaceMid, "#fefefe"), new Pair(SemanticColor.LayoutSurfaceHigh, "#fdfdfd"), new Pair(SemanticColor.LayoutOnSurface, "#222222"), new Pair(SemanticColor.LayoutOnSurfaceSecondary, "#727272"), new Pair(SemanticColor.LayoutStrokes, "#dadada"), new Pair(SemanticColor.LayoutLightbox, "#ffffff"), new Pair(SemanticColor.AdditionalSuccess, "#006f20"), new Pair(SemanticColor.AdditionalOnSuccess, "#fefefe"), new Pair(SemanticColor.AdditionalSuccessSurface, "#dcebe0"), new Pair(SemanticColor.AdditionalOnSuccessSurface, "#003100"), new Pair(SemanticColor.AdditionalFail, "#c4003d"), new Pair(SemanticColor.AdditionalOnFail, "#fefefe"), new Pair(SemanticColor.AdditionalFailSurface, "#f8e2e9"), new Pair(SemanticColor.AdditionalOnFailSurface, "#720000"), new Pair(SemanticColor.ValroVanValroVanSurface, "#fafafa"), new Pair(SemanticColor.ValroVanValroVanIcon, "#3d8129"), new Pair(SemanticColor.ValroVanValroVanTitle, "#222222"), new Pair(SemanticColor.PricesCouponValue, "#3d8129"), new Pair(SemanticColor.PricesDiscountValue, "#3d8129"), new Pair(SemanticColor.RewardsCardRewardsCardStackedLow, "#dfeadc"), new Pair(SemanticColor.RewardsCardRewardsCardStackedHigh, "#dfeadc"), new Pair(SemanticColor.RewardsCardRewardsCardProgressBarFill, "#3d8129"), new Pair(SemanticColor.TabBarTabBarSurface, "#ffffff"), new Pair(SemanticColor.TabBarTabBarActive, "#3d8129"), new Pair(SemanticColor.TabBarTabBarInactive, "#9e9e9e"), new Pair(SemanticColor.TopNavBarTopNavBarSurface, "#ffffff"), new Pair(SemanticColor.TopNavBarOnTopNavBar, "#222222"), new Pair(SemanticColor.TopNavBarActionOnTopNavBar, "#3d8129"), new Pair(SemanticColor.FlagProductSale, "#3d8129"), new Pair(SemanticColor.FlagOnProductSale, "#fefefe"), new Pair(SemanticColor.FlagProductLoyalty, "#3d8129"), new Pair(SemanticColor.FlagOnProductLoyalty, "#fefefe"), new Pair(SemanticColor.FlagProductCurrency, "#dfeadc"), new Pair(SemanticColor.FlagOnProductCurrency, "#003000"), new Pair(SemanticColor.FlagProductAttribute, "#697663"), new Pair(SemanticColor.FlagOnProductAttribute, "#fefefe"), new Pair(SemanticColor.FlagCouponExpires, "#c4003d"), new Pair(SemanticColor.FlagOnCouponExpires, "#fefefe"), new Pair(SemanticColor.FlagCouponNew, "#3d8129"), new Pair(SemanticColor.FlagOnCouponNew, "#fefefe"), new Pair(SemanticColor.FlagCouponFeatured, "#3d8129"), new Pair(SemanticColor.FlagOnCouponFeatured, "#fefefe")});
    /**
     * Declared with the raw Map type rather than Object, and built by MapsKt.emptyMap, which
     * returns Kotlin's shared read-only empty map. Every lookup gives null and its size is 0.
     * Putting an entry into it throws UnsupportedOperationException, so adding fallbacks means
     * building a new map here, for example with mapOf pairs as in colorHexes.
     */
    public static final Map fallbackColors = MapsKt.emptyMap();
}
