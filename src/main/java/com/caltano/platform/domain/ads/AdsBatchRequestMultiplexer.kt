/*
 * Splits and joins ad requests for the batcher: mergeArgs folds the queued single-item arguments
 * into one AdsRequestArguments, and extractData turns the shared map result back into each
 * caller's own Outcome.
 */
package com.caltano.platform.domain.ads

import app.ads.SwiftlyAdPlacementLookup
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.batcher.BatchRequestMultiplexer
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Batches multiple requests for ad data into a single backend request.
 */
class AdsBatchRequestMultiplexer :
    BatchRequestMultiplexer<AdsRequestArguments, Outcome<Map<String, SwiftlyAdPlacement>, Error>, AdRequestArguments, Outcome<SwiftlyAdPlacement, Error>> {

    /**
     * Each caller gets the same batch Outcome, mapped through a SwiftlyAdPlacementLookup built
     * from that caller's own argument.
     */
    override fun extractData(
        data: Outcome<Map<String, SwiftlyAdPlacement>, Error>,
        arg: AdRequestArguments
    ): Outcome<SwiftlyAdPlacement, Error> =
        data.mapSuccess(SwiftlyAdPlacementLookup(arg))

    override fun mergeArgs(args: ArrayList<AdRequestArguments>): AdsRequestArguments {
        // Placement and screen are taken from the first argument only, so a batch should hold
        // requests for one placement and screen; an empty list throws NoSuchElementException.
        val first = args.first()
        return AdsRequestArguments(
            placementId = first.placementId,
            screenName = first.screenName,
            ids = args.map { it.id } as ArrayList<String>
        )
    }
}
