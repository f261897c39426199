package com.caltano.platform.util.koin

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * get [Set]  with registered Qualified item
 *
 * $set is generic for
 * get<Set<T>>(qualifier)
 */
public inline fun <reified T> Scope.getSet(qualifier: Qualifier): Set<T> = get(qualifier = qualifier)

/**
 * assigns set class for multibinding
 */
public fun Module.set(qualifier: Qualifier) {
    // Root-scope singleton typed as Set under this qualifier, and it starts as an empty mutable
    // set; it is indexed only by primary type and qualifier.
    single<Set<*>>(qualifier) { mutableSetOf<Any?>() }
}
