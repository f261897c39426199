package com.caltano.platform.ui.componentCore;

import com.caltano.platform.net.client.error.ErrorCallbackDispatcher;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import app.shoppinglist.actions2.ShopperAccountArgLambda;
import app.shoppinglist.actions2.ShopperAccountLambda;
import app.shoppinglist.actions2.TapLogNavArgLambda;
import app.callbacks5.TapLogger;
import app.callbacks5.TapLoggerOrSignatureFormatter;
import inbox.InboxArrowLambda;
import inbox.InboxArrowSubLambda;
import inbox.ItemListBuilder;
import app.compose.items.TelemetryLogFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.lambdas4.InboxModuleLambda;
import app.lambdas4.MultiActionLambda;
import app.lambdas4.NavigationModuleLambda;
import app.lambdas4.ShopperStateClearLambda;
import app.lambdas4.ShopperStateResetLambda;
import app.di.modules4.AppModuleLambda;
import app.samples.FlyersDemoHandler;
import app.samples.TapLogAction;
import app.samples.TapLoggerLambda;

/**
 * Holds headline preview states covering every variant, each with and without a sub-headline and a
 * leading icon. The first string is the state's name and differs in every entry.
 */
public abstract class FakeHeadlineViewState {

    /**
     * The int before the marker flags which parameters take their defaults, with bit 0 for the
     * first. 12 is binary 1100, so the sub-headline (bit 2) and leading icon (bit 3) default and
     * the nulls passed there are ignored.
     */
    public static final SwiftlyHeadlineViewState.Simple a = new SwiftlyHeadlineViewState.Simple("Simple", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, new ShopperAccountLambda(2), 12, (DefaultConstructorMarker) null);
    /**
     * 8 is bit 3 only, so the sub-headline is applied and the leading icon defaults.
     */
    public static final SwiftlyHeadlineViewState.Simple b = new SwiftlyHeadlineViewState.Simple("Simple SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, new TapLogger(), 8, (DefaultConstructorMarker) null);
    /**
     * 4 is bit 2 only, so the Delivery icon is applied and the sub-headline defaults.
     */
    public static final SwiftlyHeadlineViewState.Simple c = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, new TapLogNavArgLambda(1), 4, (DefaultConstructorMarker) null);
    /**
     * Sets every parameter, so it uses the plain constructor with no defaults mask.
     */
    public static final SwiftlyHeadlineViewState.Simple d = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, new ShopperAccountArgLambda(2));
    /**
     * The same masks recur across variants: 12 for title only, 8 with sub-headline, 4 with leading
     * icon. They hold because the sub-headline and leading icon stay the third and fourth
     * parameters in each variant.
     */
    public static final SwiftlyHeadlineViewState.TrailingText e = new SwiftlyHeadlineViewState.TrailingText("TrailingText", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, "Trailing", new MultiActionLambda(1), 12, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingText f = new SwiftlyHeadlineViewState.TrailingText("TrailingText SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, "Trailing", new ItemListBuilder(3), 8, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingText g = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, "Trailing", new InboxModuleLambda(1), 4, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingText h = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, "Trailing", new ShopperStateResetLambda(1));
    /**
     * 4 is bit 2, so the third parameter defaults whatever is passed for it.
     */
    public static final SwiftlyHeadlineViewState.ViewAll i = new SwiftlyHeadlineViewState.ViewAll("ViewAll", new SemanticText.Raw("Title"), null, new ShopperStateClearLambda(1), 4, (DefaultConstructorMarker) null);
    /**
     * The trailing icon is the fifth parameter and always set. Only the sub-headline and leading
     * icon positions are masked.
     */
    public static final SwiftlyHeadlineViewState.TrailingIcon j = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, SemanticIcon.ArrowDropDown, new TapLoggerOrSignatureFormatter(0), 12, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingIcon k = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, SemanticIcon.ArrowDropDown, new NavigationModuleLambda(1), 8, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingIcon l = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, SemanticIcon.ArrowDropUp, new InboxArrowLambda(1), 12, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingIcon m = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, SemanticIcon.ArrowDropUp, new InboxArrowSubLambda(1), 8, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingIcon n = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, SemanticIcon.ArrowDropDown, new AppModuleLambda(3), 4, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.TrailingIcon o = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, SemanticIcon.ArrowDropDown, new ErrorCallbackDispatcher(2));
    /**
     * All four filter-chip states share the same chip instance from FakeFilterChipViewState.
     */
    public static final SwiftlyHeadlineViewState.WithFilterChip p = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip", new SemanticText.Raw("Title"), (SemanticText) null, (SemanticIcon) null, FakeFilterChipViewState.a, new TapLoggerLambda(1), 12, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.WithFilterChip q = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), (SemanticIcon) null, FakeFilterChipViewState.a, new FlyersDemoHandler(2), 8, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.WithFilterChip r = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon", new SemanticText.Raw("Title"), (SemanticText) null, SemanticIcon.Delivery, FakeFilterChipViewState.a, new TelemetryLogFunction(2), 4, (DefaultConstructorMarker) null);
    public static final SwiftlyHeadlineViewState.WithFilterChip s = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon SubHeadline", new SemanticText.Raw("Title"), new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going."), SemanticIcon.Delivery, FakeFilterChipViewState.a, new TapLogAction(1));
    /**
     * 6 is binary 110, so title and sub-headline both default. Only the name is actually supplied.
     */
    public static final SwiftlyHeadlineViewState.Skeleton t = new SwiftlyHeadlineViewState.Skeleton("Skeleton", (SemanticText) null, (SemanticText) null, 6, (DefaultConstructorMarker) null);
}
