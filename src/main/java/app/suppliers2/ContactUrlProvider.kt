package app.suppliers2

import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.DisplayType

/**
 * The account settings' contact-us page, opened in the external browser.
 */
class ContactUrlProvider(val kind: Int) : () -> ExternalUrl {
    override fun invoke(): ExternalUrl = ExternalUrl("https://grocer.example/contact-us", DisplayType.ExternalBrowser)
}
