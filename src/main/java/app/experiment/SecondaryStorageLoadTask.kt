/*
 * Runnable that calls load on the client's h member while holding that member's lock.
 */
package app.experiment

import com.amplitude.experiment.DefaultExperimentClient

internal class SecondaryStorageLoadTask(
    private val client: DefaultExperimentClient,
) : Runnable {
    override fun run() {
        synchronized(client.h) {
            client.h.load()
        }
    }
}
