/*
 * Fixes the argument, intent, view state and event types of the screen view model for the
 * no-loyalty-card screen.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface NoLoyaltyCardViewModel extends ScreenViewModel<NoLoyaltyCardArguments, NoLoyaltyCardIntent, NoLoyaltyCardViewState, NoLoyaltyCardExternalEvent> {
}
