/*
 * Builds a fixed table that maps a set of SemanticColor values to ARGB pairs of hex color strings,
 * keeps one shared copy, and lets callers build separate copies. The static field lazyHolder wraps
 * createInstance in a kotlin Lazy, and instance reads that Lazy at once during class
 * initialization, so the shared table is built when the class is first used. Both createInstance
 * and create go through the private constructor, which fills the insertion-ordered map colors.
 */
package com.caltano.platform.resources.color;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Has no public constructor: callers get a table either from the shared instance or from create.
 */
public final class SwiftlyColorResources {
    /**
     * LazyThreadSafetyMode.NONE adds no locking of its own. It is first resolved by the instance
     * field below while the JVM runs this class's static initializer, which runs once per class
     * loader with other threads blocked. This field must stay above instance, because static
     * fields are set in source order. If it came second, instance would read it while it was still
     * null and class initialization would fail with a NullPointerException.
     */
    public static final Object lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, SwiftlyColorResources::createInstance);
    /**
     * The shared instance, taken from lazyHolder when the class is first used.
     */
    public static final SwiftlyColorResources instance = (SwiftlyColorResources) ((Lazy) lazyHolder).getValue();
    /**
     * Set once in the constructor and never reassigned. Because it is a LinkedHashMap, iterating
     * it gives the entries in the order the constructor lists them, starting with SystemDim65 and
     * ending with Clear. A lookup for a SemanticColor that is not listed returns null, not a
     * default color.
     */
    public final LinkedHashMap<SemanticColor, ARGB> colors;

    /**
     * Each pair's key becomes a map key in listing order. If a key appeared twice, the later ARGB
     * would replace the earlier value but keep the key in its first position. Some colors are
     * given as eight hex digits after the '#' and others as six, so ARGB receives both forms.
     * Several keys reuse identical pairs; for example, LayoutSurfaceLow, TabBarTabBarSurface and
     * TopNavBarTopNavBarSurface all get "#F7FAF8" and "#131B17". Changing one of these entries
     * therefore does not change the others.
     */
    private SwiftlyColorResources() {
        // Each semantic color maps to its light and dark ARGB values
        LinkedHashMap colorMap1 = MapsKt.linkedMapOf(
            new Pair<>(SemanticColor.SystemDim65, new ARGB("#A6000000", "#A6000000")),
            new Pair<>(SemanticColor.SystemDim35, new ARGB("#59000000", "#59000000")),
            new Pair<>(SemanticColor.SystemBlue, new ARGB("#007AFF", "#007AFF")),
            new Pair<>(SemanticColor.SystemRed, new ARGB("#E5281B", "#E5281B")),
            new Pair<>(SemanticColor.SystemBlack, new ARGB("#000000", "#000000")),
            new Pair<>(SemanticColor.SystemGrayDark, new ARGB("#BBBBBD", "#BBBBBD")),
            new Pair<>(SemanticColor.SystemGrayLight, new ARGB("#CCF2F2F2", "#CCF2F2F2")),
            new Pair<>(SemanticColor.AccentsPrimary, new ARGB("#046630", "#8ECDAA")),
            new Pair<>(SemanticColor.AccentsOnPrimary, new ARGB("#FEFEFE", "#002A11")),
            new Pair<>(SemanticColor.AccentsPrimarySurface, new ARGB("#DDEAE3", "#507460")),
            new Pair<>(SemanticColor.AccentsOnPrimarySurface, new ARGB("#003000", "#B0F1CC")),
            new Pair<>(SemanticColor.AccentsAccent, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.AccentsOnAccent, new ARGB("#FEFEFE", "#002148")),
            new Pair<>(SemanticColor.AccentsAccentSurface, new ARGB("#DDE9F0", "#616B8C")),
            new Pair<>(SemanticColor.AccentsOnAccentSurface, new ARGB("#002A55", "#D1DEFF")),
            new Pair<>(SemanticColor.AccentsNeutral, new ARGB("#56695A", "#8DAB9A")),
            new Pair<>(SemanticColor.AccentsOnNeutral, new ARGB("#FEFEFE", "#0C2619")),
            new Pair<>(SemanticColor.AccentsNeutralSurface, new ARGB("#E5E8E6", "#5D7165")),
            new Pair<>(SemanticColor.AccentsOnNeutralSurface, new ARGB("#19291D", "#CAEAD7")),
            new Pair<>(SemanticColor.AccentsInactiveSurface, new ARGB("#E9ECEA", "#3B4440")),
            new Pair<>(SemanticColor.AccentsInactive, new ARGB("#9C9E9D", "#636D68")),
            new Pair<>(SemanticColor.AccentsClip, new ARGB("#2161B5", "#998FE6")),
            new Pair<>(SemanticColor.AccentsOnClip, new ARGB("#FFFFFF", "#08195F")),
            new Pair<>(SemanticColor.AccentsClipSurface, new ARGB("#EBF1FA", "#6C65A2")),
            new Pair<>(SemanticColor.AccentsOnClipSurface, new ARGB("#0D3A74", "#E4D7FF")),
            new Pair<>(SemanticColor.LayoutSurfaceLow, new ARGB("#F7FAF8", "#131B17")),
            new Pair<>(SemanticColor.LayoutSurfaceMid, new ARGB("#FCFDFC", "#1D2521")),
            new Pair<>(SemanticColor.LayoutSurfaceHigh, new ARGB("#FFFFFF", "#212824")),
            new Pair<>(SemanticColor.LayoutOnSurface, new ARGB("#202221", "#FEFEFE")),
            new Pair<>(SemanticColor.LayoutOnSurfaceSecondary, new ARGB("#707371", "#9E9E9E")),
            new Pair<>(SemanticColor.LayoutStrokes, new ARGB("#D8DBD9", "#404944")),
            new Pair<>(SemanticColor.LayoutLightbox, new ARGB("#FFFFFF", "#FFFFFF")),
            new Pair<>(SemanticColor.AdditionalSuccess, new ARGB("#006726", "#7DD288")),
            new Pair<>(SemanticColor.AdditionalOnSuccess, new ARGB("#FEFEFE", "#002C00")),
            new Pair<>(SemanticColor.AdditionalSuccessSurface, new ARGB("#DDEBE2", "#47774D")),
            new Pair<>(SemanticColor.AdditionalOnSuccessSurface, new ARGB("#003000", "#A0F6AA")),
            new Pair<>(SemanticColor.AdditionalFail, new ARGB("#B70034", "#FFA2B2")),
            new Pair<>(SemanticColor.AdditionalOnFail, new ARGB("#FEFEFE", "#4D001A")),
            new Pair<>(SemanticColor.AdditionalFailSurface, new ARGB("#F7E2E8", "#925D66")),
            new Pair<>(SemanticColor.AdditionalOnFailSurface, new ARGB("#6F0000", "#FFC8D8")),
            new Pair<>(SemanticColor.ValroVanValroVanSurface, new ARGB("#FFFFFF", "#212824")),
            new Pair<>(SemanticColor.ValroVanValroVanIcon, new ARGB("#202221", "#FEFEFE")),
            new Pair<>(SemanticColor.ValroVanValroVanTitle, new ARGB("#202221", "#FEFEFE")),
            new Pair<>(SemanticColor.PricesCouponValue, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.PricesDiscountValue, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.PricesHighlightSurface, new ARGB("#F9DD52", "#F9DD52")),
            new Pair<>(SemanticColor.PricesOnHighlightSurface, new ARGB("#242529", "#242529")),
            new Pair<>(SemanticColor.RewardsCardRewardsCardStackedLow, new ARGB("#DDEAE3", "#507460")),
            new Pair<>(SemanticColor.RewardsCardRewardsCardStackedHigh, new ARGB("#DDE9F0", "#616B8C")),
            new Pair<>(SemanticColor.RewardsCardRewardsCardProgressBarFill, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.TabBarTabBarSurface, new ARGB("#F7FAF8", "#131B17")),
            new Pair<>(SemanticColor.TabBarTabBarActive, new ARGB("#046630", "#8ECDAA")),
            new Pair<>(SemanticColor.TabBarTabBarInactive, new ARGB("#9C9E9D", "#636D68")),
            new Pair<>(SemanticColor.TopNavBarTopNavBarSurface, new ARGB("#F7FAF8", "#131B17")),
            new Pair<>(SemanticColor.TopNavBarOnTopNavBar, new ARGB("#202221", "#FEFEFE")),
            new Pair<>(SemanticColor.TopNavBarActionOnTopNavBar, new ARGB("#046630", "#8ECDAA")),
            new Pair<>(SemanticColor.FlagProductSale, new ARGB("#006726", "#8ECDAA")),
            new Pair<>(SemanticColor.FlagOnProductSale, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.FlagProductLoyalty, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.FlagOnProductLoyalty, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.FlagProductCurrency, new ARGB("#FFDB80", "#FFDB80")),
            new Pair<>(SemanticColor.FlagOnProductCurrency, new ARGB("#202221", "#1D2521")),
            new Pair<>(SemanticColor.FlagProductAttribute, new ARGB("#002A55", "#D1E1FF")),
            new Pair<>(SemanticColor.FlagOnProductAttribute, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.FlagCouponExpires, new ARGB("#B70034", "#FFA2B2")),
            new Pair<>(SemanticColor.FlagOnCouponExpires, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.FlagCouponNew, new ARGB("#046630", "#7DD288")),
            new Pair<>(SemanticColor.FlagOnCouponNew, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.FlagCouponFeatured, new ARGB("#005E8F", "#98A9DC")),
            new Pair<>(SemanticColor.FlagOnCouponFeatured, new ARGB("#FEFEFE", "#1D2521")),
            new Pair<>(SemanticColor.TextInputTextColor, new ARGB("#202221", "#FEFEFE")),
            new Pair<>(SemanticColor.TextInputFocused, new ARGB("#046630", "#8ECDAA")),
            new Pair<>(SemanticColor.TextInputError, new ARGB("#B70034", "#FFA2B2")),
            new Pair<>(SemanticColor.DisabledSupportingTextColor, new ARGB("#52707371", "#52707371")),
            new Pair<>(SemanticColor.DisabledPlaceholderColor, new ARGB("#61202221", "#61202221")),
            new Pair<>(SemanticColor.DisabledLeadingIconColor, new ARGB("#61707371", "#61707371")),
            new Pair<>(SemanticColor.RowToggleOnColor, new ARGB("#006726", "#7DD288")),
            new Pair<>(SemanticColor.TheVoid, new ARGB("#000000", "#000000")),
            new Pair<>(SemanticColor.Clear, new ARGB("#00FFFFFF", "#00FFFFFF"))
        );
        // The map returned by linkedMapOf is stored directly. Each constructor call builds a new
        // map, so two instances never share the same map object.
        this.colors = colorMap1;
    }

    /**
     * Serves as the initializer handed to LazyKt.lazy for lazyHolder. It runs when lazyHolder is
     * first read, and that first read happens in the static initializer for instance.
     */
    private static SwiftlyColorResources createInstance() {
        // The result is cast back to SwiftlyColorResources by the instance initializer, so this
        // must keep returning that type.
        return new SwiftlyColorResources();
    }

    /**
     * Unlike instance, each call returns a new object with its own freshly built colors map.
     * Changes made through one object's map do not show up in instance.colors or in maps from
     * other calls.
     */
    public static SwiftlyColorResources create() {
        // Runs the full constructor every time, so all pairs are rebuilt on each call rather than
        // copied from the shared instance.
        return new SwiftlyColorResources();
    }
}
