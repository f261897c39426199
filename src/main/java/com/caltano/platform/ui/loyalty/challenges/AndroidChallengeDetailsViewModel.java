/*
 * Adapts a generic MviViewModel for challenge details to the ChallengeDetailsViewModel interface
 * by handing it to MviViewModelWrapper. The wrapper holds the delegate, and this class adds no
 * behaviour of its own.
 */
package com.caltano.platform.ui.loyalty.challenges;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsArguments;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsIntent;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState;

import org.jetbrains.annotations.NotNull;

public final class AndroidChallengeDetailsViewModel extends MviViewModelWrapper<ChallengeDetailsArguments, ChallengeDetailsIntent, ChallengeDetailsViewState, ChallengeDetailsExternalEvent> implements ChallengeDetailsViewModel {
    /**
     * The delegate must be non-null and use the same four type arguments: arguments, intents, view
     * state and external events.
     */
    public AndroidChallengeDetailsViewModel(@NotNull MviViewModel<ChallengeDetailsArguments, ChallengeDetailsIntent, ChallengeDetailsViewState, ChallengeDetailsExternalEvent> delegate) {
        super(delegate);
    }
}
