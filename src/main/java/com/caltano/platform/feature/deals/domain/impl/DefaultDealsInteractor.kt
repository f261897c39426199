package com.caltano.platform.feature.deals.domain.impl

/**
 * Holds a DefaultDealsRepository. This class declares no members of its own.
 */
class DefaultDealsInteractor(internal val dealsRepository: DefaultDealsRepository)
