/*
 * Screen view model contract for challenge details, binding its arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface ChallengeDetailsViewModel extends ScreenViewModel<ChallengeDetailsArguments, ChallengeDetailsIntent, ChallengeDetailsViewState, ChallengeDetailsExternalEvent> {
}
