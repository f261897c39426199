/*
 * When a channel is created, calls analytics.g.scheduleEventUpload_LRDsOJo with Analytics.x, but
 * only if analytics.d reports PrivacyManager.Feature.e enabled.
 */
package app.airship

import com.urbanairship.PrivacyManager
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannelListener

class AnalyticsChannelListener(private val analytics: Analytics) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        val enabled = analytics.d.isEnabled(PrivacyManager.Feature.e)

        if (enabled) {
            analytics.g.scheduleEventUpload_LRDsOJo(Analytics.x)
        }
    }
}
