/*
 * Identifies the shopper with the native SDK: it sets the account's external id as the user
 * identity when there is one, and otherwise anonymizes the SDK.
 */
package com.caltano.platform.feature.inbox.onesignal

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource

public class OneSignalShopperIdentificationRemoteDataSource(
    private val oneSignalNativeSdk: OneSignalNativeSdk,
) : ShopperIdentificationRemoteDataSource {
    override suspend fun identifyAccount(account: ShopperAccount?) {
        // Anonymize runs when the account is null, when its externalId is null, or when
        // setUserIdentity itself returns null, since each of these makes the condition false.
        if (account != null &&
            account.attributes.externalId?.let { oneSignalNativeSdk.setUserIdentity(it) } != null
        ) {
            // All set, nothing to do here
        } else {
            // Fall back to anonymous identification
            oneSignalNativeSdk.anonymize()
        }
    }
}
