/*
 * Display callback that shows a layout in ModalActivity. The display args are kept in
 * DisplayArgsLoader's shared map under a random UUID key. Only a loader carrying that key goes
 * into the intent, so the activity must look the args up from that map. If an activity is picked
 * from the monitor's list, it starts the modal with a scene transition; otherwise the plain given
 * context starts it.
 */
package app.layout.display

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.display.DisplayArgsLoader
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.app.GlobalActivityMonitor
import java.util.Collections
import java.util.UUID
import kotlin.collections.CollectionsKt

class ModalActivityLauncher(
    private val activityMonitor: GlobalActivityMonitor
) : (Context, DisplayArgs) -> Unit {

    override fun invoke(context: Context, displayArgs: DisplayArgs) {
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a context that is not an activity,
        // as in the fallback start below.
        val intent =
            Intent(context, ModalActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Stash display args to the loader cache for use by the Activity
        val loaderId = UUID.randomUUID().toString()
        DisplayArgsLoader.b[loaderId] = displayArgs
        intent.putExtra(
            "com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER",
            DisplayArgsLoader(loaderId)
        )

        val resumedActivities = Collections.unmodifiableList(activityMonitor.h)
        val currentActivity = CollectionsKt.I(resumedActivities) as Activity?
        if (currentActivity != null) {
            currentActivity.startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(
                    currentActivity
                ).toBundle()
            )
        } else {
            context.startActivity(intent)
        }
    }
}
