/*
 * Creates one dedicated single-thread coroutine dispatcher, visible across the module.
 */
package com.caltano.platform.data.shopperaccount.koin

import kotlinx.coroutines.newSingleThreadContext

internal val dispatcher = newSingleThreadContext("shopper-account")
