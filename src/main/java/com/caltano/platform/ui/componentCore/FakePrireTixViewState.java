/*
 * Defines seven SwiftlyPrireTixViewState constants that share one text and vary in their icons,
 * their color and the final boolean. a and b are built in their own field initializers. c to g
 * follow in the static block and share the text, icon, typography and color locals. Arguments run
 * name, leading icon state, text, trailing icon state, SemanticColor, a null argument and a
 * boolean.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.resources.images.SemanticIcon;

public abstract class FakePrireTixViewState {

    public static final SwiftlyPrireTixViewState a = new SwiftlyPrireTixViewState("textOnly", (SwiftlyIconViewState) null, "Delivery | 1931 23Pl NE", (SwiftlyIconViewState) null, SemanticColor.TopNavBarTopNavBarSurface, null, false);
    /**
     * b repeats the 23-character text of a three times with no separator, giving 69 characters.
     */
    public static final SwiftlyPrireTixViewState b = new SwiftlyPrireTixViewState("textOnlyLong", (SwiftlyIconViewState) null, "Delivery | 1931 23Pl NEDelivery | 1931 23Pl NEDelivery | 1931 23Pl NE", (SwiftlyIconViewState) null, SemanticColor.TopNavBarTopNavBarSurface, null, false);
    public static final SwiftlyPrireTixViewState c;
    public static final SwiftlyPrireTixViewState d;
    public static final SwiftlyPrireTixViewState e;
    public static final SwiftlyPrireTixViewState f;
    public static final SwiftlyPrireTixViewState g;

    static {
        String str = "Delivery | 1931 23Pl NE";
        SemanticIcon semanticIcon = SemanticIcon.Delivery;
        // Every icon state below uses this one typography and this one color. Only the icon
        // differs: Delivery in the leading slot and ArrowRight in the trailing slot.
        SemanticTypography semanticTypography = SemanticTypography.SubtitleMedium;
        SemanticColor semanticColor = SemanticColor.TopNavBarOnTopNavBar;
        c = new SwiftlyPrireTixViewState("leadingWithText", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, (SwiftlyIconViewState) null, SemanticColor.TopNavBarTopNavBarSurface, null, false);
        SemanticIcon semanticIcon2 = SemanticIcon.ArrowRight;
        d = new SwiftlyPrireTixViewState("trailingWithText", (SwiftlyIconViewState) null, str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), SemanticColor.TopNavBarTopNavBarSurface, null, false);
        e = new SwiftlyPrireTixViewState("textWithBothIcons", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), SemanticColor.TopNavBarTopNavBarSurface, null, false);
        // f is e with AdditionalFail in place of the TopNavBarTopNavBarSurface color.
        f = new SwiftlyPrireTixViewState("failBackground", new SwiftlyIconViewState("leadingIcon", semanticIcon, semanticTypography, semanticColor), str, new SwiftlyIconViewState("leadingIcon", semanticIcon2, semanticTypography, semanticColor), SemanticColor.AdditionalFail, null, false);
        // The skeleton flag is the only difference from the text-only state.
        g = new SwiftlyPrireTixViewState("skeleton", (SwiftlyIconViewState) null, str, (SwiftlyIconViewState) null, SemanticColor.TopNavBarTopNavBarSurface, null, true);
    }
}
