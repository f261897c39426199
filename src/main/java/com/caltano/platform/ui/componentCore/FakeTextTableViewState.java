/*
 * Defines four sample text-table view states, built once when the class loads. All four list the
 * same seven department names, one much longer than the rest. They differ in headline, icon,
 * column count and the two spacing styles. Each state builds its own list rather than sharing one
 * instance.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract, so it cannot be instantiated; only the static fields are used.
 */
public abstract class FakeTextTableViewState {

    public static final SwiftlyTextTableViewState headlineState;
    public static final SwiftlyTextTableViewState headlineThreeColumnsState;
    public static final SwiftlyTextTableViewState headlineTinySpacingState;
    public static final SwiftlyTextTableViewState noHeadlineState;

    static {
        // The only state with an icon (SemanticIcon.Basket). It uses 2 columns, then SmallSpacing
        // followed by LargeSpacing.
        headlineState = new SwiftlyTextTableViewState("Headline", new SemanticText.Raw("Departments"), SemanticIcon.Basket, CollectionsKt.listOf(new SemanticText.Raw[]{new SemanticText.Raw("Pharmacy"), new SemanticText.Raw("Bakery"), new SemanticText.Raw("Fresh seafood flown in daily from the Pacific Northwest"), new SemanticText.Raw("Frozen Foods"), new SemanticText.Raw("Produce"), new SemanticText.Raw("Alcohol"), new SemanticText.Raw("Smokes")}), 2, SpacingStyle.SmallSpacing, SpacingStyle.LargeSpacing);
        // Differs from headlineState only in having a null icon and a column count of 3 instead of
        // 2.
        headlineThreeColumnsState = new SwiftlyTextTableViewState("Headline Three Columns", new SemanticText.Raw("Departments"), null, CollectionsKt.listOf(new SemanticText.Raw[]{new SemanticText.Raw("Pharmacy"), new SemanticText.Raw("Bakery"), new SemanticText.Raw("Fresh seafood flown in daily from the Pacific Northwest"), new SemanticText.Raw("Frozen Foods"), new SemanticText.Raw("Produce"), new SemanticText.Raw("Alcohol"), new SemanticText.Raw("Smokes")}), 3, SpacingStyle.SmallSpacing, SpacingStyle.LargeSpacing);
        // Passes TinySpacing for both spacing arguments, where the other states pass SmallSpacing
        // then LargeSpacing.
        headlineTinySpacingState = new SwiftlyTextTableViewState("Headline Tiny Spacing", new SemanticText.Raw("Departments"), null, CollectionsKt.listOf(new SemanticText.Raw[]{new SemanticText.Raw("Pharmacy"), new SemanticText.Raw("Bakery"), new SemanticText.Raw("Fresh seafood flown in daily from the Pacific Northwest"), new SemanticText.Raw("Frozen Foods"), new SemanticText.Raw("Produce"), new SemanticText.Raw("Alcohol"), new SemanticText.Raw("Smokes")}), 2, SpacingStyle.TinySpacing, SpacingStyle.TinySpacing);
        // Passes null for both the headline and the icon. Its columns and spacing match
        // headlineState.
        noHeadlineState = new SwiftlyTextTableViewState("No Headline", null, null, CollectionsKt.listOf(new SemanticText.Raw[]{new SemanticText.Raw("Pharmacy"), new SemanticText.Raw("Bakery"), new SemanticText.Raw("Fresh seafood flown in daily from the Pacific Northwest"), new SemanticText.Raw("Frozen Foods"), new SemanticText.Raw("Produce"), new SemanticText.Raw("Alcohol"), new SemanticText.Raw("Smokes")}), 2, SpacingStyle.SmallSpacing, SpacingStyle.LargeSpacing);
    }
}
