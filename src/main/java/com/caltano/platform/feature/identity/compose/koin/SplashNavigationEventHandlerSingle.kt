/*
 * Creates the Splash navigation event handler for a Koin definition and adds it to the collection
 * getSet returns for the qualifier handed to the constructor.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.SplashNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [SplashNavigationEventHandler]
 *
 * Will put SplashNavigationEvent handler into set of event handlers
 */
internal class SplashNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The value returned to Koin is the same object just added, since also yields its receiver
   * unchanged after running the add.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { SplashNavigationEventHandler() }
      .also { splashNavigationEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(splashNavigationEventHandler)
      }
}
