/*
 * Links the current shopper to an Airship identity and falls back to anonymize whenever no
 * identity is applied.
 */
package com.caltano.platform.feature.inbox.airship

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource

internal class AirshipShopperIdentificationRemoteDataSource(
    private val airshipNativeSdk: AirshipNativeSdk,
) : ShopperIdentificationRemoteDataSource {

    override suspend fun identifyAccount(shopperAccount: ShopperAccount?) {
        val airshipIdentity = shopperAccount?.attributes?.airshipIdentity
        // Short-circuiting means setUserIdentity is called only when an identity exists. A null
        // result from that call also leads to anonymize.
        if (airshipIdentity == null ||
            airshipNativeSdk.setUserIdentity(airshipIdentity) == null
        ) {
            airshipNativeSdk.anonymize()
        }
    }
}
