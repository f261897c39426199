/*
 * Produces, by the kind set at construction, the Android wrapper of the deals list view model, a
 * composable that lays out a full-size lazy column, or a remote phone auth data source. Kind 0 and
 * every kind other than 1 read their arguments as a Koin scope and parameter holder. Kind 1 reads
 * them as a composer and an int for the shared composable lambda. Mismatched arguments fail at the
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
        // The composable body runs with the caller's composer, which skips it when no input changed.
        1 -> singleChoiceFilterSampleList.invoke(p0 as Composer, p1 as Int)
        else -> {
            val scope = p0 as Scope
            val parametersHolder = p1 as ParametersHolder
            // Only the authorized requesters are resolved with the userContextRequester qualifier,
            // while the HTTP client and the error handler are resolved without one.
            val qualifier = userContextRequester
            // The start and finish verification APIs each get their own lookups of the same three
            // dependencies plus the literal true flag. Each API is therefore a separate
            // constructor call, even when the scope returns shared dependency instances.
            DefaultCustomPhoneAuthRemoteDataSource(startPhoneVerificationApi = AccountStartPhoneVerificationApi(scope.get<AuthorizedRequester>(qualifier = qualifier, parameters = null), scope.get<SwiftlyHttpClient>(qualifier = null, parameters = null), true, scope.get<ErrorHandler>(qualifier = null, parameters = null)), finishPhoneVerificationApi = AccountFinishPhoneVerificationApi(scope.get<AuthorizedRequester>(qualifier = qualifier, parameters = null), scope.get<SwiftlyHttpClient>(qualifier = null, parameters = null), true, scope.get<ErrorHandler>(qualifier = null, parameters = null)))
        }
    }
}

/**
 * This lambda is held in a file-level value, so every kind-1 call reuses one composable lambda
 * instance.
 */
private val singleChoiceFilterSampleList = composableLambdaInstance(-1, true, @Composable {
    // The list content is created once and kept across recompositions.
    val content = remember { SizeVectorLazyListLambda(2) }
    // The column fills all the space its parent allows, and the remembered lambda is called with
    // the list scope so it can add the items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = { content(this) },
    )
})
