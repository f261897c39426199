/*
 * Builds sample challenge card view states once, at class load, from shared fake progress bar,
 * divider, flag and button states. The static block fills the two public fields, an Active content
 * sample and a Skeleton sample. Along the way it also constructs the Activating, Complete,
 * Disabled, Error, Expired and NonActivated variants. They all reuse the same placeholder image
 * URL, brand, title and description text.
 */
package com.caltano.platform.ui.componentCore.loyalty;

import app.lambdas2.StringCheckLambda;
import app.ui.screens.ProductsKoinLambda;
import app.ui.screens.NavArgumentStringLambda;

import com.caltano.platform.ui.componentCore.FakeButtonViewState;
import com.caltano.platform.ui.componentCore.FakeDividerViewState;
import com.caltano.platform.ui.componentCore.FakeFlagViewState;
import com.caltano.platform.ui.componentCore.FakeProgressBarViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import app.animation.NavArgumentLambda;

import app.products.screens.ScreenLambdaDispatcher;


import app.cashback5.CashbackKoinModule;


import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.AdViewCallbackLambda;

/**
 * Holds only static samples and no instance state, so the fields are ready as soon as the class is
 * loaded.
 */
public abstract class FakeChallengeCardViewState {

    /**
     * Challenge card in the Active state, carrying a progress bar, status text, divider and flag;
     * assigned in the static block below.
     */
    @NotNull
    public static final SwiftlyChallengeCardViewState.Content.Active activeContentSample;

    /**
     * Loading placeholder built from nothing but the "Skeleton" string.
     */
    @NotNull
    public static final SwiftlyChallengeCardViewState.Skeleton skeletonSample;

    static {
        // This instance goes into the Active sample as its sixth argument; the Expired sample gets
        // its own StringCheckLambda(2).
        StringCheckLambda titleContentLambda = new StringCheckLambda(2);
        // These three fakes are shared across several samples, so those samples render the same
        // progress bar, divider and flag.
        SwiftlyProgressBarViewState progressBar = FakeProgressBarViewState.thinBottomTrailing;
        SwiftlyDividerViewState middleText = FakeDividerViewState.horizontalThinSolid;
        SwiftlyFlagViewState flag = FakeFlagViewState.couponFeaturedCard;
        // Arguments run: state name, image URL, brand, title, description, callback, progress bar,
        // status text, divider, flag, then a trailing null.
        activeContentSample = new SwiftlyChallengeCardViewState.Content.Active("Active", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", titleContentLambda, progressBar, "Status", middleText, flag, null);
        new SwiftlyChallengeCardViewState.Content.Activating("Activating", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", (Function1) new CashbackKoinModule(1), FakeButtonViewState.activatingButton, flag, null);
        // Complete wraps the same progress bar in SwiftlyChallengeStatusStyle.ProgressBar instead
        // of passing it directly as Active does.
        new SwiftlyChallengeCardViewState.Content.Complete("Complete", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", (Function1) new ProductsKoinLambda(2), new SwiftlyChallengeStatusStyle.ProgressBar(progressBar), "Status", middleText, flag, null);
        AdViewCallbackLambda disabledLambda = new AdViewCallbackLambda(4);
        // The Disabled and Expired samples both receive this same disabled button.
        SwiftlyButtonViewState disabledButton = FakeButtonViewState.disabledButton;
        new SwiftlyChallengeCardViewState.Content.Disabled("Disabled", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", (Function1) disabledLambda, disabledButton, flag, null);
        // Error passes two callbacks, one before its error button and one after it.
        new SwiftlyChallengeCardViewState.Content.Error("Error", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", new StringCheckLambda(4), FakeButtonViewState.errorButton, (Function1) new NavArgumentStringLambda(3), flag, null);
        new SwiftlyChallengeCardViewState.Content.Expired("Expired", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", new StringCheckLambda(2), disabledButton, flag, null);
        new SwiftlyChallengeCardViewState.Content.NonActivated("NonActivated", "https://picsum.photos/160", "Brand Name", "Challenge Title", "Challenge Description", (Function1) new NavArgumentLambda(3), FakeButtonViewState.nonActivatedButton, new ScreenLambdaDispatcher(3), flag, null);
        skeletonSample = new SwiftlyChallengeCardViewState.Skeleton("Skeleton");
    }
}
