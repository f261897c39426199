/*
 * Tells whether an error is a request error whose code is max-list-size-exceeded.
 */
package com.caltano.platform.domain.shoppinglist.model

import com.caltano.platform.framework.errors.Error

internal fun Error.isMaxListSizeExceeded() = this is Error.Request &&
  this.code == "max-list-size-exceeded"
