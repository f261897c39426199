package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.transaction.details.DefaultTransactionDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * The padding goes on the LazyColumn as a whole, so all rows from
 * fakeProductCatalogSearchBarInternals are inset together.
 */
internal val fakeProductCatalogSearchBar: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.padding(SwiftlySpacing.sectionSpacing),
        content = { fakeProductCatalogSearchBarInternals() },
    )
}

/**
 * The dispatcher is looked up by the viewModelDispatcher qualifier. The arguments are positional,
 * so their order must follow the constructor.
 */
internal val transactionDetailsViewModelDefinition: Definition<DefaultTransactionDetailsViewModel> = {
    DefaultTransactionDetailsViewModel(
        get<CoroutineDispatcher>(viewModelDispatcher),
        get<ViewModelDependencies>(),
        get<DefaultCashbackInteractor>(),
        get<ShopperAccountInteractor>(),
    )
}
