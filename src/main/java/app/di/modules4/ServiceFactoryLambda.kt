/*
 * Two-argument callback whose caseIndex picks one of three factories. Case 0 is a Koin definition
 * that returns the system ConnectivityManager from the scope's Context, and AppModuleLambda
 * registers it. Case 1 looks up a serializer for a generic class. Any other index builds
 * DefaultMessageDetailsViewModel from four scope dependencies. The suppression lets the file call
 * the serialization helpers imported here, which the compiler would otherwise treat as
 * inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules4

import android.content.Context
import android.net.ConnectivityManager
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import kotlin.reflect.KType

class ServiceFactoryLambda(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // getSystemService returns a nullable untyped value, so the cast fails if no
                // connectivity service is returned.
                scope.get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            1 -> {
                val kclass = p1 as KClass<Any>
                val jt = p2 as List<KType>
                // Type-argument serializers come from an empty module, so only built-in or
                // generated serializers can be found; the !! throws if the lookup yields null.
                val args = EmptySerializersModule.serializersForParameters(jt, true)!!

                // If the lambda runs, it reads the first type argument, so jt must not be empty
                // then. A null result means no parametrized serializer was found. Otherwise the
                // serializer is wrapped to accept null values.
                kclass.parametrizedSerializerOrNull(args) { jt[0].classifier }?.nullable
            }
            else -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // All four dependencies come from the same scope. The dispatcher is looked up
                // under the viewModelDispatcher qualifier, so an unqualified CoroutineDispatcher
                // binding does not satisfy it.
                DefaultMessageDetailsViewModel(
                    singleThreadDispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
                    viewModelDependencies = scope.get<ViewModelDependencies>(),
                    inboxInteractor = scope.get<DefaultInboxInteractor>(),
                    configurationProvider = scope.get<AppConfigurationProvider>(),
                )
            }
        }
    }
}
