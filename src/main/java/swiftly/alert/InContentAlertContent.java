/*
 * Captures the arguments of one InContentAlert call and replays them each time Compose invokes it
 * with a Composer, so the alert can be recomposed later with the same view state, dismiss callback
 * and flags.
 */
package swiftly.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlertKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InContentAlertContent implements Function2 {

    public final InContentAlertViewState viewState;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int flags;

    public InContentAlertContent(
            InContentAlertViewState viewState,
            Function0 onDismiss,
            int changedFlags,
            int flags) {
        this.viewState = viewState;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        // Only changedFlags gets its lowest bit set and goes through updateChangedFlags, so stored
        // changedFlags of 4 go in as 5; the separate flags value is passed on unchanged as the
        // last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InContentAlertKt.InContentAlert(
            this.viewState,
            this.onDismiss,
            composer,
            updatedFlags,
            this.flags
        );

        return Unit.INSTANCE;
    }
}
