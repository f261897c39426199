package com.caltano.platform.framework.batcher

import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * This class has ability to merge several requests (according to share strategy) for same repository method
 * into one request (according to batch operation).
 * It needs to be cared about this class lifecycle.
 *
 * @param coroutineDispatcher Coroutine dispatcher to perform commands on.
 * @param systemTimeProvider Source of the current time used for timeouts.
 * @param fetchOperation Operation to be performed,
 * @param multiplexer Used to merge calls and then to extract call results
 * */
internal class DataFetchBatcher<BatchedArgs, BatchedData, SingleArg, SingleData>(
    coroutineDispatcher: CoroutineDispatcher,
    private val systemTimeProvider: SystemTimeProvider,
    private val fetchOperation: suspend (BatchedArgs) -> BatchedData,
    private val multiplexer: BatchRequestMultiplexer<BatchedArgs, BatchedData, SingleArg, SingleData>
) {
    private val pendingArgs = mutableMapOf<Any, List<SingleArg>>()
    private val timeoutStartTimes = mutableMapOf<Any, Long>()

    private val requestFlow = MutableSharedFlow<Pair<ShareStrategy, SingleArg?>>()
    private val resultFlow = MutableSharedFlow<Triple<ShareStrategy, List<SingleArg>, BatchedData>>(replay = 0)

    init {
        val coroutineScope = CoroutineScope(coroutineDispatcher)
        // Started undispatched, so the collector is subscribed once the batcher is built; a request
        // sent before it subscribes would find no collector and be dropped.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            requestFlow.collect { (strategy, arg) ->
                // A timer's wake-up carries no argument, and finds nothing to do once its batch has
                // been fetched.
                if (arg == null && strategy.key !in pendingArgs) return@collect
                val args = (pendingArgs[strategy.key] ?: emptyList()) + listOfNotNull(arg)
                pendingArgs[strategy.key] = args

                // Wake the collector after the timeout so the batch gets re-evaluated
                if (strategy is TimeoutShareStrategy && timeoutStartTimes[strategy.key] == null) {
                    val startTime = systemTimeProvider.currentTimeMillis()
                    launch {
                        delay(strategy.timeoutInMs.toLong())
                        requestFlow.emit(Pair(strategy, null))
                    }
                    // Only the first request of a batch starts a timer, so the timeout is measured
                    // from that request.
                    timeoutStartTimes[strategy.key] = startTime
                }

                @Suppress("UNCHECKED_CAST")
                val shouldPerformCall = when (strategy) {
                    is ShareStrategy.RefCount -> {
                        // A count of 3 fires on the third request for the key; a count of zero or
                        // less fires on every request.
                        args.size == strategy.count || strategy.count <= 0
                    }

                    is ShareStrategy.RefCountWithTimeout -> {
                        args.size == strategy.count || strategy.count <= 0
                                || hasTimeoutPassed(strategy as TimeoutShareStrategy)
                    }

                    is ShareStrategy.Timeout -> {
                        hasTimeoutPassed(strategy)
                    }
                }

                if (!shouldPerformCall) {
                    return@collect
                }

                // Both entries are cleared before fetching, so the next request with this key
                // starts a new batch.
                pendingArgs.remove(strategy.key)
                timeoutStartTimes.remove(strategy.key)

                // The fetch runs inside the collector, so no further requests are taken in until
                // it returns and its result is emitted.
                val response = fetchOperation(multiplexer.mergeArgs(ArrayList(args)))
                resultFlow.emit(Triple(strategy, args, response))
            }
        }
    }

    /**
     * Emit event to request flow. This function will only complete after [resultFlow] will produce event from corresponding strategy
     *
     * @param shareStrategy Strategy according to which we will trigger the call, params will be merged only if they have the same [shareStrategy]
     * @return  Data extracted from the batched call result
     * */
    suspend fun fetchData(arg: SingleArg, shareStrategy: ShareStrategy): SingleData = coroutineScope {
        // Results are matched by strategy equality and by the caller's argument, so a caller that
        // joins while a batch is fetched waits for a batch that holds it. The caller listens before
        // it sends its request, so a batch that its request completes cannot be missed.
        val result = async(start = CoroutineStart.UNDISPATCHED) {
            resultFlow.first {
                it.first == shareStrategy && arg in it.second
            }
        }
        requestFlow.emit(Pair(shareStrategy, arg))
        // Each caller pulls out only the data for its own argument.
        multiplexer.extractData(result.await().third, arg)
    }

    private fun hasTimeoutPassed(strategy: TimeoutShareStrategy): Boolean {
        val now = systemTimeProvider.currentTimeMillis()
        // A missing start time counts as 0, which makes the timeout count as passed.
        val start = timeoutStartTimes[strategy.key] ?: 0L
        val passed = now - start

        return passed >= strategy.timeoutInMs
    }
}
