/*
 * Packs three unrelated function bodies into one (Any?) -> Any? class, and the kind field chooses
 * which body runs. The captured field holds the object the chosen body needs. The file-level
 * suppression gives access to Compose selection-handle types that are internal to their library.
 * Each branch casts captured and arg to the types it expects, so a mismatched kind throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.samples

import android.net.Uri

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.urbanairship.remotedata.RemoteDataInfo
import com.urbanairship.remotedata.RemoteDataSource

// Kind 0 opens the share sheet demo, kind 1 sets the cursor handle semantics,
// any other kind builds app remote data info for the captured Uri.
internal class MultiCaseLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                (captured as ComponentLibraryHomeViewModel).onIntent(ComponentLibraryHomeIntent.OnShareSheetDemoClicked)
                // Returning Unit lets this branch stand in for a Unit-returning callback.
                Unit
            }
            1 -> {
                // The cursor offset is read from the provider on every call, so the semantics
                // report the handle's position at that moment.
                val offsetProvider = captured as OffsetProvider
                (arg as SemanticsPropertyReceiver)[SelectionHandleInfoKey] =
                    SelectionHandleInfo(
                        Handle.Cursor,
                        offsetProvider.provide(),
                        SelectionHandleAnchor.Middle,
                        true,
                    )
                Unit
            }
            else ->
                RemoteDataInfo(
                    (captured as Uri?).toString(),
                    arg as String?,
                    RemoteDataSource.APP,
                    null,
                )
        }
}
