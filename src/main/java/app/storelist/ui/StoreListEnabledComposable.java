/*
 * Captures an enabled flag, a title and change flags; invoking this with a Composer passes the
 * flags, composer, enabled flag and title, in that order, to SwiftlyStoreListItemKt.invokeName and
 * returns its result. The Integer argument is unboxed and not used.
 */
package app.storelist.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;

import kotlin.jvm.functions.Function2;

public final class StoreListEnabledComposable implements Function2 {
    public final boolean enabled;
    public final String title;
    public final int changed;

    public StoreListEnabledComposable(boolean enabled, String title, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyStoreListItemKt.invokeName(this.changed, composer, this.enabled, this.title);
    }
}
