package com.caltano.platform.presentation.ads

internal suspend fun monitorAppLifecycle(viewModel: DefaultAdsViewModel) {
    // Collection never completes, as the lifecycle is a state flow; each event goes to
    // AppLifecycleCollector.
    viewModel.appLifecycleMonitor.appLifecycle.collect(AppLifecycleCollector(viewModel))
}
