/*
 * Replays a SwiftlyAlert call with the captured view state, tap and dismiss callbacks and change
 * flags each time Compose invokes it with a Composer, and returns Unit.
 */
package swiftly.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlertKt;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAlertContent implements Function2 {

    public final SwiftlyAlertViewState viewState;
    public final Function0 onTap;
    public final Function0 onDismiss;
    public final int changedFlags;

    public SwiftlyAlertContent(
            SwiftlyAlertViewState viewState,
            Function0 onTap,
            Function0 onDismiss,
            int changedFlags) {
        this.viewState = viewState;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // ORs 1 into the captured flags before updateChangedFlags, so stored flags of 0 go in as 1
        // and flags of 4 go in as 5; the Integer argument must be non-null because it is unboxed
        // on the line above.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyAlertKt.SwiftlyAlert(
            this.viewState,
            this.onTap,
            this.onDismiss,
            composer,
            updatedFlags
        );

        return Unit.INSTANCE;
    }
}
