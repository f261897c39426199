/*
 * Tests how mapCommonState chooses the display error for a composite's state. A screen view model
 * shows its own failed-load error first and otherwise passes on its children's. A plain component
 * shows only its own error, as an empty state or an alert.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class CommonStateTest {
    private data class Composite(
        override val commonState: CommonState,
        override val childrenViewState: CommonViewState,
    ) : CompositeStateCommon {
        override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any =
            copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * Every interface method of the proxy returns null. The tests vary only the interface it
     * implements, screen or plain component.
     */
    private fun viewModel(type: Class<*>) =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as MviViewModel<*, *, *, *>

    private val screen = viewModel(ScreenViewModel::class.java)
    private val component = viewModel(MviViewModel::class.java)
    /**
     * The children's display error, an alert titled "child".
     */
    private val childError = CommonDisplayError.Alert(InContentAlertViewState.Error(title = "child"))

    // An error comes with a failed load unless [load] says otherwise.
    private fun composite(error: Error?, load: LoadState = if (error == null) LoadState.Loaded else LoadState.Failed) = Composite(
        CommonState(dataLoadState = load, error = error),
        CommonViewState(commonDisplayError = childError, appRatingVisible = true),
    )

    @Test
    fun aScreenShowsItsOwnErrorFirstThenItsChildren() {
        // The screen's own Network error after a failed load becomes an EmptyState carrying the
        // metadata "network".
        val own = screen.mapCommonState(composite(Error.Network), TestStringProvider).commonDisplayError
        assertTrue(own is CommonDisplayError.EmptyState)
        assertEquals("network", own?.metadata)
        val child = screen.mapCommonState(composite(null), TestStringProvider)
        // Without an error of its own, the screen passes on the same child error object, the
        // Loaded state and the child's app-rating flag.
        assertSame(childError, child.commonDisplayError)
        assertEquals(LoadState.Loaded, child.dataLoadState)
        assertTrue(child.appRatingVisible)
        // An action's error after a good load (a wrong password) stays in the screen's own form.
        assertSame(childError, screen.mapCommonState(composite(Error.Server, LoadState.Loaded), TestStringProvider).commonDisplayError)
    }

    @Test
    fun aComponentShowsOnlyItsOwnErrorAsEmptyStateOrAlert() {
        // With no error of its own, a component shows nothing, even though its children have an
        // error.
        assertNull(component.mapCommonState(composite(null), TestStringProvider).commonDisplayError)
        assertTrue(component.mapCommonState(composite(Error.Network), TestStringProvider).commonDisplayError is CommonDisplayError.EmptyState)
        // A Server error after a failed load gives an Alert carrying the metadata "server", not an
        // empty state.
        val alert = component.mapCommonState(composite(Error.Server), TestStringProvider).commonDisplayError
        assertTrue(alert is CommonDisplayError.Alert)
        assertEquals("server", alert?.metadata)
    }
}
