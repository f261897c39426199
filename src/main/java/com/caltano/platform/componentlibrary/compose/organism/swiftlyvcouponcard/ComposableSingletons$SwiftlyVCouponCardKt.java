/*
 * Creates three composable lambdas once, when the class loads, and shares them. Each wraps a
 * content object built with argument 1 and has its own fixed int key. The key lets the runtime
 * match the same lambda across compositions, and the false flag leaves it untracked.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.samples.BannerAndSkeletonItem;
import app.samples.PreviewSlotLambda;
import app.samples.SampleItemContent;

public abstract class ComposableSingletons$SwiftlyVCouponCardKt {
    public static final ComposableLambdaImpl couponCardSlotOne;
    public static final ComposableLambdaImpl couponCardSlotTwo;
    public static final ComposableLambdaImpl couponCardSlotThree;

    static {
        BannerAndSkeletonItem $this$composableLambdaInstance$iv = new BannerAndSkeletonItem(1);
        couponCardSlotOne = new ComposableLambdaImpl(401973261, false, $this$composableLambdaInstance$iv);
        PreviewSlotLambda $this$composableLambdaInstance$iv2 = new PreviewSlotLambda(1);
        couponCardSlotTwo = new ComposableLambdaImpl(-581020116, false, $this$composableLambdaInstance$iv2);
        SampleItemContent $this$composableLambdaInstance$iv3 = new SampleItemContent(1);
        couponCardSlotThree = new ComposableLambdaImpl(291301353, false, $this$composableLambdaInstance$iv3);
    }
}
