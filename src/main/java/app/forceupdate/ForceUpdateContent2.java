/*
 * Re-renders the force-update screen when its recompose scope restarts. It hands the captured view
 * state and the dismiss and update callbacks to ForceUpdateScreen, together with the changed flags
 * that were recorded when this object was built.
 */
package app.forceupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateScreenKt;
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForceUpdateContent2 implements Function2 {
    public final ForceUpdateViewState viewState;
    public final Function0 onDismiss;
    public final Function0 onUpdate;
    public final int changed;

    public ForceUpdateContent2(ForceUpdateViewState forceUpdateViewState, Function0 onDismiss, Function0 onUpdate, int changed) {
        this.viewState = forceUpdateViewState;
        this.onDismiss = onDismiss;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing 1 into the stored flags sets Compose's force bit, so ForceUpdateScreen runs again
        // instead of skipping. The flags come from construction, not from the integer that invoke
        // receives; for example, stored flags of 6 become 7 before updateChangedFlags.
        ForceUpdateScreenKt.ForceUpdateScreen(this.viewState, this.onDismiss, this.onUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
