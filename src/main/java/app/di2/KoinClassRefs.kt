package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Returns the KClass of the type a definition lambda resolves from its scope.
 */
public object KoinClassRefs {
    /**
     * Only javaClass is read; scope, the names and params do not affect the result.
     */
    @JvmStatic
    public fun kotlinClassOf(scope: Scope, name: String, params: ParametersHolder, paramsName: String, javaClass: Class<*>): KClass<*> =
        javaClass.kotlin
}
