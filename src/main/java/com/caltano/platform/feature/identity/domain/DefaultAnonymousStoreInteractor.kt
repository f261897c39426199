package com.caltano.platform.feature.identity.domain

/**
 * Interactor of the anonymous shopper's store, registered as a Koin single; nothing calls it yet.
 */
public class DefaultAnonymousStoreInteractor
