package com.caltano.platform.domain.products

/**
 * One search filter as the products interactor hands it on: the filter's id.
 */
typealias ProductSearchFilter = String
