/*
 * Puts four unrelated function bodies behind one (Any?) -> Any? class, and the integer given at
 * construction picks the body. Id 0 adds five required app config string elements to a descriptor
 * builder. Id 1 returns an unknown error that wraps a sign-in failure, and id 2 logs a verbose tap
 * message. Any other id registers a singleton in a Koin module. Ids 0 and else cast their input,
 * so the caller must pass the type that branch expects. The file opts into Koin's internal API so
 * that it can call indexPrimaryType and build bean definitions directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cashback2

import org.koin.core.qualifier._q
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.logger
import app.di7.appRatingFactory
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Shared function body selected by [`$id`]: serial elements of the app config, a sign-in failure error,
 * a logged tap, or the app rating Koin singleton.
 */
class AppConfigFunction(val `$id`: Int) : (Any?) -> Any? {
    /**
     * The id is fixed at construction, so an instance always runs the same branch; ids such as 3,
     * -1 or 100 all reach the else branch.
     */
    override fun invoke(input: Any?): Any? = when (`$id`) {
        0 -> {
            // The cast throws ClassCastException for any other input; the five elements get
            // indices 0 to 4 in the order they are added.
            val serialDesc = input as ClassSerialDescriptorBuilder
            serialDesc.element("baseUrl", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("adsBaseUrl", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("analyticsBaseUrl", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("type", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("staticContentBaseUrl", descriptor = String.serializer().descriptor, isOptional = false)
            Unit
        }

        // Ignores its input and builds a new exception on each call, so the error's stack trace
        // points to this call.
        1 -> {Error.Unknown(IllegalStateException("Failed to sign in with custom token"))
        }
        2 -> {
            // Ignores its input; the branch result is the return value of the logger call.
            logger.v(messageString = "Tapped 'Horizontal Info Fill'")
        }
        else -> {run {
            val current = input as Module
            // Registers DefaultAppRatingInteractor in the root scope as an unqualified singleton
            // with no secondary types, so it resolves only by that exact class. appRatingFactory
            // builds it, and Koin creates it on the first request and reuses it afterwards.
            current.indexPrimaryType(instanceFactory = SingleInstanceFactory(beanDefinition = BeanDefinition<DefaultAppRatingInteractor>(scopeQualifier = _q("_root_"), primaryType = DefaultAppRatingInteractor::class, secondaryTypes = emptyList(), definition = appRatingFactory, kind = Kind.Singleton, qualifier = null)))
        }
        }
    }
}
