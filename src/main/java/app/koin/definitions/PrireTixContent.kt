/*
 * Routes one untyped argument to a setup step chosen by caseIndex. Index 1 fills a Koin module
 * with factory definitions for the BriveTec page view models, their subpages, the video player and
 * a qualified navigation router. Each definition delegates to a shared factory lambda and passes
 * on the resolving scope and the lookup parameters. The other indices declare an optional String
 * navigation argument, clear the phone sign-in error, add seven fixed items to a lazy list, mark a
 * cash-out save as loading, or accept a String and do nothing.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.definitions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.navigation.deferred.briveTecViewModelFactory
import app.navigation.deferred.couponRebateSubpageViewModelFactory
import app.navigation.deferred.productGridViewModelFactory
import app.navigation.deferred.ProductListViewModelFactory
import app.navigation.deferred.VideoPlayerFactoryLambda
import di.shopping.briveTecProductSubpageViewModelFactory
import app.koin.definitions.DataSourceFactoryLambda
import app.koin.definitions.ServiceFactoryLambda
import app.koin.definitions.KoinDefinition2

import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlySelleLioSampleScreenKt`
import com.caltano.platform.di.briveTecPageNavigationRouter
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductGridViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductListViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class PrireTixContent(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            1 -> {
                val module = p as Module

                // Registers under BriveTecPageViewModel and no qualifier. Lookups must request
                // exactly this class.
                module.factory<BriveTecPageViewModel> { (briveTecViewModelFactory)(this, it) }

                // These are factory definitions, not single ones, so every get or inject runs the
                // lambda again and yields a new instance. The lambda's this is the resolving Scope
                // and it is the caller's ParametersHolder, and both are passed on unchanged.
                module.factory<DefaultBriveTecPageProductGridViewModel> { (productGridViewModelFactory)(this, it) }

                // The ProductListViewModelFactory object is built inside the lambda, so a new one
                // is created on every resolution.
                module.factory<DefaultBriveTecPageProductListViewModel> { (ProductListViewModelFactory())(this, it) }

                module.factory<BriveTecCouponRebateSubpageViewModel> { (couponRebateSubpageViewModelFactory)(this, it) }

                module.factory<BriveTecProductSubpageViewModel> { (briveTecProductSubpageViewModelFactory)(this, it) }

                // ServiceFactoryLambda(2) returns Any?, so the cast fails at resolution time if
                // that case yields another type. The same holds for each casted definition below.
                module.factory<BriveTecPageVideoViewModel> { (ServiceFactoryLambda(2))(this, it) as BriveTecPageVideoViewModel }

                module.factory<BriveTecPageRecipeViewModel> { (DataSourceFactoryLambda(2))(this, it) as BriveTecPageRecipeViewModel }

                // This is the only definition with a qualifier. Callers must ask for
                // BaseNavigationRouter with briveTecPageNavigationRouter, and an unqualified
                // lookup will not reach it.
                module.factory<BaseNavigationRouter>(briveTecPageNavigationRouter) { (KoinDefinition2(2))(this, it) as BaseNavigationRouter }

                module.factory<VideoPlayerViewModel> { (VideoPlayerFactoryLambda(0))(this, it) as VideoPlayerViewModel }
                Unit
            }

            // Clears only the send-code error, and every other field, including the loading flag,
            // is kept.
            2 -> (p as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState).copy(sendCodeToPhoneError = null)
            3 -> {
                val listScope = p as LazyListScope
                // Seven items with no key are added in order from a to g, so each is identified by
                // its position. Reordering these calls changes which slot's saved item state each
                // one receives.
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.a)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.b)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.c)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.d)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.e)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.f)
                listScope.item(content = `ComposableSingletons$SwiftlySelleLioSampleScreenKt`.g)
                Unit
            }

            // LOADING marks the save as in progress. Case 1 of SaveSuccessLambda and of
            // SaveFailureLambda sets SUCCESS and FAILURE on the same model.
            4 -> (p as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.LOADING)
            else -> {
                // The cast throws for null or any non-String.
                p as String
                Unit
            }
        }
    }
}
