/*
 * Chooses one of four actions by kind: setting an icon's content description, applying a float
 * transform held in Compose state, deleting a cache row by key through SQLite, or marking an inbox
 * state as failed.
 */
package app.adapters2

import androidx.compose.runtime.MutableState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.android.layout.view.IconView

class ModelStateMapper(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as IconView).setContentDescription(p1 as String)
            return Unit
         }
         1 -> {
            target as MutableState<Function1<Float,Float>>
            // The function is read from the state on each call, so a later replacement takes
            // effect at once.
            return   (target.value) .invoke(p1 as Float)
         }
         2 -> {
            target as String
            p1 as androidx.sqlite.SQLiteConnection
            // The key is bound as parameter 1, not spliced into the SQL; a key with no matching
            // row deletes nothing.
            val statement = p1.prepare("delete from cacheItems where `key` = ?")
            try {
               statement.bindText(1, target )
               statement.step()
            } finally {
               statement.close()
            }
            return Unit
         }
         else -> {
            target as com.caltano.platform.framework.errors.Error
            p1 as  MessagesListModelState
            // Messages already shown are kept while the load state becomes Failed with the
            // captured error.
            return   MessagesListModelState(
               CommonState(LoadState.Failed, target),
               p1.messages
            )
         }
      }
   }
}
