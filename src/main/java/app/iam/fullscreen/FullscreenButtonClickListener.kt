/*
 * Forwards a click to the fullscreen activity's onButtonClicked, passing the clicked view and the
 * fullscreen content's d value.
 */
package app.iam.fullscreen

import android.view.View
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.content.Fullscreen

class FullscreenButtonClickListener(
    private val activity: FullscreenActivity,
    private val fullscreen: Fullscreen
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onButtonClicked(v, fullscreen.d)
    }
}
