// Stand-in for Airship's channel batch updates (com.urbanairship.channel): see ../Airship.kt. It
// keeps the updates queued for the channel, in order.
package com.urbanairship.channel

class ChannelBatchUpdateManager {
    val pendingUpdates = mutableListOf<String>()

    companion object {
        /** Queues [update] on [manager]. */
        @JvmStatic fun a(manager: ChannelBatchUpdateManager, update: String) { manager.pendingUpdates += update }
    }
}
