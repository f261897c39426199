/*
 * Wraps the Koin scope in a lambda that resolves ShopperAccountInteractor only when invoked, so
 * callers can delay the lookup.
 */
package com.caltano.platform.feature.consentmanagement.koin

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import org.koin.core.scope.Scope

@Suppress("LocalVariableName", "TopLevelPropertyNaming")
internal fun ShopperAccountInteractorFactory(scope: Scope): () -> ShopperAccountInteractor = { scope.get<ShopperAccountInteractor>() }
