/*
 * Tests the Outcome combinators. zipOutcomes merges all successes or gives the first error in
 * argument order. combineRequiredWithOptional fails only when the required outcome fails.
 */
package com.caltano.platform.framework.outcome

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OutcomeOperatorsTest {
    /**
     * Each helper returns a suspend lambda producing a fixed success or error.
     */
    private fun ok(value: Int): suspend () -> Outcome<Int, String> = { Outcome.Success(value) }
    private fun fail(error: String): suspend () -> Outcome<Int, String> = { Outcome.Error(error) }

    @Test
    fun zippingCombinesTheDataOrGivesTheFirstErrorInArgumentOrder() = runBlocking {
        assertEquals(Outcome.Success(3), zipOutcomes(ok(1), ok(2)) { a, b -> a + b })
        // Both fail, and the first argument's error is the one returned.
        assertEquals(Outcome.Error("first"), zipOutcomes(fail("first"), fail("second")) { a, b -> a + b })
        assertEquals(Outcome.Error("second"), zipOutcomes(ok(1), fail("second")) { a, b -> a + b })

        val sum = { a: Int, b: Int, c: Int, d: Int, e: Int -> a + b + c + d + e }
        assertEquals(Outcome.Success(15), zipOutcomes(sum, ok(1), ok(2), ok(3), ok(4), ok(5)))
        // The third and fifth fail; the third's error is returned.
        assertEquals(Outcome.Error("third"), zipOutcomes(sum, ok(1), ok(2), fail("third"), ok(4), fail("fifth")))
    }

    @Test
    fun onlyTheRequiredOutcomesErrorFailsTheCombination() = runBlocking {
        // A failed optional outcome becomes null beside the required data.
        assertEquals(Outcome.Success(1 to null), combineRequiredWithOptional(ok(1), fail("optional")))
        assertEquals(Outcome.Success(1 to 2), combineRequiredWithOptional(ok(1), ok(2)))
        assertEquals(Outcome.Error("required"), combineRequiredWithOptional(fail("required"), ok(2)))
    }
}
