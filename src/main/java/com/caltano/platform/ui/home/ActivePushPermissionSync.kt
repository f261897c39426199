package com.caltano.platform.ui.home

internal class ActivePushPermissionSync(
    private val viewModel: DefaultHomePageViewModel,
) {
    suspend operator fun invoke() {
        // Each call runs one sync and suspends until it returns.
        viewModel.pushPermissionSyncInteractor.sync()
    }
}
