/*
 * Shows a pager of banner ads. When auto-scroll is on and there is at least one ad, it moves
 * forward one page every three seconds and wraps to the first page after the last. A user drag
 * pauses this, and a separate timer turns auto-scroll back on eight seconds later. The pager and
 * ad object go to a pinnable container, which calls the ad's release when it is disposed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlypinnablecontainer.SwiftlyPinnableContainer
import ads.carousel.PritaTiaContent
import com.caltano.platform.xandr.DefaultXandrMultipleBannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd
import kotlinx.coroutines.delay

@Composable
fun SwiftlyBannerPritaTiaContent(
    modifier: Modifier,
    enableAutoScroll: Boolean,
    multipleBannerAd: MultipleBannerAd,
    xandrMultipleBannerAd: DefaultXandrMultipleBannerAd,
) {
    val pagerState = rememberPagerState { multipleBannerAd.adsCount }
    // This is a counter used only as an effect key, not a page number; each increment relaunches
    // the auto-scroll effect to schedule the next step.
    val pageIndex = remember { mutableIntStateOf(0) }
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    var isPausedByDrag by remember { mutableStateOf(false) }
    var autoScrollEnabled by remember { mutableStateOf(true) }

    if (enableAutoScroll && multipleBannerAd.adsCount > 0) {
        // Auto-scroll carousel state handler
        LaunchedEffect(pageIndex.intValue, autoScrollEnabled) {
            if (autoScrollEnabled) {
                delay(3 * 1000L)
                if (pagerState.currentPage >= multipleBannerAd.adsCount - 1) {
                    pagerState.animateScrollToPage(0, animationSpec = spring())
                    // With more than one ad, incrementing instead of resetting keeps the key
                    // changing after a wrap, so the loop continues; for example, with three ads,
                    // page 2 goes to page 0 and the counter goes from 5 to 6.
                    pageIndex.intValue = if (multipleBannerAd.adsCount > 1) pageIndex.intValue + 1 else 0
                } else {
                    val nextPage = pagerState.currentPage + 1
                    pagerState.animateScrollToPage(nextPage, animationSpec = spring())
                    pageIndex.intValue = pageIndex.intValue + 1
                }
            }
        }

        // Manual-drag carousel state handler
        LaunchedEffect(isDragged) {
            if (isDragged) {
                isPausedByDrag = true
                // This is an effect key, so clearing it cancels any pending auto-scroll delay.
                autoScrollEnabled = false
            }
        }

        // Auto-scroll Resume state handler
        LaunchedEffect(isPausedByDrag) {
            if (isPausedByDrag) {
                // The timer counts from the start of the drag; dragging again while paused doesn't
                // restart it, because the key is already true.
                delay(8 * 1000L) // Resume auto-scrolling after 8 seconds
                // Changing this key relaunches auto-scroll with a fresh three-second delay.
                autoScrollEnabled = true
                isPausedByDrag = false
            }
        }
    }


    SwiftlyPinnableContainer(
        content = {
            PritaTiaContent(
                modifier,
                pagerState,
                multipleBannerAd,
                xandrMultipleBannerAd,
            )
        },
        onDispose = xandrMultipleBannerAd::release,
    )
}
