/*
 * Provides one top-level dispatcher backed by a single dedicated thread, so coroutines sent to it
 * run one at a time.
 */
package com.caltano.platform.data.bralevo.impl.koin

import kotlinx.coroutines.newSingleThreadContext

val dispatcher = newSingleThreadContext("braleVo-localDataSource")
