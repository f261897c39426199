/*
 * Builds nine composable lambda singletons once, when the class loads, each wrapping one renderer
 * instance. Because every field is static and final, every reader sees the same nine objects for
 * as long as the class stays loaded, and none of them is ever replaced.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.components.ChallengeCardRenderer;
import app.compose.components.FeaturedCardRenderer;
import app.compose.components.HPreviewCardNoop;
import app.compose.components.InstructionRenderer;
import app.compose.components.ProductCardOrNarrativeItem;
import app.compose.components.RewardCardRenderer;
import app.compose.components.SelectionRenderer;
import app.compose.components.ShoppingListItemRenderer;
import app.compose.components.VCouponCardRenderer;

public abstract class ComposableSingletons$SwiftlyVerticalListKt {
    /**
     * Fields are numbered in creation order, and the number says nothing about which renderer a
     * field holds, so check the static block before swapping one.
     */
    public static final ComposableLambdaImpl verticalListLambda1;
    public static final ComposableLambdaImpl verticalListLambda2;
    public static final ComposableLambdaImpl verticalListLambda3;
    public static final ComposableLambdaImpl verticalListLambda4;
    public static final ComposableLambdaImpl verticalListLambda5;
    public static final ComposableLambdaImpl verticalListLambda6;
    public static final ComposableLambdaImpl verticalListLambda7;
    public static final ComposableLambdaImpl verticalListLambda8;
    public static final ComposableLambdaImpl verticalListLambda9;

    static {
        // Each renderer is built just before the lambda that wraps it; the first integer is the
        // group key the Compose runtime uses for that lambda, and false marks it untracked, which
        // suits a block fixed here and never replaced.
        ChallengeCardRenderer challengeCardRenderer = new ChallengeCardRenderer();
        verticalListLambda1 = new ComposableLambdaImpl(2103037637, false, challengeCardRenderer);
        VCouponCardRenderer vCouponCardRenderer = new VCouponCardRenderer();
        verticalListLambda2 = new ComposableLambdaImpl(521971231, false, vCouponCardRenderer);
        FeaturedCardRenderer featuredCardRenderer = new FeaturedCardRenderer();
        verticalListLambda3 = new ComposableLambdaImpl(-319042436, false, featuredCardRenderer);
        ProductCardOrNarrativeItem productCardOrNarrativeItem = new ProductCardOrNarrativeItem(0);
        verticalListLambda4 = new ComposableLambdaImpl(1999170678, false, productCardOrNarrativeItem);
        RewardCardRenderer rewardCardRenderer = new RewardCardRenderer();
        verticalListLambda5 = new ComposableLambdaImpl(670294655, false, rewardCardRenderer);
        HPreviewCardNoop hPreviewCardNoop = new HPreviewCardNoop();
        verticalListLambda6 = new ComposableLambdaImpl(1770066705, false, hPreviewCardNoop);
        SelectionRenderer selectionRenderer = new SelectionRenderer();
        verticalListLambda7 = new ComposableLambdaImpl(371010564, false, selectionRenderer);
        ShoppingListItemRenderer shoppingListItemRenderer = new ShoppingListItemRenderer();
        verticalListLambda8 = new ComposableLambdaImpl(380570044, false, shoppingListItemRenderer);
        InstructionRenderer instructionRenderer = new InstructionRenderer();
        // Class initialization runs this block once; if any renderer constructor throws, the class
        // fails to initialize and none of the nine fields can be used.
        verticalListLambda9 = new ComposableLambdaImpl(-1074976056, false, instructionRenderer);
    }
}
