/*
 * Fixes the challenge list view model's arguments, intent, view state and external event types,
 * and adds no members.
 */
package com.caltano.platform.ui.loyalty.challenges.list;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface ChallengeListViewModel extends MviViewModel<ChallengeListArguments, ChallengeListIntent, ChallengeListViewState, ChallengeListExternalEvent> {
}
