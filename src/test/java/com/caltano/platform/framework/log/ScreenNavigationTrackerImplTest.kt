/*
 * Tests that ScreenNavigationTrackerImpl's state holds the latest screen and its parameters, with
 * the screen before it as the previous one.
 */
package com.caltano.platform.framework.log

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenNavigationTrackerImplTest {
    @Test
    fun theCurrentScreenBecomesThePreviousOne() {
        val tracker = ScreenNavigationTrackerImpl()
        tracker.onScreenChanged(ScreenName.Splash)
        tracker.onScreenChanged(ScreenName.ShoppingList, mapOf("tab" to "list"))
        // ScreenState holds the current screen, its parameters and the previous screen's name.
        assertEquals(ScreenState(ScreenName.ShoppingList, mapOf("tab" to "list"), ScreenName.Splash), tracker.state.value)
    }
}
