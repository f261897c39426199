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

/**
 * Holds nine composable lambdas, each built once at class load, so every use shares one instance
 * and comparisons between uses see the same object.
 */
public abstract class ComposableSingletons$SwiftlyVerticalListKt {
    /**
     * Fields are final and set only in the static block, so reading any one of them creates all
     * nine.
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
        ChallengeCardRenderer challengeCardRenderer = new ChallengeCardRenderer();
        verticalListLambda1 = new ComposableLambdaImpl(challengeCardRenderer, 2103037637, false);
        VCouponCardRenderer vCouponCardRenderer = new VCouponCardRenderer();
        verticalListLambda2 = new ComposableLambdaImpl(vCouponCardRenderer, 521971231, false);
        FeaturedCardRenderer featuredCardRenderer = new FeaturedCardRenderer();
        verticalListLambda3 = new ComposableLambdaImpl(featuredCardRenderer, -319042436, false);
        // Only this renderer takes a constructor argument, passed as 0.
        ProductCardOrNarrativeItem productCardOrNarrativeItem = new ProductCardOrNarrativeItem(0);
        verticalListLambda4 = new ComposableLambdaImpl(productCardOrNarrativeItem, 1999170678, false);
        RewardCardRenderer rewardCardRenderer = new RewardCardRenderer();
        verticalListLambda5 = new ComposableLambdaImpl(rewardCardRenderer, 670294655, false);
        HPreviewCardNoop hPreviewCardNoop = new HPreviewCardNoop();
        verticalListLambda6 = new ComposableLambdaImpl(hPreviewCardNoop, 1770066705, false);
        SelectionRenderer selectionRenderer = new SelectionRenderer();
        verticalListLambda7 = new ComposableLambdaImpl(selectionRenderer, 371010564, false);
        ShoppingListItemRenderer shoppingListItemRenderer = new ShoppingListItemRenderer();
        verticalListLambda8 = new ComposableLambdaImpl(shoppingListItemRenderer, 380570044, false);
        InstructionRenderer instructionRenderer = new InstructionRenderer();
        verticalListLambda9 = new ComposableLambdaImpl(instructionRenderer, -1074976056, false);
    }
}
