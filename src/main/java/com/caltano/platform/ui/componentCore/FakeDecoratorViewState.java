/*
 * Holds nine decorator view states, one for each decorator style it builds, created once at class
 * load for shared use. Each pairs a display name with a style object that carries that style's own
 * content.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.Strings;

public abstract class FakeDecoratorViewState {
    /**
     * Unlike the other styles, Aisle takes a plain String rather than SemanticText.
     */
    public static final SwiftlyDecoratorViewState aisle =
        new SwiftlyDecoratorViewState(
            "Aisle",
            new SwiftlyDecoratorStyle.Aisle("Aisle")
        );

    public static final SwiftlyDecoratorViewState availableAtYourStore =
        new SwiftlyDecoratorViewState(
            "Available At Your Store",
            new SwiftlyDecoratorStyle.AvailableAtYourStore(new SemanticText.Raw("Available At Your Store"))
        );

    /**
     * This is the one variant whose text comes from a string resource, so what it shows follows
     * the Strings entry rather than a literal.
     */
    public static final SwiftlyDecoratorViewState coupons =
        new SwiftlyDecoratorViewState(
            "Coupons",
            new SwiftlyDecoratorStyle.Coupons(new SemanticText.Res(Strings.shopping_list_item_coupon_text))
        );

    /**
     * Info carries two texts, a label and a value, here Cook Time and 5m.
     */
    public static final SwiftlyDecoratorViewState info =
        new SwiftlyDecoratorViewState(
            "Info",
            new SwiftlyDecoratorStyle.Info(new SemanticText.Raw("Cook Time"), new SemanticText.Raw("5m"))
        );

    public static final SwiftlyDecoratorViewState notAvailableAtYourStore =
        new SwiftlyDecoratorViewState(
            "Not Available At Your Store",
            new SwiftlyDecoratorStyle.NotAvailableAtYourStore(new SemanticText.Raw("Not Available At Your Store"))
        );

    public static final SwiftlyDecoratorViewState primary =
        new SwiftlyDecoratorViewState(
            "Primary",
            new SwiftlyDecoratorStyle.Primary(new SemanticText.Raw("22"))
        );

    public static final SwiftlyDecoratorViewState secondary =
        new SwiftlyDecoratorViewState(
            "Secondary",
            new SwiftlyDecoratorStyle.Secondary(new SemanticText.Raw("Peanut"))
        );

    /**
     * Skeleton takes no arguments, so this variant carries no text.
     */
    public static final SwiftlyDecoratorViewState skeleton =
        new SwiftlyDecoratorViewState(
            "Skeleton",
            new SwiftlyDecoratorStyle.Skeleton()
        );

    public static final SwiftlyDecoratorViewState unavailable =
        new SwiftlyDecoratorViewState(
            "Unavailable",
            new SwiftlyDecoratorStyle.Unavailable(new SemanticText.Raw("Unavailable"))
        );
}
