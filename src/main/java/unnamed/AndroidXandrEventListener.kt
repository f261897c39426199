package unnamed

import com.appnexus.opensdk.AppEventListener

/**
 * Android implementation of [AppEventListener] for XANDR.
 */
internal class AndroidXandrEventListener(
    private val onAdditionalAction: (String?) -> Unit,
    private val onAdClick: (String?, String?, String?) -> Unit
) : AppEventListener
