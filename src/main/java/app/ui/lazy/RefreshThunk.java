/*
 * Function0 with two actions chosen by kind: 0 sends OnRefresh to an MVI view model, and any other
 * value runs a wrapped Function0. Both branches return Unit.
 */
package app.ui.lazy;

import com.caltano.platform.framework.mvi.CommonIntent.OnRefresh;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    public final Object captured;

    public RefreshThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((MviViewModelWrapper) obj).onIntent(OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
