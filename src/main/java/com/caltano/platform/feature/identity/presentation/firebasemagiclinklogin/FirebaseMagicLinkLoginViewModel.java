/*
 * Screen view model contract for magic-link login, fixing ScreenViewModel's arguments, intent,
 * view state and external event types.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface FirebaseMagicLinkLoginViewModel extends ScreenViewModel<FirebaseMagicLinkLoginArguments, FirebaseMagicLinkLoginIntent, FirebaseMagicLinkLoginViewState, FirebaseMagicLinkLoginExternalEvent> {
}
