/*
 * Holds a ShoppersAddressApi client and has no behaviour of its own.
 */
package com.caltano.platform.data.priretix

import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi

class DefaultShoppersAddressApi(
  val shoppersAddressServiceApi: ShoppersAddressApi
)
