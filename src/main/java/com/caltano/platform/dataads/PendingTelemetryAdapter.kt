/*
 * Holds the column adapter that turns the payload map into its stored string and back.
 */
package com.caltano.platform.dataads

import app.cash.sqldelight.ColumnAdapter

class PendingTelemetry {
  class Adapter(
    val payloadAdapter: ColumnAdapter<LinkedHashMap<String, String>, String>,
  )
}
