/*
 * Builds one of two Koin definitions chosen by `variant`: an AndroidCodeVerificationViewModel
 * wrapping a CodeVerificationViewModel resolved from the scope, or a one-element list holding a
 * new WebDomainWebMessageParser.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewModel
import com.caltano.platform.feature.webview.presentation.WebDomainWebMessageParser
import org.koin.core.scope.Scope

// Koin definition shared by several bindings; `variant` picks which one is built.
internal class CodeVerificationFactory(
    private val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Variant 0 selects the view model; every other value, negatives included, gives the parser
     * list.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {

        0 -> {
            with(p1 as Scope) {
                AndroidCodeVerificationViewModel(
                    get<CodeVerificationViewModel>(),
                )
            }
        }

        else -> {
            listOf(
                WebDomainWebMessageParser(),
            )
        }
    }
}
