/*
 * Renders one library component at a time inside SwiftlyTheme through a Robolectric compose rule,
 * then checks it through the semantics tree: shown text, content descriptions, a test tag for a
 * tap, and a disposal callback. Each test calls setContent once and then queries nodes. The
 * pinnable container test also flips snapshot state so its content leaves composition. Two tests
 * call sample screens directly, passing 0 and currentComposer as the arguments.
 */
package com.caltano.platform.componentlibrary.compose

import android.app.Application
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltano.platform.componentlibrary.compose.atom.close.SwiftlyCloseButton
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPin
import com.caltano.platform.componentlibrary.compose.container.swiftlypinnablecontainer.SwiftlyPinnableContainer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge.SwiftlyChallengeRewardBadge
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItem
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.compose.lanrarel.ui.SwiftlyGarnevioSampleScreenKt
import com.caltano.platform.ui.componentCore.FakeSwiftlyDirectionsButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapPinStyle
import com.caltano.platform.ui.componentCore.SwiftlyMapPinViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Components rendered from their view states, in the app's theme.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    /**
     * A fresh compose host for each test; setContent may be called only once per test on it.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aCountBadgeShowsItsCountCappedAtItsMaximum() {
        compose.setContent {
            // count 120 is above maxCount 99, so the badge is expected to show the cap with a plus
            // sign, "99+", and never "120".
            SwiftlyTheme { SwiftlyCountBadge(Modifier, SwiftlyCountBadgeViewState.Count(count = 120, maxCount = 99)) }
        }
        compose.onNodeWithText("99+").assertExists()
    }

    @Test
    fun aCloseButtonTapCallsItsAction() {
        // Counts calls of clickAction; the lambda captures this local and the assertion reads it
        // after the tap.
        var taps = 0
        compose.setContent {
            SwiftlyTheme { SwiftlyCloseButton(Modifier.testTag("close"), SwiftlyCloseButtonViewState(buttonType = SwiftlyCloseButtonType.OnLight, clickAction = { taps++ })) }
        }
        // The tag sits on the modifier handed to the button, so the node is found without relying
        // on its icon or text.
        compose.onNodeWithTag("close").performClick()
        assertEquals(1, taps)
    }

    @Test
    fun aChallengeRewardBadgeShowsItsTrophy() {
        compose.setContent {
            SwiftlyTheme { SwiftlyChallengeRewardBadge(SwiftlyChallengeRewardBadgeViewState(), Modifier) }
        }
        // The default view state is expected to draw its trophy icon with the content description
        // "TrophyFilled".
        compose.onNodeWithContentDescription("TrophyFilled").assertExists()
    }

    @Test
    fun aMapPinShowsTheImageOfItsStyle() {
        compose.setContent {
            SwiftlyTheme { SwiftlyMapPin(SwiftlyMapPinViewState("101", SwiftlyMapPinStyle.PinMyStoreFocused)) }
        }
        // The expected content description is the style's name, which is how the test tells which
        // image the style chose; the "101" argument is not checked.
        compose.onNodeWithContentDescription("PinMyStoreFocused").assertExists()
    }

    @Test
    fun aPinnableContainerShowsItsContentAndCallsBackWhenItLeaves() {
        // This is snapshot state, so assigning it later recomposes the content and removes the
        // container.
        var shown by mutableStateOf(true)
        var disposals = 0
        compose.setContent {
            // The container is composed only while shown is true; leaving composition should run
            // its onDispose once.
            SwiftlyTheme { if (shown) SwiftlyPinnableContainer(onDispose = { disposals++ }) { BasicText("Banner") } }
        }
        compose.onNodeWithText("Banner").assertExists()
        // While the content is still composed, no disposal has happened.
        assertEquals(0, disposals)

        // Setting false drops the container, and waitForIdle lets that recomposition finish before
        // the count is read; without it, disposals could still read 0.
        shown = false
        compose.waitForIdle()
        assertEquals(1, disposals)
    }

    @Test
    fun aStoreListItemShowsItsStoresName() {
        compose.setContent {
            // timeInfo is null, isMyStore is false, and the third argument is null; only the title
            // is asserted.
            SwiftlyTheme { SwiftlyStoreListItem(SwiftlyStoreListItemViewState(timeInfo = null, isMyStore = false, title = "Downtown Market", detail = "1 Main St"), Modifier, null) }
        }
        compose.onNodeWithText("Downtown Market").assertExists()
    }

    @Test
    fun aSampleScreenIsTitledWithItsOwnComponent() {
        // The sample screen is called on its Kt class with 0 and currentComposer; its title text
        // is expected to name the component.
        compose.setContent { SwiftlyTheme { SwiftlyGarnevioSampleScreenKt.SwiftlyGarnevioSampleScreen(0, currentComposer) } }
        compose.onNodeWithText("Garnevio Samples").assertExists()
    }

    // The directions button's samples: every one draws the button's icon but the skeleton, which
    // draws only its placeholder box.
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theDirectionsButtonSkeletonSampleDrawsOnlyItsPlaceholder() {
        // Unlike the other tests, this screen is composed without SwiftlyTheme; the qualifiers
        // above set a 360 by 2000 dp screen for this test only.
        compose.setContent { Component.SwiftlyDirectionsButton.SampleScreen(0, currentComposer) }
        // useUnmergedTree also finds icons whose descriptions are merged into a parent node; the
        // count is one fewer than the entries because the skeleton draws no icon, so 5 entries
        // would give 4 nodes.
        compose.onAllNodesWithContentDescription("Directions", useUnmergedTree = true)
            .assertCountEquals(FakeSwiftlyDirectionsButtonViewState.entries.size - 1)
    }
}
