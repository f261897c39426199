/*
 * Acts as a one-argument function whose behavior is picked by the variant fixed at construction.
 * Variants 0 and 3 take a Koin Module and register definitions in it, variant 1 turns one cashback
 * state into another, variant 2 logs, and any other variant takes a pager state. Each registration
 * wraps an instance of one of the sibling two-argument factory classes. When Koin resolves the
 * definition, it passes the resolving Scope as the receiver and the ParametersHolder as the
 * argument, and the wrapper casts the factory's untyped result to the declared type. Variant 0
 * registers the five age-verification view models as factories, while variant 3 registers two
 * store interactors as singletons.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.deferred.bl

import com.caltano.platform.domain.storelocator.DefaultStoreAutoCompleteInteractor
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationDetailsViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationErrorViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationLandingViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationOTPViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.util.logger
import com.urbanairship.android.layout.environment.State.Pager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Koin module registrations and small state-update lambdas, selected by [variant].
 */
internal class AgeVerificationModuleLambda(
    private val variant: Int
) : Function1<Any?, Any?> {

    @Suppress("RemoveExplicitTypeArguments", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(arg: Any?): Any? {
        // Each branch expects a different argument type, so passing the wrong kind of argument for
        // the variant makes that branch's cast throw ClassCastException.
        return when (variant) {
            0 -> {
                val module: Module = arg as Module
                // ScopeViewModelFactory variant 0 builds the details view model from the scope;
                // the other factories below follow the same pattern with their own variant 0.
                val lambda = ScopeViewModelFactory(variant = 0)
                val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                // With Kind.Factory, each lookup runs the definition again and gets a new view
                // model. The null qualifier keys the definition by its class alone.
                // Only the primary type is indexed, and the secondary type list is empty. A lookup
                // must therefore ask for the exact class given here.
                module.factory<AndroidAgeVerificationDetailsViewModel> { (lambda)(this, it) as AndroidAgeVerificationDetailsViewModel }

                val lambda1 = LandingViewModelFactory(variant = 0)
                module.factory<AndroidAgeVerificationLandingViewModel> { (lambda1)(this, it) as AndroidAgeVerificationLandingViewModel }
                val lambda2 = ErrorViewModelFactory()
                module.factory<AndroidAgeVerificationErrorViewModel> { (lambda2)(this, it) as AndroidAgeVerificationErrorViewModel }
                val lambda3 = CarouselViewModelFactory(variant = 0)
                module.factory<AndroidAgeVerificationCarouselViewModel> { (lambda3)(this, it) as AndroidAgeVerificationCarouselViewModel }
                val lambda4 = OtpViewModelFactory(variant = 0)
                module.factory<AndroidAgeVerificationOTPViewModel> { (lambda4)(this, it) as AndroidAgeVerificationOTPViewModel }
                // Registration works by side effect on the module, so this branch returns Unit.
                Unit
            }

            1 -> {
                val cashbackBalanceV2ModelState: CashbackBalanceV2ModelState = arg as CashbackBalanceV2ModelState
                // copy builds a new state with the expiring-soon section expanded and leaves the
                // input unchanged.
                cashbackBalanceV2ModelState.copy(expiringSoonSectionExpanded = true)
            }

            2 -> {
                val title: String = arg as String
                logger.d { "SwiftlySelmeTor 'Skeleton' View All Button Action" }
            }

            3 -> {
                val module: Module = arg as Module
                val lambda = ScopeViewModelFactory(variant = 1)
                val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                // A single definition builds the interactor on first lookup and hands back that
                // same instance afterwards. ScopeViewModelFactory with a nonzero variant builds a
                // DefaultStoreLocatorInteractor, which is registered under the
                // StoreLocatorInteractor type, so lookups must ask for that interface.
                module.single<StoreLocatorInteractor> { (lambda)(this, it) as StoreLocatorInteractor }

                val lambda1 = LandingViewModelFactory(variant = 1)
                // LandingViewModelFactory with a nonzero variant supplies the auto-complete
                // interactor, registered here by its concrete class.
                module.single<DefaultStoreAutoCompleteInteractor> { (lambda1)(this, it) as DefaultStoreAutoCompleteInteractor }
            }

            else -> {
                val pager: Pager = arg as Pager
                // When pager.n is true, the branch returns the result of copy() with no changed
                // arguments; otherwise it returns the argument object itself.
                if (pager.n) {
                    pager.copy()
                } else {
                    pager
                }
            }
        }
    }

}
