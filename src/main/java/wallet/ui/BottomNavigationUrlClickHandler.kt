/*
 * Turns a click on an external-URL bottom navigation entry into a wallet view model intent,
 * ignoring the clicked string.
 */
package wallet.ui

import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

internal class BottomNavigationUrlClickHandler(
    private val entry: WalletBottomNavigationEntry.ExternalUrl,
    private val urls: List<String>,
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onIntent(
            WalletIntent.OnBottomNavigationExternalUrlClicked(
                url = entry.externalUrl.url,
                title = urls[entry.externalUrl.index],
            )
        )
    }
}
