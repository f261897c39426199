package com.caltano.platform.domain.priretix.impl

import com.caltano.platform.framework.log.DefaultSwiftlyLogger

/**
 * DefaultShopperAddressInteractor works with shopper addresses through the repository.
 */
class DefaultShopperAddressInteractor(
    private val repository: DefaultShopperAddressRepository,
    logger: DefaultSwiftlyLogger,
)
