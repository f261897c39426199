/*
 * Callable with two modes, picked by kind. Kind 0 treats its arguments as a focus flag, a search
 * state and a FocusState, and copies the focus value into both. Any other kind treats them as a
 * message id, a message DAO and an SQLite connection, and loads one row of the richpush table as a
 * MessageEntity. Every argument is typed Any and cast on each call, so a mismatch between kind and
 * the argument types shows up only as a ClassCastException when invoke runs. The focus path
 * returns Unit, and the query path returns the entity or null.
 */
package app.searchbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.urbanairship.json.JsonTypeConverters
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

/**
 * Only kind 0 is tested, so every other value, negative ones included, runs the query branch.
 */
class SearchMessageQueryFunction(
    private val kind: Int,
    private val focusedStateOrMessageId: Any,
    private val searchStateOrDao: Any,
) : (Any?) -> Any? {
    override fun invoke(process: Any?): Any? {
        if (kind == 0) {
            // This generic cast is unchecked: at runtime only the MutableState type is verified,
            // not its Boolean? content.
            val focusedState = focusedStateOrMessageId as MutableState<Boolean?>
            val searchState = searchStateOrDao as SwiftlySearchBarViewState
            var focusState = process as FocusState
            focusedState.value = focusState.isFocused
            searchState.onFocusChanged(focusState.isFocused)
            return Unit
        }

        val messageId = focusedStateOrMessageId as String
        val dao = searchStateOrDao as MessageDao_Impl
        val connection = process as SQLiteConnection
        val _sql = "SELECT * FROM richpush WHERE message_id = ?"
        val _stmt = connection.prepare(_sql)
        // The finally block closes the prepared statement on every exit: the null return, the
        // entity return, and any exception from binding, column lookup or reading.
        try {
            // SQLite placeholder indexes start at 1, so the message id fills the only placeholder
            // in the query.
            var _argIndex = 1
            _stmt.bindText(_argIndex, messageId)
            // Each column index is resolved by name once, before stepping. getColumnIndexOrThrow
            // throws when the result lacks that column, so if any of these fourteen columns is
            // missing the call fails before any row is read.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "message_id")
            val _columnIndexOfMessageUrl = getColumnIndexOrThrow(_stmt, "message_url")
            val _columnIndexOfMessageBodyUrl = getColumnIndexOrThrow(_stmt, "message_body_url")
            val _columnIndexOfMessageReadUrl = getColumnIndexOrThrow(_stmt, "message_read_url")
            val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfExtra = getColumnIndexOrThrow(_stmt, "extra")
            val _columnIndexOfUnread = getColumnIndexOrThrow(_stmt, "unread")
            val _columnIndexOfUnreadOrig = getColumnIndexOrThrow(_stmt, "unread_orig")
            val _columnIndexOfDeleted = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfRawMessageObject = getColumnIndexOrThrow(_stmt, "raw_message_object")
            val _columnIndexOfExpirationTimestamp = getColumnIndexOrThrow(_stmt, "expiration_timestamp")
            val _columnIndexOfAssociatedData = getColumnIndexOrThrow(_stmt, "associated_data")
            val _result: MessageEntity?
            val step = _stmt.step()
            if (step) {
                val _tmpId: Int
                // The id is read as a Long and narrowed with toInt, which keeps only the low 32
                // bits of values outside Int range.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpMessageId: String
                // message_id has no isNull check. The nullable text columns that follow each map
                // SQL NULL to Kotlin null.
                _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                val _tmpMessageUrl: String?
                if (_stmt.isNull(_columnIndexOfMessageUrl)) {
                    _tmpMessageUrl = null
                } else {
                    _tmpMessageUrl = _stmt.getText(_columnIndexOfMessageUrl)
                }
                val _tmpMessageBodyUrl: String?
                if (_stmt.isNull(_columnIndexOfMessageBodyUrl)) {
                    _tmpMessageBodyUrl = null
                } else {
                    _tmpMessageBodyUrl = _stmt.getText(_columnIndexOfMessageBodyUrl)
                }
                val _tmpMessageReadUrl: String?
                if (_stmt.isNull(_columnIndexOfMessageReadUrl)) {
                    _tmpMessageReadUrl = null
                } else {
                    _tmpMessageReadUrl = _stmt.getText(_columnIndexOfMessageReadUrl)
                }
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpExtra: String?
                if (_stmt.isNull(_columnIndexOfExtra)) {
                    _tmpExtra = null
                } else {
                    _tmpExtra = _stmt.getText(_columnIndexOfExtra)
                }
                val _tmpUnread: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfUnread).toInt()
                // Flags are stored as integers and any nonzero value counts as true: 1 and 2 both
                // give true, and only 0 gives false.
                _tmpUnread = _tmp != 0
                val _tmpUnreadOrig: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfUnreadOrig).toInt()
                _tmpUnreadOrig = _tmp_1 != 0
                val _tmpDeleted: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                _tmpDeleted = _tmp_2 != 0
                val _tmpTimestamp: String?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                }
                val _tmpRawMessageObject: String
                // Like message_id, raw_message_object is read with no isNull check because its
                // entity field is non-null.
                _tmpRawMessageObject = _stmt.getText(_columnIndexOfRawMessageObject)
                val _tmpExpirationTimestamp: String?
                if (_stmt.isNull(_columnIndexOfExpirationTimestamp)) {
                    _tmpExpirationTimestamp = null
                } else {
                    _tmpExpirationTimestamp = _stmt.getText(_columnIndexOfExpirationTimestamp)
                }
                val _tmpAssociatedData: JsonValue?
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfAssociatedData)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfAssociatedData)
                }
                // The associated_data text, which may be null, is handed to the library converter
                // to become a JsonValue.
                _tmpAssociatedData = JsonTypeConverters.jsonValueFromString(_tmp_3)
                // The arguments are positional, so their order must match the MessageEntity
                // constructor parameters.
                _result = MessageEntity(
                    _tmpId,
                    _tmpMessageId,
                    _tmpMessageUrl,
                    _tmpMessageBodyUrl,
                    _tmpMessageReadUrl,
                    _tmpTitle,
                    _tmpExtra,
                    _tmpUnread,
                    _tmpUnreadOrig,
                    _tmpDeleted,
                    _tmpTimestamp,
                    _tmpRawMessageObject,
                    _tmpExpirationTimestamp,
                    _tmpAssociatedData,
                )
            } else {
                // When no row matches, the result is null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
