/*
 * Create, read, update and delete a shopper account, plus the attribute input fields for a given
 * use; get and delete take no id, and each call reports failure as the Error side of its Outcome.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * The consumer account service: [DefaultShopperAccountRemoteDataSource].
 */
interface ShopperAccountRemoteDataSource {
    suspend fun createShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error>

    suspend fun deleteShopperAccount(): Outcome<Unit, Error>

    suspend fun getShopperAccount(): Outcome<ShopperAccount, Error>

    /**
     * Returns input field descriptions for attributesUsage rather than an account.
     */
    suspend fun getShopperAttributesInputFields(
        attributesUsage: AttributesUsage,
    ): Outcome<List<ShopperAttributeInput>, Error>

    suspend fun updateShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error>
}
