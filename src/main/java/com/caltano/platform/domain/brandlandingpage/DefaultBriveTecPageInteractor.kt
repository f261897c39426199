/*
 * Holds the repository passed in at construction and exposes it as a read-only public field.
 */
package com.caltano.platform.domain.brandlandingpage

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository

class DefaultBriveTecPageInteractor(briveTecPageRepository: DefaultBriveTecPageRepository) {
    /**
     * JvmField lets Java code read it as a plain field instead of through a getter.
     */
    @JvmField
    val repository: DefaultBriveTecPageRepository = briveTecPageRepository
}
