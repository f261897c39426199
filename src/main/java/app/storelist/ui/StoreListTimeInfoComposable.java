/*
 * Captures store time info and change flags; invoking this with a Composer passes the flags
 * unchanged, the composer and the time info to SwiftlyStoreListItemKt.invokeTitle and returns its
 * result. The Integer argument is unboxed and ignored.
 */
package app.storelist.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;
import com.caltano.platform.ui.componentCore.StoreListTimeInfo;

import kotlin.jvm.functions.Function2;

public final class StoreListTimeInfoComposable implements Function2 {
    public final StoreListTimeInfo timeInfo;
    public final int changed;

    public StoreListTimeInfoComposable(StoreListTimeInfo timeInfo, int changed) {
        this.timeInfo = timeInfo;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyStoreListItemKt.invokeTitle(this.changed, composer, this.timeInfo);
    }
}
