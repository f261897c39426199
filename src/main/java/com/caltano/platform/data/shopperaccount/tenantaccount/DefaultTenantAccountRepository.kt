/*
 * Holds the tenant-account remote data source, exposed internally, with no further behaviour.
 */
package com.caltano.platform.data.shopperaccount.tenantaccount

class DefaultTenantAccountRepository(
    internal val tenantAccountRemoteDataSource: DefaultTenantAccountRemoteDataSource,
)
