/*
 * Holds a list of items, an optional badge and changed flags, and on each invocation draws the
 * garnevio InfoDetail composable with them and the given composer.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class GarnevioListLambda implements Function2 {
    /**
     * Untyped ArrayList; this class neither copies it nor checks its element types, and passes the
     * same reference to InfoDetail.
     */
    public final ArrayList items;
    public final Integer badge;
    public final int changed;

    public GarnevioListLambda(ArrayList arrayList, Integer num, int i) {
        this.items = arrayList;
        this.badge = num;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SwiftlyGarnevioKt.InfoDetail(this.items, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
