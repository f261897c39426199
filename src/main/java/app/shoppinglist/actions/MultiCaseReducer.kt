/*
 * Groups four unrelated operations that share one payload-plus-mode shape. Mode 0 switches the
 * selected shopping list tab. Mode 1 runs a prepared SQLite query that returns work ids and states
 * for a unique work name. Mode 2 converts a points history response into the loyalty domain model
 * and ignores the payload. Any other mode applies a successful store search event to the delivery
 * state. Each branch casts its inputs, so the caller must pair the mode with the matching payload
 * and argument types.
 */
package app.shoppinglist.actions

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec.IdAndState
import androidx.work.impl.model.WorkTypeConverters
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsHistory
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.ChallengeCompleted
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.InStorePurchase
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.PointsCashout
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.PointsExpired
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.ReceiptScanned
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.RewardPurchased
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.SupportAdjustment
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityType
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryResponse
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState
import com.caltano.platform.ui.shoppinglist.screen.Tabs
import com.caltano.platform.util.date.toLocalDate

// The mode selects which transformation is applied to the payload and the argument.
public class MultiCaseReducer(@JvmField val payload: Any?, @JvmField val mode: Int) : Function1<Any?,
        Any?> {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val newTab = payload as Tabs
                val currentState = p1 as ShoppingListModelState
                return currentState.copy(selectedTab = newTab)
            }
            1 -> {
                // Loads the id and state of every work spec enqueued under the given unique name.
                val name = payload as String
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("SELECT id, state FROM workspec WHERE id IN " +
                        "(SELECT work_spec_id FROM workname WHERE name=?)")
                try {
                    // SQLite parameters are 1-based, so the single ? is bound at index 1.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, name)
                    // These column indexes follow the SELECT list order: id is 0 and state is 1.
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfState: Int = 1
                    val _result: MutableList<IdAndState> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: IdAndState
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        // State is stored as an integer column. It is read as a long, narrowed to
                        // Int and mapped back by WorkTypeConverters.intToState.
                        _tmpState = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                        _item = IdAndState(_tmpId, _tmpState)
                        _result.add(_item)
                    }
                    // A name with no matching rows returns an empty list, not null.
                    return _result
                } finally {
                    // Closing in finally releases the statement even if binding, stepping or
                    // conversion throws.
                    _stmt.close()
                }
            }
            2 -> {
                val response = p1 as PointsHistoryResponse
                val activities = response.history
                val transactions = mutableListOf<RewardTransactionDetails>()
                for (element in activities) {
                    val it = element
                    // Each known activity type maps to its matching RewardTransactionDetails
                    // subclass. Any other type yields null.
                    val transaction = when (it.type) {
                        // An in-store purchase uses issuedDate for both purchaseDate and
                        // issuedDate. A missing storeName becomes an empty string.
                        PointsHistoryActivityType.InStorePurchase -> InStorePurchase(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            purchaseDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate(),
                            storeName = it.storeName.orEmpty(),
                            issuedDate = it.issuedDate.toLocalDate()
                        )
                        PointsHistoryActivityType.ReceiptScanned -> ReceiptScanned(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate()
                        )
                        PointsHistoryActivityType.ChallengeCompleted -> ChallengeCompleted(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate()
                        )
                        // cashOutAmount takes the display text of the cashout, or an empty string
                        // when that text is null.
                        PointsHistoryActivityType.PointsCashout -> PointsCashout(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate(),
                            cashOutAmount = it.moneyCashoutDisplay.orEmpty()
                        )
                        PointsHistoryActivityType.PointsExpired -> PointsExpired(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate()
                        )
                        // A null supportAdjustmentReason becomes an empty reason.
                        PointsHistoryActivityType.SupportAdjustment -> SupportAdjustment(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate(),
                            reason = it.supportAdjustmentReason.orEmpty()
                        )
                        PointsHistoryActivityType.RewardPurchased -> RewardPurchased(
                            id = it.id,
                            pointsChange = it.pointsChange,
                            resultingPointsBalance = it.resultingPointsBalance,
                            issuedDate = it.issuedDate.toLocalDate(),
                            expirationDate = it.expirationDate?.toLocalDate()
                        )
                        else -> null
                    }
                    // Entries that mapped to null are dropped. So historyList can be shorter than
                    // response.history, while kept entries stay in response order. For example,
                    // five entries with one unmapped type give four transactions.
                    if (transaction != null) {
                        transactions.add(transaction)
                    }
                }
                // expirationDate is converted here with no null check. The history entries above
                // use ?. and keep null.
                val expiringSoon = response.expiringSoon.map {
                    com.caltano.platform.domain.loyalty.models.rewards.ExpiringSoonPoints(
                        amount = it.amount,
                        expirationDate = it.expirationDate.toLocalDate()
                    )
                }
                // Both lists are passed as new ArrayList copies of the lists built above.
                return RewardPointsHistory(
                    pointsBalance = response.pointsBalance,
                    historyList = ArrayList(transactions),
                    expiringSoonList = ArrayList(expiringSoon)
                )
            }
            else -> {
                // This fallback mode only handles a DidFindStores event. Any other ExternalEvent
                // fails the cast a few lines below.
                val externalEvent = payload as ExternalEvent
                val currentState = p1 as PrireTixDeliveryViewModelState
                // updatedState starts as currentState, so the copy below reads commonState from
                // the same state it copies.
                var updatedState = currentState
                val externalEvent1 = externalEvent as
                        FulfillmentStoreSearchResultExternalEvent.DidFindStores
                val storeSearchResults = externalEvent1.stores
                val selectedStoreId = externalEvent1.selectedStoreId
                // A successful search marks loading finished and clears both the common error and
                // searchError.
                updatedState = currentState.copy(
                        commonState = updatedState.commonState.copy(
                                dataLoadState = LoadState.Loaded,
                                error = null,
                        ),
                        stores = storeSearchResults?.map {
                            // Every store gets a fresh selected flag: true only when its id equals
                            // the event's selectedStoreId. For example, ids A, B, C with B
                            // selected give false, true, false. A null stores list stays null.
                            it.copy(selected = it.id == selectedStoreId)
                        },
                        queryCoordinates = externalEvent1.coordinates,
                        selectedStoreId = externalEvent1.selectedStoreId,
                        searchError = null,
                )
                // The whole state is replaced in one copy, so stores, coordinates and selection
                // come from the same event.
                return updatedState
            }
        }
    }
}
