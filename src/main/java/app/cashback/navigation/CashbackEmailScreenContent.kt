package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.cashback.CashbackEmailScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState

/**
 * Wraps the email screen for navigation. The screen reads its state from the view model given
 * here, not from invoke's arguments.
 */
internal class CashbackEmailScreenContent(
    private val viewModel: AndroidCashbackEmailViewModel,
) : (ColumnScope, CashbackEmailViewState, Composer, Int) -> Unit {
    // The compiled form of a composable (ColumnScope, CashbackEmailViewState) lambda: the composer and
    // the changed flags come last, and the body runs as a composable with them.
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashbackEmailViewState,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            CashbackEmailScreen(viewModel)
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
