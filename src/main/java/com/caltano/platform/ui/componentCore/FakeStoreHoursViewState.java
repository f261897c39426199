/*
 * Builds sample store-hours view states once, in the static initializer. The four "Extant" states
 * share one seven-day schedule with no notes. The two "Annotated" states share a second schedule
 * whose Tuesday and Thursday rows carry text notes. Open and closed variants differ in status,
 * headline text and headline colour. Each state's last flag is paired with the label's action text
 * and arrow direction.
 */
package com.caltano.platform.ui.componentCore;

import app.screens3.ListContentLambda;
import app.screens3.ShopperResultLambda;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.color.SemanticColor;

import java.util.List;

import app.loyalty.ComposeSampleLambdaKt;
import app.loyalty.MessageWebViewLambdaKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.account.results.AccountUpdateResultCallback;
import app.config.di.RemoteConfigKoinModule;

/**
 * Declared abstract, so it cannot be instantiated; callers read only its static fields.
 */
public abstract class FakeStoreHoursViewState {

    public static final SwiftlyStoreHoursViewState extantCompactOpen;
    public static final SwiftlyStoreHoursViewState extantCompactClosed;
    public static final SwiftlyStoreHoursViewState extantOpen;
    public static final SwiftlyStoreHoursViewState extantClosed;
    /**
     * The same list instance passed to all four extant states, so they show an identical schedule.
     */
    public static final List weekDayInfos;
    public static final SwiftlyStoreHoursViewState annotatedOpen;
    public static final SwiftlyStoreHoursViewState annotatedClosed;
    /**
     * The same list instance passed to both annotated states.
     */
    public static final List annotatedWeekDayInfos;

    static {
        // Seven rows from Monday to Sunday. Only Thursday has the third argument set to true, and
        // every fourth argument is null, so no row carries a note.
        List list = CollectionsKt.listOf(new StoreHoursDayInfo[]{new StoreHoursDayInfo("Mon", "6:00 AM - 9:00 PM", false, null), new StoreHoursDayInfo("Tue", "6:00 AM - 10:00 PM", false, null), new StoreHoursDayInfo("Wed", "6:00 AM - 10:00 PM", false, null), new StoreHoursDayInfo("Thu", "6:00 AM - 10:00 PM", true, null), new StoreHoursDayInfo("Fri", "6:00 AM - 10:00 PM", false, null), new StoreHoursDayInfo("Sat", "10:00 AM - 9:00 PM", false, null), new StoreHoursDayInfo("Sun", "11:00 AM - 10:00 PM", false, null)});
        weekDayInfos = list;
        // The headline's 10:00 PM matches the flagged Thursday row's closing time. The last flag
        // is false here, paired with "See store hours" and a down arrow.
        extantCompactOpen = new SwiftlyStoreHoursViewState("Extant Compact Open", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store open until 10:00 PM", SemanticColor.AdditionalSuccess, "See store hours", SwiftlyRowArrowIcon.Down, false, (Function1) ComposeSampleLambdaKt.getComposeSampleLambda().invoke(2)), StoreStatus.Open, list, false);
        // Closed variant: the headline becomes "Store Closed", its colour changes from
        // AdditionalSuccess to AdditionalFail, and the status is StoreStatus.Closed.
        extantCompactClosed = new SwiftlyStoreHoursViewState("Extant Compact Closed", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store Closed", SemanticColor.AdditionalFail, "See store hours", SwiftlyRowArrowIcon.Down, false, (Function1) new AccountUpdateResultCallback(1)), StoreStatus.Closed, list, false);
        // Same as extantCompactOpen except that the last flag is true, paired with "Hide store
        // hours" and an up arrow.
        extantOpen = new SwiftlyStoreHoursViewState("Extant Open", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store open until 10:00 PM", SemanticColor.AdditionalSuccess, "Hide store hours", SwiftlyRowArrowIcon.Up, false, (Function1) MessageWebViewLambdaKt.getMessageWebViewLambda().invoke(3)), StoreStatus.Open, list, true);
        extantClosed = new SwiftlyStoreHoursViewState("Extant Closed", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store Closed", SemanticColor.AdditionalFail, "Hide store hours", SwiftlyRowArrowIcon.Up, false, (Function1) new ListContentLambda(4)), StoreStatus.Closed, list, true);
        // Same hours and Thursday flag as the first list, but Tuesday and Thursday each carry a
        // raw text note in the fourth argument.
        List listK = CollectionsKt.listOf(new StoreHoursDayInfo[]{new StoreHoursDayInfo("Mon", "6:00 AM - 9:00 PM", false, null), new StoreHoursDayInfo("Tue", "6:00 AM - 10:00 PM", false, new SemanticText.Raw("Festival Day")), new StoreHoursDayInfo("Wed", "6:00 AM - 10:00 PM", false, null), new StoreHoursDayInfo("Thu", "6:00 AM - 10:00 PM", true, new SemanticText.Raw("Special Hours")), new StoreHoursDayInfo("Fri", "6:00 AM - 10:00 PM", false, null), new StoreHoursDayInfo("Sat", "10:00 AM - 9:00 PM", false, null), new StoreHoursDayInfo("Sun", "11:00 AM - 10:00 PM", false, null)});
        annotatedWeekDayInfos = listK;
        // Same label and flag as extantOpen, but built on the annotated schedule.
        annotatedOpen = new SwiftlyStoreHoursViewState("Annotated Open", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store open until 10:00 PM", SemanticColor.AdditionalSuccess, "Hide store hours", SwiftlyRowArrowIcon.Up, false, (Function1) new ShopperResultLambda(3)), StoreStatus.Open, listK, true);
        annotatedClosed = new SwiftlyStoreHoursViewState("Annotated Closed", new SwiftlyRowViewState.MultiLineLargeLabel("", null, SemanticColor.LayoutOnSurfaceSecondary, "Store Closed", SemanticColor.AdditionalFail, "Hide store hours", SwiftlyRowArrowIcon.Up, false, (Function1) new RemoteConfigKoinModule(1)), StoreStatus.Closed, listK, true);
    }
}
