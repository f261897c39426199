package com.caltano.platform.presentation.ads

internal suspend fun monitorAppLifecycle(viewModel: DefaultAdsViewModel) {
    // Collection returns only when lifecycleEvents completes; each event goes to
    // AppLifecycleCollector.
    viewModel.appLifecycleMonitor.lifecycleEvents.collect(AppLifecycleCollector(viewModel))
}
