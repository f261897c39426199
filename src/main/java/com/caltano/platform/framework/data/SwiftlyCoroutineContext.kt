/*
 * Creates one dedicated thread, wrapped as a coroutine dispatcher that is visible across the
 * module.
 */
package com.caltano.platform.framework.data

import kotlinx.coroutines.newSingleThreadContext

internal val dispatcher = newSingleThreadContext("swiftly-in-memory")
