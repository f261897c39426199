package app.html

import com.urbanairship.iam.adapter.html.HtmlActivity

/**
 * Loads the activity's content with the default arguments.
 */
class HtmlLoadRunnable(val activity: HtmlActivity) : Runnable {
    /**
     * Every call to run calls load on the same activity again.
     */
    override fun run() {
        activity.load()
    }
}
