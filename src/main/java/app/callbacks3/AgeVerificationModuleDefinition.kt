/*
 * Callback chosen by kind: kind 0 casts its argument to Long and returns Unit, kind 1 registers an
 * age-verification interactor in a Koin module, and any other kind returns a copy of a wallet
 * state with noLoyaltyIdCounter set to zero.
 */
package app.callbacks3

import org.koin.core.definition.Definition

import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.ui.loyalty.wallet.WalletModelState
import app.di.definitions4.RewardsAgeVerificationFactory

class AgeVerificationModuleDefinition(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { p1 as Long; Unit }
        // As a Koin single, one instance built by RewardsAgeVerificationFactory(1) is shared by
        // every lookup in that Koin context.
        1 -> { val module = p1 as org.koin.core.module.Module; module.single<DefaultAgeVerificationInteractor>(definition = RewardsAgeVerificationFactory(1) as Definition<DefaultAgeVerificationInteractor>); Unit }
        else -> { val state = p1 as WalletModelState; state.copy(noLoyaltyIdCounter = 0) }
    }
}
