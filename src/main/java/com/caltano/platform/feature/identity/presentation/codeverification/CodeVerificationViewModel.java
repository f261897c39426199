/*
 * Fixes the ScreenViewModel type arguments for code verification: its arguments, intent, view
 * state and the CodeVerificationExternalEvent family.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CodeVerificationViewModel extends ScreenViewModel<CodeVerificationArguments, CodeVerificationIntent, CodeVerificationViewState, CodeVerificationExternalEvent> {
}
