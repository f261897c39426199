/*
 * Builds one of two view model objects from a Koin scope, picked by the variant fixed when the
 * factory is made. Variant 0 builds a code verification view model from eight scope lookups.
 * Variant 1 wraps a challenge list composite view model in its Android form. Any other variant
 * only checks that the two arguments are a String and a Boolean and returns Unit. Only the Scope
 * branches read the first argument, and none reads the second.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class CodeVerificationAndChallengesFactory(
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The branch depends only on variant, so a given instance always produces the same kind of
        // result whatever arguments it gets.
        return when (variant) {
            0 -> {
                val scope = p1 as Scope
                // Each argument comes from the same scope, and the dispatcher is the one under the
                // view model qualifier. If the Koin module lacks any of the eight definitions,
                // scope.get throws and nothing is built.
                DefaultCodeVerificationViewModel(
                    firebasePhoneAuthInteractor = scope.get<FirebasePhoneAuthInteractor>(),
                    shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
                    sessionInteractor = scope.get<DefaultSessionInteractor>(),
                    dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = scope.get<ViewModelDependencies>(),
                    permissionsController = scope.get<MobileSwiftlyPermissionController>(),
                    systemTimeProvider = scope.get<SystemTimeProvider>(),
                    settingsInteractor = scope.get<DefaultSettingsInteractor>(),
                )
            }
            1 -> AndroidChallengesListCompositeViewModel((p1 as Scope).get<ChallengeListCompositeViewModel>())
            else -> {
                // These casts throw if the first argument is not a non-null String or the second
                // is not a non-null Boolean; otherwise the branch yields Unit.
                p1 as String
                p2 as Boolean
                Unit
            }
        }
    }
}
