/*
 * Defines a fixed set of SwiftlyHeadlineViewState constants as static fields, built once at class
 * initialization in declaration order. They cover the kinds Simple, TrailingText, ViewAll,
 * TrailingIcon, WithFilterChip and Skeleton, most of them with and without a sub-headline and a
 * leading icon. Most constructors take a name string, the title text, an optional sub-headline, an
 * optional leading icon, any kind-specific extra, and last a Function1 callback. The callbacks are
 * either lambda objects built with a small integer argument or results of
 * TapLogActionKt.TapLogAction.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.net.client.error.ErrorCallbackDispatcher;
import com.caltano.platform.resources.SemanticText;
import kotlin.jvm.functions.Function1;
import com.caltano.platform.resources.images.SemanticIcon;

import app.shoppinglist.actions2.ShopperAccountArgLambda;
import app.shoppinglist.actions2.ShopperAccountLambda;
import app.shoppinglist.actions2.TapLogNavArgLambda;
import app.callbacks5.TapLogger;
import app.callbacks5.TapLoggerOrSignatureFormatter;
import app.compose.items.TelemetryLogFunction;
import app.lambdas4.InboxModuleLambda;
import app.lambdas4.MultiActionLambda;
import app.lambdas4.NavigationModuleLambda;
import app.lambdas4.ShopperStateClearLambda;
import app.lambdas4.ShopperStateResetLambda;
import app.di.modules4.AppModuleLambda;
import app.samples.TapLogActionKt;
import app.samples.TapLoggerLambda;

/**
 * Abstract and holding only static final fields, so code reads constants such as
 * FakeHeadlineViewState.simple and does not instantiate the class directly.
 */
public abstract class FakeHeadlineViewState {

    /**
     * Simple takes name, title, sub-headline, leading icon and callback. Passing null for both
     * optional slots gives the bare form, and the next three fields fill those slots one at a time
     * and then together.
     */
    public static final SwiftlyHeadlineViewState.Simple simple = new SwiftlyHeadlineViewState.Simple("Simple", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, (Function1) new ShopperAccountLambda(2));
    /**
     * The same long sub-headline text is passed to every SubHeadline variant in this class.
     */
    public static final SwiftlyHeadlineViewState.Simple simpleSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, (Function1) new TapLogger());
    public static final SwiftlyHeadlineViewState.Simple simpleLeadingIcon = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, (Function1) new TapLogNavArgLambda(1));
    public static final SwiftlyHeadlineViewState.Simple simpleLeadingIconSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, (Function1) new ShopperAccountArgLambda(2));
    /**
     * TrailingText adds a plain String, here "Trailing", between the leading icon slot and the
     * callback.
     */
    public static final SwiftlyHeadlineViewState.TrailingText trailingText = new SwiftlyHeadlineViewState.TrailingText("TrailingText", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, "Trailing", (Function1) new MultiActionLambda(1));
    /**
     * TapLogActionKt.TapLogAction returns a value the constructor accepts as is, so no Function1
     * cast is written, unlike for the constructed lambdas.
     */
    public static final SwiftlyHeadlineViewState.TrailingText trailingTextSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, "Trailing", TapLogActionKt.TapLogAction(3));
    public static final SwiftlyHeadlineViewState.TrailingText trailingTextLeadingIcon = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, "Trailing", (Function1) new InboxModuleLambda(1));
    public static final SwiftlyHeadlineViewState.TrailingText trailingTextLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, "Trailing", (Function1) new ShopperStateResetLambda(1));
    /**
     * ViewAll has fewer slots: name, title, one argument passed as null, and the callback, with no
     * sub-headline or icon.
     */
    public static final SwiftlyHeadlineViewState.ViewAll viewAll = new SwiftlyHeadlineViewState.ViewAll("ViewAll", new SemanticText.Raw("Title"), null, (Function1) new ShopperStateClearLambda(1));
    /**
     * TrailingIcon has two icon slots. The fourth argument is the leading icon, null here, and the
     * fifth is the trailing icon, ArrowDropDown.
     */
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconArrowDropDown = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, SemanticIcon.ArrowDropDown, (Function1) new TapLoggerOrSignatureFormatter(0));
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconArrowDropDownSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, SemanticIcon.ArrowDropDown, (Function1) new NavigationModuleLambda(1));
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconArrowDropUp = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, SemanticIcon.ArrowDropUp, TapLogActionKt.TapLogAction(1));
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconArrowDropUpSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, SemanticIcon.ArrowDropUp, TapLogActionKt.TapLogAction(1));
    /**
     * With both icons set, Delivery sits in the leading slot and ArrowDropDown in the trailing
     * slot.
     */
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconLeadingIcon = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, SemanticIcon.ArrowDropDown, (Function1) new AppModuleLambda(3));
    public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, SemanticIcon.ArrowDropDown, (Function1) new ErrorCallbackDispatcher(2));
    /**
     * All four WithFilterChip states share the single FakeFilterChipViewState.inactive object.
     * Reading it here triggers that class's initialization first, so its initialization must not
     * in turn depend on FakeHeadlineViewState being initialized.
     */
    public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChip = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, FakeFilterChipViewState.inactive, (Function1) new TapLoggerLambda(1));
    public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipSubHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, FakeFilterChipViewState.inactive, TapLogActionKt.TapLogAction(2));
    public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipLeadingIcon = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, FakeFilterChipViewState.inactive, (Function1) new TelemetryLogFunction(2));
    public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipLeadingIconSubHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, FakeFilterChipViewState.inactive, TapLogActionKt.TapLogAction(1));
    /**
     * Skeleton gets only a name, a placeholder title of 28 underscores built with String.repeat,
     * and a null third argument; it is the only state here built without a lambda.
     */
    public static final SwiftlyHeadlineViewState.Skeleton skeleton = new SwiftlyHeadlineViewState.Skeleton("Skeleton", new SemanticText.Raw("_".repeat(28)), null);
}
