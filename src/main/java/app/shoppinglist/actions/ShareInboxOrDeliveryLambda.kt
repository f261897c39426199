/*
 * Gives arg and input a different meaning for each kind. Kind 0 builds the shared-item message
 * text, kind 1 dispatches an inbox update job and returns Unit, and any other kind updates the
 * delivery state's store-selection flag.
 */
package app.shoppinglist.actions

import android.content.Context
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryIntent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel
import com.urbanairship.job.JobDispatcher
import com.urbanairship.job.JobInfo
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.MessageCenter

public class ShareInboxOrDeliveryLambda(@JvmField public val arg: Any, @JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = when (kind) {
    // Formats the share-completed string with the item title. The cast requires the view model's
    // string provider to be exactly this Android implementation, or it throws.
    0 -> run {
        ((arg as DefaultShoppingListViewModel).viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.shopping_list_share_completed_item,
                (input as ShoppingListItem).title)
      }


    1 -> run {
        val context: Context = arg as Context
        val type: Inbox.UpdateType = input as Inbox.UpdateType
        // Jobs are sent through the shared dispatcher for the given context.
        val dispatcher: JobDispatcher = JobDispatcher.shared(context)
        // Every inbox update job carries the same action name and component, and only the conflict
        // strategy and network requirement vary by update type.
        val builder: JobInfo.Builder = JobInfo.newBuilder().setAction("ACTION_UPDATE_INBOX").setAirshipComponent(MessageCenter::class.java)
        // The first update type replaces a pending job; the second needs network and keeps a pending one.
        when (type.ordinal) {
            0 -> builder.setConflictStrategy(JobInfo.ConflictStrategy.REPLACE)
            1 -> builder.setNetworkAccessRequired(true).setConflictStrategy(JobInfo.ConflictStrategy.KEEP)
            else -> throw NoWhenBranchMatchedException()
          }
        // The job is dispatched after the when block, so an unexpected ordinal throws before
        // anything is scheduled.
        dispatcher.dispatch(builder.build())
        Unit
      }


    else -> run {
        (input as PrireTixDeliveryViewModelState).copy(isStoreSelectionProcessing =
            (arg as PrireTixDeliveryIntent.OnStoreSelectionProcessingChanged).isProcessing)
      }
}
}
