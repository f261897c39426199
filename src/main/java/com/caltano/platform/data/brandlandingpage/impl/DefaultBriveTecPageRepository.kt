package com.caltano.platform.data.brandlandingpage.impl

/**
 * A repository for brand landing pages
 */
public class DefaultBriveTecPageRepository(
  private val briveTecPageDataSource: DefaultBriveTecPageRemoteDataSource,
)
