package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.cashback.CashbackEmailScreen
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState

/**
 * Wraps the email screen for navigation. The screen reads its state from the view model given
 * here, not from invoke's arguments.
 */
internal class CashbackEmailScreenContent(
    private val viewModel: AndroidCashbackEmailViewModel,
) : @Composable (ColumnScope, CashbackEmailViewState) -> Unit {
    @Composable
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashbackEmailViewState,
    ) {
        CashbackEmailScreen(viewModel)
    }
}
