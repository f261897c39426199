package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributes

/**
 * Checks the profile form's inputs and turns them back into the account's attributes.
 */
interface UpdateShopperAccountAttributesMapper {
    fun areInputsValid(
        inputs: List<ShopperAttributeInput>,
        initialInputs: List<ShopperAttributeInput>,
    ): Boolean

    fun mapInputsToShopperAttributes(
        inputs: List<ShopperAttributeInput>,
        mergeWith: ShopperAccount,
    ): ShopperAttributes
}
