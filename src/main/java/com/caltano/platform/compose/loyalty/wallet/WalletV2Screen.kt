/*
 * Renders the wallet V2 screen from the optional wallet V2 view model held by the composite view
 * model. It shows a points balance garnevio only when that state is present, and always shows a
 * debug text below it. Both sit in one scrolling column with e spacing between children.
 */
package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevio
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel

@Composable
fun WalletV2Screen(
    compositeViewModel: WalletCompositeViewModel
) {

    // When the composite has no wallet V2 view model, the function returns before emitting
    // anything, so the screen stays empty.
    val vm = compositeViewModel.walletV2ViewModel ?: return
    // vm.viewState seeds the first composition. Each later emission of viewStateFlow recomposes
    // the column.
    val vmState = vm.viewStateFlow.collectAsState(vm.viewState)

    Column(
        modifier = Modifier
            .padding(vertical = SwiftlySpacing.e)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.e)
    ) {
        vmState.value.pointsBalanceGarnevioViewState?.let { viewState ->
            SwiftlyGarnevio(
                state = viewState,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.e)
            )
        }
        // spacedBy also applies around this Spacer, so the garnevio-to-text gap is e + h + e;
        // without a garnevio it leaves h + e above the text.
        Spacer(modifier = Modifier.size(SwiftlySpacing.h))

        // The debug text is drawn on every composition, whether or not the garnevio is shown.
        SwiftlyText(vmState.value.debugTextView)
    }
}
