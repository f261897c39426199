/*
 * Packs three unrelated callbacks into one (Any?) -> Any? class, where kind picks the branch and
 * captured holds what that branch needs. Kind 0 reads occurrences from SQLite, kind 1 trims a
 * category list into a new TopCategoriesModelState, and any other value writes a deep link into
 * Compose state. The constructor used must match kind, since each branch casts captured and arg to
 * its own types and throws ClassCastException otherwise.
 */
package app.storage.limits

import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.urbanairship.automation.limits.storage.OccurrenceEntity
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode

/**
 * Three lambdas sharing one class, selected by [kind]:
 * 0 loads the occurrences of a parent constraint ordered by time stamp,
 * 1 copies the top categories state with the captured list,
 * any other value replaces the routing link with a deep link for the given app short name.
 */
internal class OccurrenceQueryOrCategoriesLambda(
    val captured: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds the deep-link variant by fixing kind at 2, so calls take the else branch with the
     * given state as captured.
     */
    constructor(currentState: MutableState<TordaTecSettingsState>, linkType: LinkType.DeepLink) : this(currentState, 2)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val _sql_startKey = captured as String
                val _connection = arg as SQLiteConnection
                // Ascending timeStamp puts the oldest occurrence first in the returned list.
                val _sql: String = "SELECT * FROM occurrences WHERE parentConstraintId = ? ORDER BY timeStamp ASC"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, _sql_startKey)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfParentConstraintId: Int = getColumnIndexOrThrow(_stmt, "parentConstraintId")
                    val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
                    val _result: MutableList<OccurrenceEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item = OccurrenceEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                        if (_stmt.isNull(_columnIndexOfParentConstraintId)) {
                            _item.parentConstraintId = null
                        } else {
                            _item.parentConstraintId = _stmt.getText(_columnIndexOfParentConstraintId)
                        }
                        _item.timeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
                        _result.add(_item)
                    }
                    // When no rows match, the list is empty, not null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val it = captured as List<*>
                val currentState = arg as TopCategoriesModelState
                // take(10) keeps at most the first ten categories, so a list of 25 becomes 10 and
                // a list of 4 stays 4.
                return currentState.copy(
                    topCategories = (it as List<TaxonomyNode>).take(10)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val currentState = captured as MutableState<TordaTecSettingsState>
                val linkType = arg as String
                // Assigning value replaces the whole link type, including any OneLink set before,
                // and lets Compose readers of this state see the change.
                currentState.value = currentState.value.copy(
                    linkType = LinkType.DeepLink(linkType)
                )
                return Unit
            }
        }
    }
}
