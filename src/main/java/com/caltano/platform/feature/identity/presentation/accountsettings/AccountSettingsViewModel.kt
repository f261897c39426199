package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.mvi.MviViewModel

/**
 * The account settings screen.
 */
public interface AccountSettingsViewModel :
    MviViewModel<AccountSettingsArguments, AccountSettingsIntent, AccountSettingsViewState, AccountSettingsExternalEvent>
