@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.di

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.animation.SizeVectorLazyListLambda
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRemoteDataSource
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModelAndroid
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountFinishPhoneVerificationApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountStartPhoneVerificationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three bindings share this class. Kind 1 takes a Composer and an Int, while kind 0 and every
 * other value take a Koin scope and parameters, so a mismatched kind throws ClassCastException.
 */
class DealsListAndPhoneAuthFactory(
    val kind: Int,
) : Function2<Any, Any, Any?> {
    override operator fun invoke(p0: Any, p1: Any) = when (kind) {
        0 -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            val viewModel = scope.get<DealsListViewModel>(qualifier = null, parameters = null)
            DealsListViewModelAndroid(viewModel)
        }
        1 -> {
            val composer = p0 as Composer
            val int = p1 as Int
            val impl = composer as ComposerImpl
            // When the low two bits of int equal 2, no input changed and the body may skip: int 2
            // may skip, while 0, 1 or 3 emit the list.
            if (impl.shouldExecute(parametersChanged = (int and 0x3) != 0x2, flags = int and 0x1)) {
                // The list content is created once and kept across recompositions.
                var content = impl.rememberedValue()
                if (content === Composer.Empty) {
                    content = SizeVectorLazyListLambda(2)
                    impl.updateRememberedValue(content)
                }
                LazyColumn(
                    modifier = SizeKt.c,
                    content = content as SizeVectorLazyListLambda,
                )
            } else {
                impl.skipToGroupEnd()
            }
        }
        else -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            val qualifier = userContextRequester
            // Both phone verification APIs get the same kinds of dependencies, with the requester
            // resolved under the userContextRequester qualifier.
            DefaultCustomPhoneAuthRemoteDataSource(startPhoneVerificationApi = AccountStartPhoneVerificationApi(scope.get<AuthorizedRequester>(qualifier = qualifier, parameters = null), scope.get<SwiftlyHttpClient>(qualifier = null, parameters = null), true, scope.get<ErrorHandler>(qualifier = null, parameters = null)), finishPhoneVerificationApi = AccountFinishPhoneVerificationApi(scope.get<AuthorizedRequester>(qualifier = qualifier, parameters = null), scope.get<SwiftlyHttpClient>(qualifier = null, parameters = null), true, scope.get<ErrorHandler>(qualifier = null, parameters = null)))
        }
    }
}
