package com.caltano.platform.util.koin

import com.caltano.platform.di.clearables
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * get [Set]  with registered Qualified item
 *
 * $set is generic for
 * get<Set<T>>(qualifier)
 */
public inline fun <reified T> Scope.getSet(qualifier: Qualifier?): MutableSet<T> = get(qualifier = qualifier)

/**
 * assigns set class for multibinding
 */
public fun Module.set(qualifier: Qualifier) {
    // Root-scope singleton typed as Set under this qualifier, and it starts as an empty mutable
    // set; it is indexed only by primary type and qualifier.
    single<Set<*>>(qualifier) { mutableSetOf<Any?>() }
}

/**
 * Declares a singleton that, when Koin starts, is created and added to the set under [qualifier]
 * (see [set]); by default the set of what is cleared on sign-out.
 */
public inline fun <reified T> Module.intoSetSingle(
    qualifier: Qualifier = clearables,
    noinline definition: Definition<T>,
) {
    single(createdAtStart = true) { parameters ->
        definition(parameters).also { getSet<Any?>(qualifier).add(it) }
    }
}
