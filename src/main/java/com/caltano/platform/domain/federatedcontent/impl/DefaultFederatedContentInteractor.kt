package com.caltano.platform.domain.federatedcontent.impl

/**
 * Takes the concrete repository class, which is final, so callers cannot substitute a subclass.
 */
public class DefaultFederatedContentInteractor(
    private val repository: DefaultFederatedContentRepository
)
