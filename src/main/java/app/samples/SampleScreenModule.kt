package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.consumer.api.AccountDeleteApi
import org.koin.dsl.module

@Composable
private fun SampleScreenList() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {}
}

/**
 * single makes Koin build one AccountDeleteApi and reuse it. The first argument resolves the
 * requester bound under shopperAccountAuthorizedRequester, and the rest resolve by type.
 */
internal val SampleScreenModule = module {
    single<AccountDeleteApi> {
        AccountDeleteApi(
            get(shopperAccountAuthorizedRequester),
            get(),
            errorHandler = get(),
        )
    }
}
