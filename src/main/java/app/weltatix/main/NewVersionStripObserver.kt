package app.weltatix.main

import android.view.View
import androidx.lifecycle.Observer
import io.weltatix.android.core.ui.MainWeltatixActivity
import io.weltatix.android.core.ui.NewVersionNotifyStripData

internal class NewVersionStripObserver(
    private val activity: MainWeltatixActivity,
) : Observer<NewVersionNotifyStripData?> {
    override fun onChanged(newVersionNotifyStripData: NewVersionNotifyStripData?) {
        // A null value hides the strip; a non-null one shows it and fills both texts.
        if (newVersionNotifyStripData == null) {
            activity.binding.e.visibility = View.GONE
        } else {
            activity.binding.e.visibility = View.VISIBLE
            activity.binding.d.text = newVersionNotifyStripData.a
            activity.binding.c.text = newVersionNotifyStripData.b
            // The listener is replaced on each update, so a click opens the latest data's url.
            activity.binding.c.setOnClickListener(
                NewVersionStripClickListener(
                    newVersionNotifyStripData,
                    activity,
                ),
            )
        }
    }
}
