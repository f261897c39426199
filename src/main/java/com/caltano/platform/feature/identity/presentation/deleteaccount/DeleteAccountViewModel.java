/*
 * Screen view model contract for deleting an account, binding ScreenViewModel to this screen's
 * four types.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface DeleteAccountViewModel extends ScreenViewModel<DeleteAccountArguments, DeleteAccountIntent, DeleteAccountViewState, DeleteAccountExternalEvent> {
}
