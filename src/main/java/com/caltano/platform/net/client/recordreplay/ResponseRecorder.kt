package com.caltano.platform.net.client.recordreplay

import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Utility class for recording API responses.
 */
object ResponseRecorder {
    // In-memory storage for recorded responses
    private val responsesByUrl = mutableMapOf<String, MutableList<RecordedResponse>>()

    // JSON serializer
    private val json = Json { 
        prettyPrint = true
        ignoreUnknownKeys = true
    }

    // Current mode for recording/replay
    val mode = RecorderMode.DISABLED

    // File name for saving recorded responses
    private val recordingFileName = "recorded_responses.json"

    // File operations
    val fileOperations: RecorderFileOperations = NoOpRecorderFileOperations()

    // Record a response
    fun recordResponse(response: RecordedResponse) {
        // Only RECORD mode stores or saves; any other mode leaves the map and the file untouched.
        if (mode == RecorderMode.RECORD) {
            // Responses are grouped by URL, and repeat calls for one URL append, so duplicates are
            // kept in arrival order.
            val responses = responsesByUrl.getOrPut(response.url) { mutableListOf() }
            responses.add(response)

            // Print information about the recorded response
            logger.d { "=== RECORDED RESPONSE ===" }
            logger.d { "URL: ${response.url}" }
            logger.d { "Status: ${response.statusCode}" }
            logger.d { "Body length: ${response.body.length}" }
            logger.d { "========================" }

            // Save all responses to file after each recording in RECORD mode
            try {
                // The file is rewritten in full each time, so it holds every response recorded so
                // far.
                val allResponses = responsesByUrl.values.flatten()
                val jsonString = json.encodeToString(ListSerializer(RecordedResponse.serializer()), allResponses)

                // Save the updated JSON to file
                fileOperations.saveToFile(jsonString, recordingFileName)

                logger.d { "=== SAVED ${allResponses.size} RESPONSES TO FILE: $recordingFileName ===" }
            } catch (e: Exception) {
                // A failed save is only logged; the response stays in memory and is written on the
                // next save.
                logger.d { "=== ERROR SAVING TO FILE: ${e.message} ===" }
                e.printStackTrace()
            }
        }
    }
}
