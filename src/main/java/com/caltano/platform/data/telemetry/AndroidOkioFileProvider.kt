/*
 * Holds an Android Context so persistence can reach the app files directory.
 */
package com.caltano.platform.data.telemetry

import android.content.Context

class AndroidOkioFileProvider(
  val context: Context,
)
