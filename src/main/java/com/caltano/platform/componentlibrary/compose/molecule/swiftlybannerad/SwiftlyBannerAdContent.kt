package com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.componentlibrary.compose.container.swiftlypinnablecontainer.SwiftlyPinnableContainer

@Composable
fun SwiftlyBannerAdContent(
    modifier: Modifier,
    bannerAdView: BannerAdView,
) {
    // The caller owns the banner view. The container's dispose hook forwards to that view's
    // activityOnDestroy.
    SwiftlyPinnableContainer(
        onDispose = bannerAdView::activityOnDestroy,
        content = { AndroidView(factory = { bannerAdView }, modifier = modifier) },
    )
}
