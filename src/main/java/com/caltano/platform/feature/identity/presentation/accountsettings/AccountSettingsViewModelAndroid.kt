package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Keeps the account settings view model for as long as its screen's back stack entry.
 */
public class AccountSettingsViewModelAndroid(
    public val viewModel: AccountSettingsViewModel,
) : MviViewModelWrapper<AccountSettingsArguments, AccountSettingsIntent, AccountSettingsViewState, AccountSettingsExternalEvent>(
    viewModel,
), AccountSettingsViewModel
