package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewModel
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import org.koin.core.scope.Scope

// Koin definition shared by several bindings; `variant` picks which one is built.
internal class SignInWithPhoneFactory(
    private val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {

        0 -> {
            with(p1 as Scope) {
                AndroidSignInWithPhoneViewModel(
                    get<SignInWithPhoneViewModel>(),
                )
            }
        }

        else -> {
            with(p1 as Scope) {
                // get() takes its type from messageParsersList, so it fetches the matching list
                // binding. The handler list always starts empty.
                JSMessageHandlerConfig(
                    parsers = get(),
                    handlers = emptyList(),
                )
            }
        }
    }
}
