/*
 * Runnable that calls load on the client's g member while holding that member's lock.
 */
package app.experiment

import com.amplitude.experiment.DefaultExperimentClient

internal class StorageLoadTask(
    private val client: DefaultExperimentClient,
) : Runnable {
    override fun run() {
        synchronized(client.g) {
            client.g.load()
        }
    }
}
