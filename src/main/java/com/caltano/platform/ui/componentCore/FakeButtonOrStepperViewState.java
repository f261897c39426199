/*
 * Holds two sample states for a control that is either a button or a stepper, set up in a static
 * block when the class is first initialized.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function1;

import app.lambdas.DealCategoryThunk;
import app.lambdas.ActionStateMapper;

import com.caltano.platform.resources.images.SemanticIcon;

import app.di6.ShopperStateLambda;

public abstract class FakeButtonOrStepperViewState {
    public static final SwiftlyButtonOrStepperViewState.Button buttonAddToCart;
    public static final SwiftlyButtonOrStepperViewState.Stepper stepper;

    static {
        new SwiftlyButtonOrStepperViewState.Button("Button", new SwiftlyButtonViewState("", (SwiftlyButtonContent) new SwiftlyButtonContent.Text("Tap Me"), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Success, SwiftlyButtonHeight.Short, SwiftlyButtonWidth.Hug, false, new DealCategoryThunk(3)));
        // Reuses FakeButtonViewState.addToCart, so reading it first initializes that class.
        buttonAddToCart = new SwiftlyButtonOrStepperViewState.Button("Button Add to Cart", FakeButtonViewState.addToCart);
        // Stepper with an empty identifier, short height, the label string '1 unit', minus and
        // plus icons, secondary style, fill width and two Function1 arguments.
        stepper = new SwiftlyButtonOrStepperViewState.Stepper("Stepper", new SwiftlyStepperViewState("", SwiftlyStepperHeight.Short, "1 unit", SemanticIcon.Minus, SemanticIcon.Plus, SwiftlyStepperStyle.Secondary, false, SwiftlyButtonWidth.Fill, (Function1) new ShopperStateLambda(3), (Function1) new ActionStateMapper(4)));
    }
}
