/*
 * Shows a horizontal pager of ad pages with a page indicator below it, both driven by one shared
 * PagerState. When auto-rotation is on, three effects cooperate through shared state: a
 * counter-keyed effect advances one page per cycle, a drag watcher turns that loop off, and a
 * timer turns it back on.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.preloadImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.util.testTag.TestTag
import kotlinx.coroutines.delay

/*
 Carousel of ads that auto-rotates every 3 seconds; a user drag pauses
 the rotation for 8 seconds before it resumes.
 */
@Composable
fun SwiftlyPritaTia(
    state: SwiftlyAdPlacementViewState.Multiple,
    modifier: Modifier = Modifier,
    cachedViewRecords: Map<String, ViewRecord>,
    autoRotate: Boolean = true,
    pagerState: PagerState =
        rememberPagerState {
            state.ads.size
        },
) {
    // Loop counter used as an effect key; incrementing it after each scroll relaunches the
    // rotation effect, so the rotation repeats without an explicit loop.
    val autoScrollJob = remember { mutableIntStateOf(0) }
    val isUserDragging = pagerState.interactionSource.collectIsDraggedAsState()
    val autoScrollPaused = remember { mutableStateOf(false) }
    val autoScrollEnabled = remember { mutableStateOf(true) }

    // Keyed on Unit, so the preload runs once while this composable stays in composition, not on
    // every recomposition.
    if (state.shouldPrecacheImages) {
        LaunchedEffect(Unit) {
            state.ads.forEach {
                preloadImage(it.url)
            }
        }
    }

    // The same saved list is passed to every page template, so all pages share one record of
    // indices across recomposition and saved-state restore.
    val metricEventHasBeenFiredForWeb =
        rememberSaveable {
            mutableListOf<Int>()
        }

    if (autoRotate) {
        LaunchedEffect(
            autoScrollJob.intValue,
            autoScrollEnabled.value,
        ) {
            // When a drag disables rotation, the key change cancels any pending delay or scroll,
            // and the relaunched effect does nothing.
            if (autoScrollEnabled.value) {
                delay(3000L)
                // Wraps around, for example from page 2 of 3 to (2+1) % 3 = 0; coerceAtLeast(1)
                // avoids a modulo by zero when there are no ads.
                pagerState.animateScrollToPage(
                    (pagerState.currentPage + 1) % pagerState.pageCount.coerceAtLeast(1),
                    animationSpec = spring(),
                )
                autoScrollJob.intValue += 1
            }
        }

        LaunchedEffect(isUserDragging.value) {
            // Only the start of a drag acts here; its end does not restart rotation.
            if (isUserDragging.value) {
                autoScrollPaused.value = true
                autoScrollEnabled.value = false
            }
        }

        LaunchedEffect(autoScrollPaused.value) {
            // Re-enabling changes a key of the rotation effect, which relaunches it with a fresh
            // delay.
            if (autoScrollPaused.value) {
                delay(8000L)
                autoScrollEnabled.value = true
                autoScrollPaused.value = false
            }
        }
    }
    Column(
        modifier = modifier.then(Modifier.testTag(TestTag.SwiftlyPritaTia)),
    ) {
        // With the beyond-viewport count set to the number of ads, every page stays composed, not
        // only the visible one.
        HorizontalPager(
            modifier = Modifier.testTag(TestTag.HorizontalPager),
            state = pagerState,
            pageSpacing = SwiftlySpacing.pageSpacing,
            beyondViewportPageCount = state.ads.size,
            pageContent = { page ->
                SwiftlyPritaTiaHorizontalTemplate(
                    page = page,
                    cachedViewRecords = cachedViewRecords,
                    pagerState = pagerState,
                    multiple = state,
                    metricEventHasBeenFiredForWeb = metricEventHasBeenFiredForWeb,
                )
            },
        )
        SwiftlyPritaTiaPageIndicator(state.ads.size, pagerState)
    }
}
