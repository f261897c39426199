/*
 * Shopping-list network client that adds no behaviour of its own to the ShoppingListV1Api base
 * class and only forwards its construction arguments.
 */
package com.caltano.platform.data.shoppinglist;

import com.caltano.platform.framework.data.network.AuthorizedRequester;
import com.caltano.platform.framework.data.network.ErrorHandler;
import com.caltano.platform.net.client.SwiftlyHttpClient;
import com.caltano.platform.swiftlyservice.shoppinglist.api.ShoppingListV1Api;

public final class ShoppingListApi extends ShoppingListV1Api {

  public ShoppingListApi(
      AuthorizedRequester authorizedRequester,
      SwiftlyHttpClient httpClient,
      boolean verboseLogging,
      ErrorHandler errorHandler,
      String absoluteBasePathOverride,
      boolean clearPreviousLogOnStart
  ) {
    // All six arguments pass through unchanged and in the same order, so the base class alone
    // decides how the requester, client, error handler, path override and both logging flags are
    // used.
    super(authorizedRequester, httpClient, verboseLogging, errorHandler, absoluteBasePathOverride,
        clearPreviousLogOnStart);
  }

}
