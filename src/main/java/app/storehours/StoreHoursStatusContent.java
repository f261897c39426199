/*
 * Renders one store hours day row for a given day and store status by delegating to
 * DayRowRecompose, with the stored flags passed first.
 */
package app.storehours;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursKt;
import com.caltano.platform.ui.componentCore.StoreHoursDayInfo;
import com.caltano.platform.ui.componentCore.StoreStatus;

import kotlin.jvm.functions.Function2;

public final class StoreHoursStatusContent implements Function2 {
    public final StoreHoursDayInfo dayInfo;
    public final StoreStatus status;
    public final int changedFlags;

    public StoreHoursStatusContent(StoreHoursDayInfo dayInfo, StoreStatus status, int changedFlags) {
        this.dayInfo = dayInfo;
        this.status = status;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The delegate's return value is handed back as it is, so it becomes this Function2's
        // result.
        return SwiftlyStoreHoursKt.DayRowRecompose(this.changedFlags, composer, this.dayInfo, this.status);
    }
}
