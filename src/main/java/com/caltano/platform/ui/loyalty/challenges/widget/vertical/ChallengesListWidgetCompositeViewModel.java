/*
 * Binds the vertical challenges widget composite view model to its own arguments, intent, view
 * state and external event types.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface ChallengesListWidgetCompositeViewModel extends MviViewModel<ChallengesListWidgetCompositeArguments, ChallengesListWidgetCompositeIntent, ChallengesListWidgetCompositeViewState, ChallengesListWidgetCompositeExternalEvent> {
}
