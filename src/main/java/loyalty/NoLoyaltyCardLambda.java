/*
 * Replays the no-loyalty-card screen. The view state and the one-argument click callback captured
 * at construction go to the screen composable with the invoking Composer and adjusted flags, and
 * Unit is returned.
 */
package loyalty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.noloyaltycard.NoLoyaltyCardScreenKt;
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoLoyaltyCardLambda implements Function2 {
    public final NoLoyaltyCardViewState state;
    /**
     * This callback is handed to the screen as it is; this class never invokes it itself.
     */
    public final Function1 onClick;
    public final int changedFlags;

    public NoLoyaltyCardLambda(NoLoyaltyCardViewState noLoyaltyCardViewState, Function1 function1, int i) {
        this.state = noLoyaltyCardViewState;
        this.onClick = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags first, so stored flags of 2 become 3 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NoLoyaltyCardScreenKt.NoLoyaltyCardScreen(this.state, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
