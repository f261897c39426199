/*
 * Groups the federated content ComponentsApi, exposed as a property, with a
 * RetailerManagedLandingPagesApi constructor argument.
 */
package com.caltano.platform.data.federatedcontent.impl

import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi

class DefaultFederatedContentApi(
    val componentsApi: ComponentsApi,
    retailerManagedLandingPagesApi: RetailerManagedLandingPagesApi,
)
