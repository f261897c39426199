@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import com.caltano.platform.compose.bannerlist.koin.BannerListNavigationEventHandlerSingle
import com.caltano.platform.compose.bannerlist.koin.BannerListNavigationEventHandlerQualifier
import com.caltano.platform.compose.bannerlist.navigation.BannerListNavigationEventHandler
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class KoinModuleLambdas(private val kind: Int): Function1<Any, Any> {
    // Selects the deals mapping branch; the source itself is not kept.
    constructor(source: DefaultDealsRemoteDataSource) : this(1)

    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (p1 as Function1<String, Unit>)("WriteInAction")
        1 -> DefaultDealsRemoteDataSource.mapDeals(p1 as DealsDto)
        // Clears any dialog and moves the claim to Submitting in a single copy.
        2 -> (p1 as FileAClaimModelState).copy(commonState = p1.commonState.copy(dialogViewState = null), claimState = ClaimState.Submitting)
        else -> {
            val module = p1 as Module
            // A root-scope singleton for BannerListNavigationEventHandler under
            // bannerListNavigationEventHandlerQualifier, with no secondary types.
            val definition = BeanDefinition(_q("_root_"), BannerListNavigationEventHandler::class, BannerListNavigationEventHandlerQualifier, BannerListNavigationEventHandlerSingle(navigationEventHandlerQualifier), Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(definition)
            // The same factory instance is passed twice, along with the module itself.
            ModuleBinder.registerSingle(module, factory, factory, module, "module")
            // Returns Unit explicitly so this branch still produces a value for Any.
            Unit
        }
    }
}
