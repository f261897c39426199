package com.caltano.platform.framework.batcher

/**
 * Merges the arguments of single requests into one batched request, and picks each single
 * request's data out of the batched result.
 */
public interface BatchRequestMultiplexer<BatchedArgs, BatchedData, SingleArg, SingleData> {
    public fun mergeArgs(args: ArrayList<SingleArg>): BatchedArgs

    public fun extractData(data: BatchedData, arg: SingleArg): SingleData
}
