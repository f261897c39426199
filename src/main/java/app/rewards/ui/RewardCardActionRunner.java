/*
 * A no-argument action whose behaviour is chosen by kind. Kind 0 treats target as a loaded reward
 * card, fires its card-click callback with the card's id and returns Unit. Any other kind treats
 * target as a List and returns the fixed message prefix followed by the list's own toString.
 */
package app.rewards.ui;

import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardCardActionRunner implements Function0 {
    // 0: card click, otherwise: refresh result message
    public final int kind;
    public final Object target;

    public RewardCardActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // If the target does not match the type its kind expects, this cast, or the List
                // cast below, throws ClassCastException.
                SwiftlyHRewardCardViewState.Content.Loaded loaded = (SwiftlyHRewardCardViewState.Content.Loaded) target;
                loaded.getOnCardClick().invoke(loaded.getId());
                return Unit.INSTANCE;
            default:
                List list = (List) target;
                return "Remote data refresh result: " + list;
        }
    }
}
