/*
 * Function0 whose kind picks one of four actions on captured. Kind 0 sends a back-press intent to
 * an MVI wrapper, kind 1 runs a wrapped callback, and kind 2 sets a Compose state to null. Any
 * other kind sends a back-press intent to the rewards-history view model. Kind 0 and the default
 * branch send the same intent but cast to different types, so captured must match the kind used.
 */
package app.ui.lazy;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardsHistoryThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    public final Object captured;

    public RewardsHistoryThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((MviViewModelWrapper) obj).onIntent(com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                ((MutableState) obj).setValue(null);
                return Unit.INSTANCE;
            default:
                ((DefaultRewardsHistoryViewModel) obj).onIntent(com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
