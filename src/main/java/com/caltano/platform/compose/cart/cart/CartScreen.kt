/*
 * Shows the cart by first switching on the common load state: a centred spinner while loading, the
 * cart content once loaded, or an error empty state on failure. ContentView then switches on the
 * content state to pick one of three layouts: the filled list with a total bar, the empty cart
 * with a start-shopping button, or the no-fulfillment notice with redirect buttons. All
 * composables only read view state and pass the button and empty-state models straight to the
 * component library. CartRedirectButtons wraps the redirect row so it can be driven with an
 * explicit composer and changed flags.
 */
package com.caltano.platform.compose.cart.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.cart.CartLazyColumnContent

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction.SwiftlyTotalAction
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState
import com.caltano.platform.feature.cart.presentation.cart.CartRedirectButtonsViewState
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun CartScreen(
    state: CartViewState,
    model: CartViewModel,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The weight(1f) gives this Box all of the Column's height, so each load-state branch
        // fills the screen.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // Loading and Initialized share the spinner. A Failed state with a null errorViewState
            // draws nothing, leaving the Box blank.
            when (val dataLoadState = state.commonViewState.dataLoadState) {
                is LoadState.Loading,
                LoadState.Initialized -> {
                    // Modifier.align is only available here because the spinner sits in the Box's
                    // scope.
                    CircularProgressIndicator(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = LocalSwiftlyColors.current.accentsPrimary
                    )
                }
                is LoadState.Loaded -> {
                    // Only reached once data has loaded, so ContentView can assume
                    // contentViewState is ready to render.
                    ContentView(
                        state,
                        model.usersCurrentStoreViewModel,
                    )
                }
                is LoadState.Failed -> state.errorViewState?.let { errorViewState ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = LocalSwiftlyColors.current.layoutSurfaceLow,
                                shape = RectangleShape
                            ),
                        verticalArrangement = Arrangement.Center,
                        content = { item { SwiftlyEmptyState(errorViewState) } }
                    )
                }
            }
        }
    }
}

@Composable
fun ContentView(viewState: CartViewState, usersCurrentStoreViewModel: UsersCurrentStoreViewModel) {
    // Each content subtype maps to exactly one layout, so a new subtype needs its own branch here.
    when (val c = viewState.contentViewState) {
        is CartContentViewState.Content -> FilledCart(c)
        is CartContentViewState.Empty -> EmptyCart(c)
        is CartContentViewState.NoEcommFulfillmentSelected -> NoEcommFulfillmentSelected(c)
    }
}

@Composable
internal fun EmptyCart(
    empty: CartContentViewState.Empty
) {
    // The column fills the screen and can scroll, so the empty state and button stay reachable
    // when the space is too short for them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // This spacer and the one after the empty state have equal weight, so they split the
        // leftover height evenly and centre the empty state above the button.
        Spacer(modifier = Modifier.weight(1f))
        SwiftlyEmptyState(
            empty.emptyState,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.weight(1f))
        // Placed after the second spacer, the button sits at the bottom of the column with
        // extraLarge padding.
        SwiftlyButton(
            empty.startShoppingButton,
            modifier = Modifier
                .padding(SwiftlySpacing.extraLarge)
        )
    }
}

@Composable
internal fun FilledCart(content: CartContentViewState.Content) {
    Column {
        // The weight(1f) lets the list take whatever height the total bar below does not use, so
        // the bar stays on screen however long the cart is.
        Box(
            modifier = Modifier
                .background(
                    color = LocalSwiftlyColors.current.layoutSurfaceLow,
                    shape = RectangleShape
                )
                .weight(1f)
        ) {
            // The list paints layoutSurfaceHigh over the Box's layoutSurfaceLow. The test tag lets
            // tests find the list, and CartLazyColumnContent supplies its items.
            LazyColumn(
                modifier = Modifier
                    .background(color = LocalSwiftlyColors.current.layoutSurfaceHigh, shape = RectangleShape)
                    .testTag(TestTag.LazyColumn),
                content = { CartLazyColumnContent(content) }
            )
        }
        // The total bar is laid out after the weighted Box, so it always sits at the bottom.
        SwiftlyTotalAction(
            content.swiftlyTotalActionViewState,
            modifier = Modifier
                .background(
                    color = LocalSwiftlyColors.current.layoutSurfaceHigh,
                    shape = RectangleShape
                )
        )
    }
}

@Composable
internal fun NoEcommFulfillmentSelected(selected: CartContentViewState.NoEcommFulfillmentSelected) {
    // A Box stacks its children, so the centred empty state and the bottom-aligned buttons share
    // the same area and can overlap on short screens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        SwiftlyEmptyState(
            selected.emptyState,
            modifier = Modifier.align(alignment = Alignment.Center)
        )
        // RedirectButtons is a BoxScope extension, so it can only be called inside a Box like this
        // one.
        RedirectButtons(selected.redirectButtonsViewState)
    }
}

@Composable
private fun BoxScope.RedirectButtons(state: CartRedirectButtonsViewState) {
    // Both buttons get weight 1f. With two buttons each takes half the width after the medium gap.
    // With one, it takes the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter)
            .padding(SwiftlySpacing.large),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        SwiftlyButton(
            state.firstButton,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SwiftlySpacing.small)
        )

        // The second button is optional. When it is null the row holds only the first button.
        state.secondButton?.let { secondButton ->
            SwiftlyButton(
                secondButton,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SwiftlySpacing.small)
            )
        }
    }
}

/** Java-callable form of the redirect buttons for their restart lambda: the changed flags and composer first. */
fun CartRedirectButtons(changed: Int, composer: androidx.compose.runtime.Composer, state: CartRedirectButtonsViewState): Any {
    // The Box gives RedirectButtons the BoxScope receiver it needs, and its bottom-centre
    // alignment depends on that Box filling the available space.
    val content: @Composable () -> Unit = { Box(modifier = Modifier.fillMaxSize()) { RedirectButtons(state) } }
    // The wrapped content is handed to the bridge together with the composer and changed flags,
    // and the bridge's result is returned unchanged.
    return JavaComposeBridge.invoke(content, composer, changed)
}
