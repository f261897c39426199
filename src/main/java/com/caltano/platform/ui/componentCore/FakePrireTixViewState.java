package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds selector preview states that differ by icons, background colour and skeleton mode. All
 * share one address string except the long variant.
 */
public abstract class FakePrireTixViewState {

    /**
     * The int before the marker is a defaults bitmask, with bit 0 for the first parameter. 122 is
     * binary 1111010, so parameters 2, 4, 5, 6 and 7 fall back to their defaults and the nulls and
     * false written there are ignored.
     */
    public static final SwiftlyPrireTixViewState a = new SwiftlyPrireTixViewState("textOnly", (SwiftlyIconViewState) null, "Delivery | 1931 23Pl NE", (SwiftlyIconViewState) null, (SemanticColor) null, null, false, 122, (DefaultConstructorMarker) null);
    /**
     * The address is repeated three times to exercise overflow and truncation of long text.
     */
    public static final SwiftlyPrireTixViewState b = new SwiftlyPrireTixViewState("textOnlyLong", (SwiftlyIconViewState) null, "Delivery | 1931 23Pl NEDelivery | 1931 23Pl NEDelivery | 1931 23Pl NE", (SwiftlyIconViewState) null, (SemanticColor) null, null, false, 122, (DefaultConstructorMarker) null);
    public static final SwiftlyPrireTixViewState c;
    public static final SwiftlyPrireTixViewState d;
    public static final SwiftlyPrireTixViewState e;
    public static final SwiftlyPrireTixViewState f;
    public static final SwiftlyPrireTixViewState g;

    static {
        String str = "Delivery | 1931 23Pl NE";
        SemanticIcon semanticIcon = SemanticIcon.Delivery;
        SemanticTypography semanticTypography = SemanticTypography.SubtitleMedium;
        SemanticColor semanticColor = SemanticColor.TopNavBarOnTopNavBar;
        // 120 is binary 1111000, so the leading icon (bit 1 clear) is used. The trailing icon,
        // colour and the last two parameters default.
        c = new SwiftlyPrireTixViewState("leadingWithText", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, (SwiftlyIconViewState) null, (SemanticColor) null, null, false, 120, (DefaultConstructorMarker) null);
        SemanticIcon semanticIcon2 = SemanticIcon.ArrowRight;
        // 114 is binary 1110010, so the leading icon defaults and the trailing icon passed here is
        // used.
        d = new SwiftlyPrireTixViewState("trailingWithText", (SwiftlyIconViewState) null, str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), (SemanticColor) null, null, false, 114, (DefaultConstructorMarker) null);
        e = new SwiftlyPrireTixViewState("textWithBothIcons", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), (SemanticColor) null, null, false, 112, (DefaultConstructorMarker) null);
        // 96 is binary 1100000, so both icons and the AdditionalFail colour are used. Only the
        // last two parameters default.
        f = new SwiftlyPrireTixViewState("failBackground", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), SemanticColor.AdditionalFail, null, false, 96, (DefaultConstructorMarker) null);
        // 58 is binary 0111010, so the seventh parameter (bit 6) is not defaulted and the true
        // passed is applied. That flag is the only difference from the text-only state.
        g = new SwiftlyPrireTixViewState("skeleton", (SwiftlyIconViewState) null, str, (SwiftlyIconViewState) null, (SemanticColor) null, null, true, 58, (DefaultConstructorMarker) null);
    }
}
