/*
 * Declares the Koin definitions for the cashback view models and the cashback navigation router,
 * plus an adapter that merges them into another module. Some definitions build the implementation
 * inline from injected interactors, validators and a dispatcher. Others reuse numbered shared
 * definition classes that are cast to Koin's Definition type. Reading cashbackKoinModule runs its
 * getter, so every read builds a fresh Module. CashbackKoinModule with kind 0 includes such a
 * module into the one it receives.
 */
package app.cashback5

import org.koin.core.definition.Definition

import com.caltano.platform.di.cashbackNavigationRouter
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.DefaultCashbackEmailViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel
import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimViewModel
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewModel
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator

import app.samples.SearchBarSampleLambda
import app.samples.CashbackBalanceViewModelFactory
import app.samples.ShareSheetSampleContent
import app.samples.TransactionDetailsModule

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.dsl.module

import unnamed.PreviewOrCashOutFactory

val cashbackKoinModule: Module
    get() {
        // Every entry is a factory, so each lookup creates a new instance rather than sharing one.
        return module {
            // The number passed to a shared definition class picks which definition it builds.
            factory<CashbackBalanceViewModel>(definition = SearchBarSampleLambda(1) as Definition<CashbackBalanceViewModel>)

            // These casts only check at runtime that the object is a function of two arguments.
            // The view-model type argument is erased, so a mismatched result would fail only once
            // the instance is used as that type.
            factory<CashbackBalanceV2ViewModel>(definition = CashbackBalanceV2Factory() as Definition<CashbackBalanceV2ViewModel>)
            factory<CashbackEmailViewModel> {
                // The dispatcher is fetched under the viewModelDispatcher qualifier, so an
                // unqualified CoroutineDispatcher definition would not satisfy it.
                DefaultCashbackEmailViewModel(
                    cashbackInteractor = get<DefaultCashbackInteractor>(),
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                )
            }

            factory<CashOutMethodsViewModel>(definition = PreviewOrCashOutFactory(2, 0.toByte()) as Definition<CashOutMethodsViewModel>)

            factory<CashbackBalanceStatusViewModel>(definition = CashbackBalanceViewModelFactory(1) as Definition<CashbackBalanceStatusViewModel>)
            factory<TransactionDetailsViewModel>(definition = TransactionDetailsModule(1) as Definition<TransactionDetailsViewModel>)

            factory<FileAClaimViewModel> {
                DefaultFileAClaimViewModel(
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    rebatesInteractor = get<DefaultRebatesInteractor>(),
                    shopperAccountInteractor = get<ShopperAccountInteractor>(),
                    emailValidator = get<EmailValidator>(),
                    phoneValidator = get<DefaultPhoneValidator>(),
                )
            }

            // Registered under the cashbackNavigationRouter qualifier, so callers must pass that
            // qualifier to get this router rather than another BaseNavigationRouter.
            factory<BaseNavigationRouter>(cashbackNavigationRouter, ShareSheetSampleContent(1) as Definition<BaseNavigationRouter>)
        }
    }

/**
 * Kind 0 installs the cashback module; any other kind is the card action that ignores its text.
 */
class CashbackKoinModule(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Module).includes(cashbackKoinModule)
        else -> {
            // The cast throws ClassCastException for null or non-String input; otherwise the text
            // is dropped and Unit is returned.
            p1 as String
            Unit
        }
    }
}
