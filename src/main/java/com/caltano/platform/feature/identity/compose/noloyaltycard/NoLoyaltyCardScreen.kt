/*
 * Draws the no-loyalty-card screen as a Scaffold on the low layout surface color, with a centered
 * floating button taken from ButtonSlot(1, state) and a body from loyaltyScreenItemRenderer for
 * the same state. The renderer's result is cast to a composable taking the scaffold padding.
 */
package com.caltano.platform.feature.identity.compose.noloyaltycard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import app.daldavan.ButtonSlot
import app.mirolor.loyaltyScreenItemRenderer
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardIntent
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState

/**
 * Screen composable for the NoLoyaltyCard feature.
 *
 * @param state The ViewState for the screen.
 * @param onIntent Callback for the Feature hosting this Screen.
 */
@Composable
fun NoLoyaltyCardScreen(
    state: NoLoyaltyCardViewState,
    onIntent: (NoLoyaltyCardIntent) -> Unit,
) {
    // The content lambda passes the Scaffold padding on to the renderer; when the cast result is
    // null, the labeled return ends the lambda and the body stays empty.
    Scaffold(
        floatingActionButton = { ButtonSlot(1, state)() },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
    ) LoyaltyScreenItemRenderer@{ padding ->
        state.apply {
            (loyaltyScreenItemRenderer(this) as (@Composable (PaddingValues) -> Unit)?)?.invoke(padding) ?: return@LoyaltyScreenItemRenderer
        }
    }
}
