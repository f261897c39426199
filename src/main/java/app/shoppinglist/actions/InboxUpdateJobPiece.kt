package app.shoppinglist.actions

import android.content.Context
import com.urbanairship.job.JobDispatcher
import com.urbanairship.job.JobInfo
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.MessageCenter

/**
 * The branch split out of ShareInboxOrDeliveryLambda (kind 1): a copy of a lambda inside Airship's
 * message center inbox, whose job classes the Airship stand-in doesn't have. Left out of the build.
 */
public class InboxUpdateJobPiece(@JvmField public val arg: Any) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = run {
    // Kind 1 schedules an inbox update job and returns Unit. Update types with an ordinal above 1
    // throw NoWhenBranchMatchedException.
        val context: Context = arg as Context
        val type: Inbox.UpdateType = input as Inbox.UpdateType
        val dispatcher: JobDispatcher = JobDispatcher.shared(context)
        // Every inbox update job uses the same action and the MessageCenter component. The branch
        // below only changes the network and conflict settings.
        val builder: JobInfo.Builder = JobInfo.newBuilder().setAction("ACTION_UPDATE_INBOX").setAirshipComponent(MessageCenter::class.java)
        // The first update type replaces a pending job; the second needs network and keeps a pending one.
        when (type.ordinal) {
            0 -> builder.setConflictStrategy(JobInfo.ConflictStrategy.REPLACE)
            1 -> builder.setNetworkAccessRequired(true).setConflictStrategy(JobInfo.ConflictStrategy.KEEP)
            else -> throw NoWhenBranchMatchedException()
          }
        // The job is built after the when, so the settings chosen for this update type are
        // included.
        dispatcher.dispatch(builder.build())
        Unit
      }
}
