/*
 * Returns a lambda that looks up ConsentManagerNativeSdk in the Koin scope only when called, and
 * again on each call.
 */
package com.caltano.platform.feature.consentmanagement.koin

import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk
import org.koin.core.scope.Scope

@Suppress("LocalVariableName", "TopLevelPropertyNaming")
internal fun ConsentManagerNativeSdkFactory(scope: Scope): () -> ConsentManagerNativeSdk = { scope.get<ConsentManagerNativeSdk>() }
