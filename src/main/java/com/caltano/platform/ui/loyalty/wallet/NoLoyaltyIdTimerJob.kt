/*
 * Waits the configured number of seconds, then lets the no-loyalty-id counter update and clears
 * the job.
 */
package com.caltano.platform.ui.loyalty.wallet

import kotlinx.coroutines.delay

internal suspend fun DefaultWalletViewModel.runNoLoyaltyIdTimer() {
    // Returns at once when no job is recorded.
    if (job == null) { return }

    val sleepTimeInSeconds = dependencies.appConfigurationProvider.loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureTimeInSeconds
    // Converts seconds to milliseconds, so 30 becomes 30000.
    delay(sleepTimeInSeconds * 1000L)
    updateState {
        copy(canUpdateNoLoyaltyIdCounter = true)
    }
    // Clearing the job means a later call returns early until a new job is set.
    job = null
}
