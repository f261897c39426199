/*
 * Builds a grid of selection samples: address or row content, Multiple or Single style, selected
 * or not, and with or without a background. Each combination is a public static final field set
 * once in the static initializer. The address samples wrap FakeAddressItemViewState.openDirections
 * in SwiftlySelectionContentStyle.Address, and the row samples wrap FakeRowViewState.subtitle in
 * SwiftlySelectionContentStyle.Row. Each sample receives its own callback object cast to Function1
 * as its last argument. A skeleton sample is also built through a companion factory that needs
 * only a title.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function1;

import app.callbacks.UiModeCheckLambda;

import app.input.TextFieldValueRestorer;

import app.animation.RectVectorLambda;
import app.animation.NavigationTrackingModuleLambda;
import app.animation.VectorValueLambda;

import app.preview.ComposeAndKoinLambda;
import app.preview.LazyColumnContentBuilder;
import app.preview.ViewInfoLambda;

import app.notifications.NotificationSettingsLambda;

import app.samples.PreferenceIdQuery;
import app.samples.BannerListModuleInit;

import app.callbacks5.BraleVoModule;
import app.callbacks5.NoOpStringHandler;
import app.callbacks5.StoreModule;
import app.callbacks5.IgnoredStringCallback;

public abstract class FakeSelectionViewState {
    /**
     * The sixteen fields are every combination of four two-way choices, 2 × 2 × 2 × 2; adding a
     * new choice would double the count.
     */
    public static final SwiftlySelectionViewState addressMultiSelectedBackground;
    public static final SwiftlySelectionViewState addressMultiSelectedNoBackground;
    public static final SwiftlySelectionViewState addressMultiDeselectedBackground;
    public static final SwiftlySelectionViewState addressMultiDeselectedNoBackground;
    public static final SwiftlySelectionViewState addressSingleSelectedBackground;
    public static final SwiftlySelectionViewState addressSingleSelectedNoBackground;
    public static final SwiftlySelectionViewState addressSingleDeselectedBackground;
    public static final SwiftlySelectionViewState addressSingleDeselectedNoBackground;
    public static final SwiftlySelectionViewState rowMultiSelectedBackground;
    public static final SwiftlySelectionViewState rowMultiSelectedNoBackground;
    public static final SwiftlySelectionViewState rowMultiDeselectedBackground;
    public static final SwiftlySelectionViewState rowMultiDeselectedNoBackground;
    public static final SwiftlySelectionViewState rowSingleSelectedBackground;
    public static final SwiftlySelectionViewState rowSingleSelectedNoBackground;
    public static final SwiftlySelectionViewState rowSingleDeselectedBackground;
    public static final SwiftlySelectionViewState rowSingleDeselectedNoBackground;

    static {
        // The third argument matches Selected or Deselected in the title, and the fifth matches
        // Background or NoBackground. The sixth is false in all sixteen samples, and the last is
        // the callback.
        addressMultiSelectedBackground = new SwiftlySelectionViewState("AddressMultiSelectedBackground", SelectionStyle.Multiple, true, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), true, false, (Function1) new RectVectorLambda(2));
        addressMultiSelectedNoBackground = new SwiftlySelectionViewState("AddressMultiSelectedNoBackground", SelectionStyle.Multiple, true, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), false, false, (Function1) new ComposeAndKoinLambda(2));
        addressMultiDeselectedBackground = new SwiftlySelectionViewState("AddressMultiDeselectedBackground", SelectionStyle.Multiple, false, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), true, false, (Function1) new LazyColumnContentBuilder(2));
        addressMultiDeselectedNoBackground = new SwiftlySelectionViewState("AddressMultiDeselectedNoBackground", SelectionStyle.Multiple, false, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), false, false, (Function1) new ViewInfoLambda(2));
        addressSingleSelectedBackground = new SwiftlySelectionViewState("AddressSingleSelectedBackground", SelectionStyle.Single, true, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), true, false, (Function1) new NavigationTrackingModuleLambda(3));
        addressSingleSelectedNoBackground = new SwiftlySelectionViewState("AddressSingleSelectedNoBackground", SelectionStyle.Single, true, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), false, false, (Function1) new VectorValueLambda(2));
        addressSingleDeselectedBackground = new SwiftlySelectionViewState("AddressSingleDeselectedBackground", SelectionStyle.Single, false, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), true, false, (Function1) new UiModeCheckLambda(1));
        addressSingleDeselectedNoBackground = new SwiftlySelectionViewState("AddressSingleDeselectedNoBackground", SelectionStyle.Single, false, new SwiftlySelectionContentStyle.Address(FakeAddressItemViewState.openDirections), false, false, (Function1) new BraleVoModule(0));
        // From here on, the row samples repeat the same four-way pattern as the address ones, with
        // only the content style changed. The two Multiple Selected rows each get a separate
        // NoOpStringHandler instance.
        rowMultiSelectedBackground = new SwiftlySelectionViewState("RowMultiSelectedBackground", SelectionStyle.Multiple, true, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), true, false, (Function1) new NoOpStringHandler());
        rowMultiSelectedNoBackground = new SwiftlySelectionViewState("RowMultiSelectedNoBackground", SelectionStyle.Multiple, true, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), false, false, (Function1) new NoOpStringHandler());
        rowMultiDeselectedBackground = new SwiftlySelectionViewState("RowMultiDeselectedBackground", SelectionStyle.Multiple, false, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), true, false, (Function1) new PreferenceIdQuery(2));
        rowMultiDeselectedNoBackground = new SwiftlySelectionViewState("RowMultiDeselectedNoBackground", SelectionStyle.Multiple, false, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), false, false, (Function1) new BannerListModuleInit(2));
        rowSingleSelectedBackground = new SwiftlySelectionViewState("RowSingleSelectedBackground", SelectionStyle.Single, true, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), true, false, (Function1) new NotificationSettingsLambda(2));
        rowSingleSelectedNoBackground = new SwiftlySelectionViewState("RowSingleSelectedNoBackground", SelectionStyle.Single, true, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), false, false, (Function1) new StoreModule(0));
        // Takes an IgnoredStringCallback with no constructor argument, like the NoOpStringHandler
        // rows; every other sample passes an integer to its callback class.
        rowSingleDeselectedBackground = new SwiftlySelectionViewState("RowSingleDeselectedBackground", SelectionStyle.Single, false, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), true, false, (Function1) new IgnoredStringCallback());
        rowSingleDeselectedNoBackground = new SwiftlySelectionViewState("RowSingleDeselectedNoBackground", SelectionStyle.Single, false, new SwiftlySelectionContentStyle.Row(FakeRowViewState.subtitle), false, false, (Function1) new TextFieldValueRestorer(1));
        // The skeleton sample comes from the companion's skeleton factory, which takes only a
        // title instead of the full argument list.
        SwiftlySelectionViewState.Companion companion = SwiftlySelectionViewState.Companion;
        companion.skeleton("Skeleton");
    }
}
