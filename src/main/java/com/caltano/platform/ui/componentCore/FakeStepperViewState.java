package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;

import telemetry.EventLambda;
import telemetry2.TelemetryResultLambda;

import ageverification.AgeVerificationModuleLambda;

import app.account.functions.AccountUpdateCallback;
import app.account.functions.SettingsErrorMapper;
import app.account.functions.ShopperAccountResultMapper;

import app.callbacks5.IgnoredStringCallbackD;
import app.callbacks5.ShareSheetRowOrIgnore;

import order.koin.OrderNavigationModuleLambda;

import app.di.definitions.LoyaltyKoinModules;

public abstract class FakeStepperViewState {
    public static final SwiftlyStepperViewState noShadowPrimary;
    public static final SwiftlyStepperViewState noShadowSecondary;
    public static final SwiftlyStepperViewState primaryDeprecated;
    public static final SwiftlyStepperViewState shadowPrimary;
    public static final SwiftlyStepperViewState shadowSecondary;

    static {
        // Every sample shares the Short height and the text "1".
        SwiftlyStepperHeight swiftlyStepperHeight = SwiftlyStepperHeight.Short;
        // 152 = 8 + 16 + 128 marks the fourth, fifth and eighth arguments, so by Kotlin's
        // default-argument convention the nulls there give way to declared defaults. The seventh
        // argument is the shadow flag.
        noShadowPrimary = new SwiftlyStepperViewState("No Shadow Primary", swiftlyStepperHeight, new SemanticText.Raw("1"), null, null, SwiftlyStepperStyle.Primary, false, null, new AgeVerificationModuleLambda(1), new IgnoredStringCallbackD(), 152, null);
        shadowPrimary = new SwiftlyStepperViewState("Shadow Primary", swiftlyStepperHeight, new SemanticText.Raw("1"), null, null, SwiftlyStepperStyle.Primary, true, null, new AccountUpdateCallback(1), new ShareSheetRowOrIgnore(0), 152, null);
        // 184 = 152 + 32 also marks the sixth argument, so this null style falls back to the
        // declared default rather than Primary.
        noShadowSecondary = new SwiftlyStepperViewState("No Shadow Secondary", swiftlyStepperHeight, new SemanticText.Raw("1"), null, null, null, false, null, new OrderNavigationModuleLambda(2), new SettingsErrorMapper(1), 184, null);
        shadowSecondary = new SwiftlyStepperViewState("Shadow Secondary", swiftlyStepperHeight, new SemanticText.Raw("1"), null, null, null, true, null, new ShopperAccountResultMapper(1), new TelemetryResultLambda(2), 184, null);
        String str = "Deprecated";
        String str2 = "Primary Deprecated";
        // Passing the plain String "Deprecated" instead of SemanticText.Raw selects a different
        // constructor overload.
        primaryDeprecated = new SwiftlyStepperViewState(str2, swiftlyStepperHeight, str, null, null, SwiftlyStepperStyle.Primary, false, null, new EventLambda(2), new LoyaltyKoinModules(2), 152, null);
    }
}
