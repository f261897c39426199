package com.caltano.platform.componentlibrary.compose

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Components rendered from their view states, in the app's theme.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aCountBadgeShowsItsCountCappedAtItsMaximum() {
        compose.setContent {
            SwiftlyTheme { SwiftlyCountBadge(Modifier, SwiftlyCountBadgeViewState.Count(count = 120, maxCount = 99)) }
        }
        compose.onNodeWithText("99+").assertExists()
    }
}
