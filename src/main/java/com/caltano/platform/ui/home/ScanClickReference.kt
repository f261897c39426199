package com.caltano.platform.ui.home

/**
 * Adapts the scan-click intent to a no-argument callback.
 */
private class ScanClickReference(
    private val receiver: DefaultHomePageViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onIntent(HomePageIntent.OnScanClick)
    }
}
