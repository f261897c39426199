package app.auth

import android.content.Context
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.info.ViewInfo
import com.urbanairship.android.layout.util.resolveContentDescription

/**
 * The branch split out of TokenDataMapper (every kind but 0): a copy of a lambda inside Airship's
 * layout (a media view's content description), whose view infos the Airship stand-in doesn't have.
 * Left out of the build.
 */
class ContentDescriptionPiece(
  private val payload: Any,
) : Function1<Any, Any?> {
  override fun invoke(it: Any): Any? {
        // payload must be a MediaInfo, or the cast below throws ClassCastException.
        val info = payload as ViewInfo
        val context = it as Context
        return context.resolveContentDescription(
          (info as MediaInfo).contentDescription,
          info.localizedContentDescription
        )
  }
}
