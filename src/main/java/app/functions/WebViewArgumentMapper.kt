/*
 * Either turns a cursor row into whatever the two-string callback in value returns, or sets up a
 * string navigation argument defaulting to a WebViewStartEvent.Url's url.
 */
package app.functions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.cash.sqldelight.db.SqlCursor

import com.caltano.platform.feature.webview.presentation.WebViewStartEvent

public class WebViewArgumentMapper(
  private val `value`: Any?,
  private val arity: Int,
) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      val cursor = p1 as SqlCursor
      (`value` as (String, String) -> Any?).invoke(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
      )
    }

    else -> {
      val builder = p1 as NavArgumentBuilder
      builder.type = NavType.StringType
      // The argument is not marked nullable, so a missing Url or a null url falls back to an empty
      // string.
      builder.defaultValue = (`value` as? WebViewStartEvent.Url)?.url ?: ""
      kotlin.Unit
    }
  }
}
