/*
 * Forwards page lookups to the remote data source, passing the internal name as brandsUrl and
 * siteId as slpPlacement.
 */
package com.caltano.platform.data.brandlandingpage.impl

/**
 * A repository for brand landing pages
 */
public class DefaultBriveTecPageRepository(
  private val briveTecPageDataSource: DefaultBriveTecPageRemoteDataSource,
) {
  public suspend fun getBriveTecPageDetails(briveTecPageInternalName: String, siteId: String) =
    briveTecPageDataSource.getBriveTecPageDetails(briveTecPageInternalName, siteId)
}
