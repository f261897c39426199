/*
 * Builds the wallet view model, a PrireTix sample Compose screen or the Firebase phone auth
 * interactor from one two-argument function, chosen by the kind fixed at construction. Kind 0, and
 * every value other than 0 and 1, reads the arguments as a Koin Scope and ParametersHolder and
 * resolves all constructor arguments from that scope by type. The view model's dispatcher is the
 * one qualified lookup. Kind 1 reads the arguments as a Composer and an Int and draws the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import com.caltano.platform.compose.lanrarel.ui.SwiftlyPrireTixSampleScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.view.WindowInsetsCompat
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRepository
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

class WalletViewModelDefinitions(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any?> {
  // The single-argument form always selects the sample screen entry
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(1, 0)

  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // Both formatters are resolved here, so the scope must hold bindings for
        // SwiftlyNumberFormatter and PhoneNumberFormatter, or building the view model fails.
        DefaultWalletViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            rewardsInteractor = scope.get<DefaultRewardsInteractor>(),
            walletInteractor = scope.get<DefaultWalletInteractor>(),
            challengesInteractor = scope.get<DefaultChallengesInteractor>(),
            shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
            swiftlyNumberFormatter = scope.get<SwiftlyNumberFormatter>(),
            swiftlyPhoneNumberFormatter = scope.get<PhoneNumberFormatter>(),
        )
    }
    1 -> {
        val composer = p1 as Composer
        p2 as Int
        val screen: @Composable () -> Unit = { SwiftlyPrireTixSampleScreen() }
        // The composable lambda goes to JavaComposeBridge with the caller's composer and the flags
        // from updateChangedFlags(1). p2 is only type-checked, so a non-Int fails before anything
        // renders.
        JavaComposeBridge.invoke(screen, composer, updateChangedFlags(1))
        Unit
    }
    else -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // Kinds such as 2, 3 or -1 all land here, since only 0 and 1 are matched explicitly.
        FirebasePhoneAuthInteractor(
            firebaseAuthenticator = scope.get<AndroidFirebaseAuthenticator>(),
            customPhoneAuthRepository = scope.get<DefaultCustomPhoneAuthRepository>(),
            shopperIdAuthRepository = scope.get<DefaultShopperIdAuthRepository>(),
            configurationProvider = scope.get<AppConfigurationProvider>(),
            shopperAccountRepository = scope.get<DefaultShopperAccountRepository>(),
        )
    }
  }
}
