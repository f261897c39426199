/*
 * Checks that intoSetSingle entries join the set they name, or the clearables set when none is
 * named, in a Koin application built from one module.
 */
package com.caltano.platform.util.koin

import com.caltano.platform.di.clearables
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class MultibindingTest {
    @Test
    fun entriesJoinTheirSetWhenKoinStarts() {
        val handlers = named("handlers")
        val koin = koinApplication {
            modules(
                module {
                    set(handlers)
                    set(clearables)
                    // A single is created on its first get, so the entry declared after it is
                    // already in the set when the list is read.
                    single { getSet<String>(handlers).toList() }
                    intoSetSingle(handlers) { "external url" }
                    intoSetSingle { 42 }
                },
            )
        }.koin
        assertEquals(listOf("external url"), koin.get<List<String>>())
        assertEquals(setOf(42), koin.get<Set<Int>>(clearables))
    }
}
