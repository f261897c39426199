package com.caltano.platform.feature.identity.data

/**
 * Repository of the anonymous shopper's store. Koin registers it beside
 * [LocalAnonymousStoreDataSource]; nothing reads from it yet.
 */
public class DefaultAnonymousStoreRepository
