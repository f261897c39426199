/*
 * Re-runs the BackHandler composable with the enabled flag, back action and changed mask captured
 * at construction, using the Composer that the runtime supplies.
 */
package app.compose;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerContent implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0<Unit> $onBack;

    /**
     * The third constructor argument is not stored. Only i2 is kept, as the changed mask.
     */
    public BackHandlerContent(boolean z, Function0 function0, int i, int i2) {
        this.$enabled = z;
        this.$onBack = function0;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackHandlerKt.BackHandler(this.$enabled, this.$onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
        return Unit.INSTANCE;
    }
}
