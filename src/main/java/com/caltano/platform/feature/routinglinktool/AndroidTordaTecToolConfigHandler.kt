package com.caltano.platform.feature.routinglinktool

import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidTordaTecToolConfigHandler(val dispatcher: CoroutineDispatcher) {

    // Reads the whole file at the given URL; failures come back as a readable message instead of the content.
    suspend fun loadFile(fileUrl: String): String =
        withContext(dispatcher) {
            // Declared outside the try so the finally block can close it; it stays null if URL
            // parsing or openStream throws.
            var stream: InputStream? = null
            // FileNotFoundException is caught before Exception, or the generic branch would take
            // it.
            try {
                stream = URL(fileUrl).openStream()
                if (stream != null) String(stream.readBytes(), Charsets.UTF_8) else "File Not Found"
            } catch (e: FileNotFoundException) {
                "File Missing/Not Found"
            } catch (e: Exception) {
                "Unknown error: $e"
            } finally {
                stream?.close()
            }
        }
}
