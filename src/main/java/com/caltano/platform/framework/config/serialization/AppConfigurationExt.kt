package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.PackageConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.TenantConfiguration

/**
 * Picks the build type from the tenant's service environment. Only PROD also looks at the package:
 * with isInternalBuild true it gives InternalProd, and with false it gives Store.
 */
fun getBuildType(
    tenantConfiguration: TenantConfiguration,
    packageConfiguration: PackageConfiguration,
): SwiftlyBuildType = when (tenantConfiguration.serviceEnvironment) {
    ServiceEnvironment.DEV -> SwiftlyBuildType.Dev
    ServiceEnvironment.PPE -> SwiftlyBuildType.PreProd
    ServiceEnvironment.PROD ->
        if (packageConfiguration.isInternalBuild) {
            SwiftlyBuildType.InternalProd
        } else {
            SwiftlyBuildType.Store
        }
}
