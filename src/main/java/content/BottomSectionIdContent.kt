package content

import androidx.lifecycle.viewmodel.CreationExtras
import com.urbanairship.Airship
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.messagecenter.ui.view.MessageListViewModel

/**
 * The initializer that factories/DepartmentsSupplier (kind 1) registers for the message list's view
 * model, under the kind it is built with (3): the extras are not read, and the view model is built
 * from the shared Airship message center's inbox.
 */
class BottomSectionIdContent(val kind: Int) : (CreationExtras) -> MessageListViewModel {

    override fun invoke(extras: CreationExtras): MessageListViewModel =
        MessageListViewModel(Airship.messageCenter.inbox)
}
