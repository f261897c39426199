/*
 * Exposes a general MviViewModel as the typed RewardPointsHistoryDetailsViewModel by passing it to
 * MviViewModelWrapper, whose type parameters fix the points history details arguments, intents,
 * view state and external events.
 */
package com.caltano.platform.ui.loyalty.rewards;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsIntent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewState;

public final class AndroidRewardPointsHistoryDetailsViewModel
        extends MviViewModelWrapper<RewardPointsHistoryDetailsArguments, RewardPointsHistoryDetailsIntent, RewardPointsHistoryDetailsViewState, RewardPointsHistoryDetailsExternalEvent>
        implements RewardPointsHistoryDetailsViewModel {
    /**
     * The raw MviViewModel parameter lets any view model through at compile time, so a caller must
     * pass one that works with the points history details types, or mismatched types surface only
     * at run time.
     */
    public AndroidRewardPointsHistoryDetailsViewModel(MviViewModel wrap) {
        super(wrap);
    }
}
