/*
 * Koin definition that hands out the shared Default dispatcher for CPU-bound coroutine work.
 */
package app.account.beans

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.Definition

val dispatchersProviderBean: Definition<CoroutineDispatcher> = {
	Dispatchers.Default
}
