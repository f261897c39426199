/*
 * Resolves the consent SDK from a Koin scope. It falls back to a no-op SDK when the resolved
 * instance is not the Android implementation.
 */
package app.consent

import app.di2.KoinClassRefs
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk
import com.caltano.platform.feature.consentmanagement.external.NoOpAndroidConsentManagerNativeSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentSdkResolver : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(this_single: Scope, it: ParametersHolder): Any {
        // The as? cast turns a null or differently typed result into the NoOp fallback instead of
        // throwing.
        return this_single.get<Any?>(qualifier = null, clazz = KoinClassRefs.kotlinClassOf(this_single, "\$this\$single", it, "it", ConsentManagerNativeSdk::class.java)) as? AndroidConsentManagerNativeSdk ?: NoOpAndroidConsentManagerNativeSdk()
    }
}
