/*
 * Builds a gallery screen that shows one challenge card in each of seven states, from a loading
 * skeleton through expired, inside the shared sample screen scaffold. Each state gets its own
 * hard-coded view state: brand, title, deadline text and a button, progress bar, divider or flag.
 * Callbacks are created once, stored in the composition with remember-style slots and reused on
 * later recompositions. The seven states are put in one list that a ChallengeCardsLambda renders
 * as the scaffold's content. A restart callback is registered so the runtime can rerun the method
 * when its group becomes invalid.
 */
package com.caltano.platform.compose.lanrarel.ui;

import app.functions.HomePageDispatcher;
import app.functions.LocationModuleSetup;
import app.functions.ShoppingEventEmitter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration;
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import app.samples.ChallengeCardsLambda;
import app.samples.IgnoreStringAction;
import app.samples.NoOpStringConsumer;
import app.samples.SearchBarTextHandler;
import app.samples.SearchCallbackLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class SwiftlyChallengeCardSampleScreenKt {
    /**
     * Composable entry point: i carries the change flags that the caller or a restart passes in;
     * composer must be a ComposerImpl because the cast below is unchecked.
     */
    public static final void SwiftlyChallengeCardSampleScreen(int i, Composer composer) {
        Function1 challengeTitle;
        Function1 ctaState;
        Function1 ctaState2;
        Function1 cardAction;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The numeric key identifies this restart group in the slot table, so it must match
        // between compositions for skipping and restarting to line up.
        composerImpl.startRestartGroup(-1418856870);
        // shouldExecute is given whether any change bit is set and the low force bit; when it
        // answers false, the body is skipped and the group's previous output is kept.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SwiftlyChallengeCardViewState.Skeleton skeleton = new SwiftlyChallengeCardViewState.Skeleton();
            // Makes an 84-character title from four copies of a 21-character phrase (with a
            // trailing space) to show how a long title is laid out.
            String nonActivatedTitle = StringsKt.repeat("Challenge Title Long ", 4);
            // Each rememberedValue read takes the next slot in order, so the six remember blocks
            // in this method must keep their count and order; reordering them would hand one state
            // another state's stored callback on recomposition, and the unchecked Function1 cast
            // would not catch it.
            Object rememberedNonActivated = composerImpl.rememberedValue();
            if (rememberedNonActivated != Composer.Companion.getEmpty()) {
                challengeTitle = (Function1) rememberedNonActivated;
            } else {
                challengeTitle = new HomePageDispatcher(2);
                composerImpl.updateRememberedValue(challengeTitle);
            }
            // The holder variables challengeTitle, ctaState and ctaState2 are reused for several
            // remember blocks, so each result is copied into its own local before the holder is
            // overwritten.
            Function1 nonActivatedCallback = challengeTitle;
            SwiftlyButtonViewState.Companion buttonViewStateCompanion = SwiftlyButtonViewState.Companion;
            SwiftlyButtonContent.Text.Companion textCompanion = SwiftlyButtonContent.Text.Companion;
            SwiftlyButtonContent.Text text = new SwiftlyButtonContent.Text("Activate");
            SwiftlyButtonStyle swiftlyButtonStyle = SwiftlyButtonStyle.Primary;
            SwiftlyButtonState swiftlyButtonState = SwiftlyButtonState.Active;
            SwiftlyButtonHeight swiftlyButtonHeight = SwiftlyButtonHeight.Short;
            // The Activate button is Primary, Active, Short and full width, with the boolean
            // argument true; its style and height values are reused by every later button.
            SwiftlyButtonViewState activateButtonViewState = new SwiftlyButtonViewState("", text, swiftlyButtonStyle, swiftlyButtonState, swiftlyButtonHeight, com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill, true, null);
            Object rememberedNonActivatedButton = composerImpl.rememberedValue();
            if (rememberedNonActivatedButton != Composer.Companion.getEmpty()) {
                ctaState = (Function1) rememberedNonActivatedButton;
            } else {
                ctaState = new IgnoreStringAction();
                composerImpl.updateRememberedValue(ctaState);
            }
            Function1 nonActivatedButtonCallback = ctaState;
            SwiftlyChallengeCardViewState.Content.NonActivated.Companion nonActivatedCompanion = SwiftlyChallengeCardViewState.Content.NonActivated.Companion;
            // The non-activated card takes two callbacks: nonActivatedCallback for the card itself
            // and nonActivatedButtonCallback for its Activate button.
            SwiftlyChallengeCardViewState.Content.NonActivated nonActivated = new SwiftlyChallengeCardViewState.Content.NonActivated("", "", "Brand", nonActivatedTitle, "5 days left", nonActivatedCallback, activateButtonViewState, nonActivatedButtonCallback, null, null);
            Object rememberedActivating = composerImpl.rememberedValue();
            if (rememberedActivating != Composer.Companion.getEmpty()) {
                ctaState2 = (Function1) rememberedActivating;
            } else {
                ctaState2 = new NoOpStringConsumer();
                composerImpl.updateRememberedValue(ctaState2);
            }
            Function1 activatingCallback = ctaState2;
            SwiftlyButtonContent.Text activatingText = new SwiftlyButtonContent.Text("Activating...");
            SwiftlyButtonState loadingButtonState = SwiftlyButtonState.Loading;
            // Same style, height and width as Activate, but in the Loading state with the boolean
            // argument false.
            SwiftlyButtonViewState activatingButtonViewState = new SwiftlyButtonViewState("", activatingText, swiftlyButtonStyle, loadingButtonState, swiftlyButtonHeight, com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill, false, null);
            SwiftlyChallengeCardViewState.Content.Activating.Companion activatingCompanion = SwiftlyChallengeCardViewState.Content.Activating.Companion;
            // Unlike the non-activated and error cards, the activating card gets only one callback
            // and uses the short title.
            SwiftlyChallengeCardViewState.Content.Activating activating = new SwiftlyChallengeCardViewState.Content.Activating("", "", "Brand", "Challenge Title Short", "5 days left", activatingCallback, activatingButtonViewState, null, null);
            String errorTitle = StringsKt.repeat("Challenge Title Long ", 4);
            Object rememberedError = composerImpl.rememberedValue();
            if (rememberedError != Composer.Companion.getEmpty()) {
                cardAction = (Function1) rememberedError;
            } else {
                cardAction = new LocationModuleSetup(2);
                composerImpl.updateRememberedValue(cardAction);
            }
            Function1 errorCallback = cardAction;
            SwiftlyButtonIcon.Companion buttonIconCompanion = SwiftlyButtonIcon.Companion;
            SwiftlyButtonContent.IconWithText.Companion iconWithTextCompanion = SwiftlyButtonContent.IconWithText.Companion;
            // The retry button shows a Refresh icon in the leading position before its "Try Again"
            // text.
            SwiftlyButtonContent.IconWithText iconWithText = new SwiftlyButtonContent.IconWithText(new SwiftlyButtonIcon(SemanticIcon.Refresh, SwiftlyIconOrientation.Leading), "Try Again");
            SwiftlyButtonState failedButtonState = SwiftlyButtonState.Failed;
            // The Failed button state is paired with the boolean argument true, as for Activate.
            SwiftlyButtonViewState retryButtonViewState = new SwiftlyButtonViewState("", iconWithText, swiftlyButtonStyle, failedButtonState, swiftlyButtonHeight, com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill, true, null);
            Object rememberedErrorButton = composerImpl.rememberedValue();
            if (rememberedErrorButton != Composer.Companion.getEmpty()) {
                ctaState = (Function1) rememberedErrorButton;
            } else {
                ctaState = new ShoppingEventEmitter(1);
                composerImpl.updateRememberedValue(ctaState);
            }
            Function1 errorButtonCallback = ctaState;
            SwiftlyChallengeCardViewState.Content.Error.Companion errorCompanion = SwiftlyChallengeCardViewState.Content.Error.Companion;
            // The error card is built like the non-activated card but with the failed retry button
            // and its own two remembered callbacks.
            SwiftlyChallengeCardViewState.Content.Error error = new SwiftlyChallengeCardViewState.Content.Error("", "", "Brand", errorTitle, "5 days left", errorCallback, retryButtonViewState, errorButtonCallback, null, null);
            Object rememberedActive = composerImpl.rememberedValue();
            if (rememberedActive != Composer.Companion.getEmpty()) {
                challengeTitle = (Function1) rememberedActive;
            } else {
                challengeTitle = new IgnoreStringAction();
                composerImpl.updateRememberedValue(challengeTitle);
            }
            Function1 activeCallback = challengeTitle;
            SwiftlyProgressBarViewState.Companion progressBarViewStateCompanion = SwiftlyProgressBarViewState.Companion;
            // Progress 0.33 matches the labels: 10 of 30 gives 10 / 30 ≈ 0.33, shown thin with the
            // text at the top trailing edge.
            SwiftlyProgressBarViewState swiftlyProgressBarViewState = new SwiftlyProgressBarViewState("", "10", "/$30", 0.33f, SwiftlyProgressBarSizeType.Thin, SwiftlyProgressBarTextPosition.TopTrailing);
            SwiftlyDividerViewState.Companion dividerViewStateCompanion = SwiftlyDividerViewState.Companion;
            SwiftlyDividerViewState swiftlyDividerViewState = new SwiftlyDividerViewState("", com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation.Horizontal, SwiftlyDividerThickness.Thin, com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle.Solid);
            SwiftlyFlagViewState.Companion flagViewStateCompanion = SwiftlyFlagViewState.Companion;
            // The flag text is "Featured", with no value in its third argument, in the
            // CouponFeatured style.
            SwiftlyFlagViewState swiftlyFlagViewState = new SwiftlyFlagViewState("", "Featured", null, SwiftlyFlagStyle.CouponFeatured, SwiftlyFlagRadiusConfiguration.IxmeTor);
            SwiftlyChallengeCardViewState.Content.Active.Companion activeCompanion = SwiftlyChallengeCardViewState.Content.Active.Companion;
            // The active card has no button; it shows a progress bar, the status "Active", a
            // divider and a flag, and its deadline reads "Ends 10/24".
            SwiftlyChallengeCardViewState.Content.Active active = new SwiftlyChallengeCardViewState.Content.Active("", "", "Brand", "Challenge Title Short", "Ends 10/24", activeCallback, swiftlyProgressBarViewState, "Active", swiftlyDividerViewState, swiftlyFlagViewState, null);
            String completeTitle = StringsKt.repeat("Challenge Title Long ", 4);
            Object rememberedComplete = composerImpl.rememberedValue();
            if (rememberedComplete != Composer.Companion.getEmpty()) {
                ctaState2 = (Function1) rememberedComplete;
            } else {
                ctaState2 = new SearchBarTextHandler(0);
                composerImpl.updateRememberedValue(ctaState2);
            }
            Function1 completeCallback = ctaState2;
            SwiftlyChallengeStatusStyle.ProgressBar.Companion progressBarStyleCompanion = SwiftlyChallengeStatusStyle.ProgressBar.Companion;
            // The complete state is full: 30 of 30 gives 1.0.
            SwiftlyProgressBarViewState completeProgressBarViewState = new SwiftlyProgressBarViewState("", "30", "/$30", 1.0f, SwiftlyProgressBarSizeType.Thin, SwiftlyProgressBarTextPosition.TopTrailing);
            // Here the progress bar is wrapped in a ProgressBar status style, while the active
            // card passes its progress bar view state directly.
            SwiftlyChallengeStatusStyle.ProgressBar progressBar = new SwiftlyChallengeStatusStyle.ProgressBar(completeProgressBarViewState);
            SwiftlyDividerViewState completeDividerViewState = new SwiftlyDividerViewState("", com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation.Horizontal, SwiftlyDividerThickness.Thin, com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle.Solid);
            SwiftlyFlagViewState completeFlagViewState = new SwiftlyFlagViewState("", "Featured", null, SwiftlyFlagStyle.CouponFeatured, SwiftlyFlagRadiusConfiguration.IxmeTor);
            SwiftlyChallengeCardViewState.Content.Complete.Companion completeCompanion = SwiftlyChallengeCardViewState.Content.Complete.Companion;
            // The divider and flag are new objects with the same values as the active card's, not
            // shared instances.
            SwiftlyChallengeCardViewState.Content.Complete complete = new SwiftlyChallengeCardViewState.Content.Complete("", "", "Brand", completeTitle, "Ends 10/24", completeCallback, progressBar, "Complete", completeDividerViewState, completeFlagViewState, null);
            String expiredTitle = StringsKt.repeat("Challenge Title Long ", 4);
            Object rememberedExpired = composerImpl.rememberedValue();
            if (rememberedExpired != Composer.Companion.getEmpty()) {
                ctaState = (Function1) rememberedExpired;
            } else {
                ctaState = new SearchCallbackLambda(0);
                composerImpl.updateRememberedValue(ctaState);
            }
            Function1 expiredCallback = ctaState;
            // The expired button is Inactive with the boolean argument false, and its "Expired"
            // text is built inline.
            SwiftlyButtonViewState expiredButtonViewState = new SwiftlyButtonViewState("", new SwiftlyButtonContent.Text("Expired"), swiftlyButtonStyle, SwiftlyButtonState.Inactive, swiftlyButtonHeight, com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Fill, false, null);
            SwiftlyChallengeCardViewState.Content.Expired.Companion expiredCompanion = SwiftlyChallengeCardViewState.Content.Expired.Companion;
            // The expired card gets its callback and button like the activating card, and its
            // deadline text reads "Expired 24/04".
            SwiftlyChallengeCardViewState.Content.Expired expired = new SwiftlyChallengeCardViewState.Content.Expired("", "", "Brand", expiredTitle, "Expired 24/04", expiredCallback, expiredButtonViewState, null, null);
            // The seven states are listed in a fixed order (skeleton, non-activated, activating,
            // error, active, complete, expired) and handed to the remembered composable lambda,
            // which becomes the scaffold's content for the challenge card component.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyChallengeCard, null, null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-447976878, true, new ChallengeCardsLambda(CollectionsKt.listOf(new SwiftlyChallengeCardViewState[]{skeleton, nonActivated, activating, error, active, complete, expired})), composerImpl, 54), composerImpl, 196614, 30);
        } else {
            // On the skip path no remember slots are read, so the stored callbacks stay in place
            // for the next full run.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was created, for example if nothing
        // read in the body can invalidate it.
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart lambda sets the low bit with i | 1 so that shouldExecute runs the body
            // instead of skipping it when the runtime reruns this group.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyChallengeCardSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
