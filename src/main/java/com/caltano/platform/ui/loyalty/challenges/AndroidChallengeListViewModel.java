/*
 * Adapts a generic MviViewModel for the challenge list to the ChallengeListViewModel interface
 * through MviViewModelWrapper, which keeps the delegate.
 */
package com.caltano.platform.ui.loyalty.challenges;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListArguments;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListIntent;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import org.jetbrains.annotations.NotNull;

public final class AndroidChallengeListViewModel extends MviViewModelWrapper<ChallengeListArguments, ChallengeListIntent, ChallengeListViewState, ChallengeListExternalEvent> implements ChallengeListViewModel {
    /**
     * Takes a non-null delegate whose four type arguments match the challenge list arguments,
     * intents, view state and external events.
     */
    public AndroidChallengeListViewModel(@NotNull MviViewModel<ChallengeListArguments, ChallengeListIntent, ChallengeListViewState, ChallengeListExternalEvent> delegate) {
        super(delegate);
    }
}
