/*
 * Builds five stepper samples that share the Short height, the minus and plus icons and the Fill
 * width. They vary in title, style, the shadow boolean and the two callback objects passed last.
 * Four of them show the text 1 as SemanticText.Raw, while primaryDeprecated uses an overload that
 * takes a plain String.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function1;

import com.caltano.platform.resources.images.SemanticIcon;

import com.caltano.platform.resources.SemanticText;

import app.lambdas2.StringCheckLambda;
import telemetry2.TelemetryResultLambda;

import ageverification.AgeVerificationModuleLambda;

import app.account.functions.AccountUpdateCallback;
import app.account.functions.SettingsErrorMapper;
import app.account.functions.ShopperAccountResultMapper;

import app.callbacks5.IgnoredStringCallbackD;
import app.callbacks5.ShareSheetRowOrIgnore;

import order.koin.OrderNavigationModuleLambda;


public abstract class FakeStepperViewState {
    public static final SwiftlyStepperViewState noShadowPrimary;
    public static final SwiftlyStepperViewState noShadowSecondary;
    public static final SwiftlyStepperViewState primaryDeprecated;
    public static final SwiftlyStepperViewState shadowPrimary;
    public static final SwiftlyStepperViewState shadowSecondary;

    static {
        // One height value is read once and shared by all five samples, so changing it here
        // changes every stepper.
        SwiftlyStepperHeight swiftlyStepperHeight = SwiftlyStepperHeight.Short;
        // The seventh argument is the shadow flag.
        noShadowPrimary = new SwiftlyStepperViewState("No Shadow Primary", swiftlyStepperHeight, new SemanticText.Raw("1"), SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Primary, false, SwiftlyButtonWidth.Fill, (Function1) new AgeVerificationModuleLambda(1), new IgnoredStringCallbackD());
        // Differs from noShadowPrimary only in its title, the seventh argument and the two
        // callbacks, so the pair isolates the shadow difference.
        shadowPrimary = new SwiftlyStepperViewState("Shadow Primary", swiftlyStepperHeight, new SemanticText.Raw("1"), SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Primary, true, SwiftlyButtonWidth.Fill, (Function1) new AccountUpdateCallback(1), (Function1) new ShareSheetRowOrIgnore(0));
        // The secondary samples take the declared default style, Secondary.
        noShadowSecondary = new SwiftlyStepperViewState("No Shadow Secondary", swiftlyStepperHeight, new SemanticText.Raw("1"), SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Secondary, false, SwiftlyButtonWidth.Fill, (Function1) new OrderNavigationModuleLambda(2), (Function1) new SettingsErrorMapper(1));
        // Mirrors shadowPrimary with the Secondary style; the four non-deprecated samples cover
        // each style in both shadow states.
        shadowSecondary = new SwiftlyStepperViewState("Shadow Secondary", swiftlyStepperHeight, new SemanticText.Raw("1"), SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Secondary, true, SwiftlyButtonWidth.Fill, (Function1) new ShopperAccountResultMapper(1), (Function1) new TelemetryResultLambda(2));
        String str = "Deprecated";
        String str2 = "Primary Deprecated";
        // The text slot receives the plain String Deprecated instead of SemanticText.Raw. Both
        // callbacks are separate StringCheckLambda(2) instances, and neither is cast to Function1.
        primaryDeprecated = new SwiftlyStepperViewState(str2, swiftlyStepperHeight, str, SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Primary, false, SwiftlyButtonWidth.Fill, new StringCheckLambda(2), new StringCheckLambda(2));
    }
}
