/*
 * Decodes an HTTP response body into a BonusOffersRedeemedResponse, using a Json set up by
 * RedeemedCpgBonusOffersJsonConfig. Verbose Timing log lines bracket the decode and share one
 * random number, so each start line can be matched to its end line. If decoding throws, the
 * exception leaves the call and no done line is logged.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersRedeemedResponse
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

class RedeemedCpgBonusOffersResponseParser : (SwiftlyHttpResponse) -> BonusOffersRedeemedResponse {

    override operator fun invoke(response: SwiftlyHttpResponse): BonusOffersRedeemedResponse {
        val random = Random.Default.nextInt()

        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $random" }

        val result = Json(builderAction = RedeemedCpgBonusOffersJsonConfig()).decodeFromString(
            deserializer = BonusOffersRedeemedResponse.serializer(),
            string = response.body,
        )

        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $random" }

        return result
    }

}
