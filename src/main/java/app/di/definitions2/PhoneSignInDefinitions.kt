/*
 * Acts as a two-argument factory whose behavior is fixed by the variant chosen at construction.
 * Variants 0 and 1 treat the arguments as a Koin Scope and ParametersHolder and build the phone
 * sign-in or coupons view model. Any other variant treats them as a Compose Composer and an Int
 * and renders the decorator sample screen. The caller must pass the pair that matches the variant,
 * or a cast throws ClassCastException. The file-level suppression lets the code reach Compose
 * runtime members such as updateChangedFlags that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDecoratorSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneSignInDefinitions(
    private val variant: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any? {

    // Always selects the decorator sample screen branch.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(2, 0)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = first as Scope
                // The cast result is discarded; it only checks that the second argument is a
                // ParametersHolder and throws if it is not.
                second as ParametersHolder
                val phone = scope.get<FirebasePhoneAuthInteractor>()
                val validator = scope.get<DefaultPhoneValidator>()
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val session = scope.get<DefaultSessionInteractor>()
                val account = scope.get<ShopperAccountInteractor>()
                // All ten dependencies come from the same scope, and the dispatcher again uses the
                // viewModelDispatcher qualifier.
                return DefaultSignInWithPhoneViewModel(
                    phoneAuthInteractor = phone,
                    phoneValidator = validator,
                    dispatcher = dispatcher,
                    sessionInteractor = session,
                    dependencies = dependencies,
                    permissionController = scope.get<MobileSwiftlyPermissionController>(),
                    shopperAccountInteractor = account,
                    authenticator = scope.get<AndroidFirebaseAuthenticator>(),
                    settingsInteractor = scope.get<DefaultSettingsInteractor>(),
                    phoneInputNormalizer = scope.get<PhoneInputNormalizer>(),
                )
            }

            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                val model = scope.get<CouponsAndRebatesListViewModel>()
                return AndroidCouponsAndRebatesListViewModel(model)
            }

            else -> {
                val composer = first as Composer
                // Checks the argument type only; the Int is not passed on, and the screen gets the
                // value computed by updateChangedFlags instead.
                second as Int
                SwiftlyDecoratorSampleScreenKt.SwiftlyDecoratorSampleScreen(updateChangedFlags(1), composer)
                // Returns Unit because the composable produces no object.
                return Unit
            }
        }
    }
}
