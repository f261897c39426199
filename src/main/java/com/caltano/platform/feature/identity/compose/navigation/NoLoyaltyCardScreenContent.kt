/*
 * Draws the no-loyalty-card screen inside a column from its view state and forwards the screen's
 * intents to the view model's onIntent.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.noloyaltycard.NoLoyaltyCardScreen
import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState

public class NoLoyaltyCardScreenContent(
    private val viewModel: AndroidNoLoyaltyCardViewModel,
) {
    /**
     * Because this is an operator extension on ColumnScope, code inside a Column calls an instance
     * like a function, passing the state.
     */
    @Composable
    public operator fun ColumnScope.invoke(state: NoLoyaltyCardViewState) {
        NoLoyaltyCardScreen(state, viewModel::onIntent)
    }
}
