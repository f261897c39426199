package app.samples

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.products.screens.ScreenLambdaDispatcher
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.transaction.details.DefaultTransactionDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The padding goes on the LazyColumn as a whole, so all the selection rows from
 * ScreenLambdaDispatcher(1) are inset together.
 */
internal val fakeProductCatalogSearchBar: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.padding(SwiftlySpacing.sectionSpacing),
        content = { ScreenLambdaDispatcher(1)(this) },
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

/**
 * Kind 0 draws the fake product catalog search bar with the caller's composer and flags; any
 * other kind builds the transaction details view model.
 */
class TransactionDetailsModule(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> JavaComposeBridge.invoke(fakeProductCatalogSearchBar, p1 as Composer, p2 as Int)
        else -> transactionDetailsViewModelDefinition(p1 as Scope, p2 as ParametersHolder)
    }
}
