/*
 * Persists telemetry events in events.txt in the app files directory, one JSON object per line.
 * Saving appends a line, loading decodes every line, and clearing deletes the file.
 * savedEventCount counts saves since construction or the last clear, not the lines already in the
 * file.
 */
package com.caltano.platform.data.telemetry

import com.caltano.platform.telemetry.logger.model.SwiftlyEvent

import kotlinx.serialization.json.Json

import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

import java.io.File

class OkioBatcherPersistence(okioFileProvider: AndroidOkioFileProvider) {
  private val fileSystem: FileSystem = FileSystem.SYSTEM
  private val filePath = File(okioFileProvider.context.filesDir, "events.txt").absolutePath.toPath()
  var savedEventCount: Int = 0
    private set

  fun saveEvent(event: SwiftlyEvent) {
    val jsonLine = Json.encodeToString(SwiftlyEvent.serializer(), event) + "\n"
    fileSystem.appendingSink(filePath).buffer().use { it.writeUtf8(jsonLine) }
    savedEventCount += 1
  }

  fun loadEvents(): List<SwiftlyEvent> {
    if (!fileSystem.exists(filePath)) return emptyList()
    // Blank lines, including the one left by the trailing newline, are dropped before decoding.
    return fileSystem.read(filePath) { readUtf8() }.lines().filter { it.isNotBlank() }
      .map { Json.decodeFromString(SwiftlyEvent.serializer(), it) }
  }

  fun clearEvents() {
    fileSystem.delete(filePath)
    savedEventCount = 0
  }
}
