/*
 * Captures change flags alone; invoking this with a Composer forwards them unchanged to
 * SwiftlyStoreListItemKt.invokeChevron and returns its result, ignoring the Integer argument.
 */
package app.storelist.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;

import kotlin.jvm.functions.Function2;

public final class StoreListDefaultComposable implements Function2 {
    public final int changed;

    public StoreListDefaultComposable(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyStoreListItemKt.invokeChevron(this.changed, composer);
    }
}
