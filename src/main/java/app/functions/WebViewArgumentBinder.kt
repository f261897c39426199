/*
 * Either binds value as parameter 0 of a statement, or sets up a nullable string navigation
 * argument defaulting to a WebViewStartEvent.Url title.
 */
package app.functions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.cash.sqldelight.db.SqlPreparedStatement

import com.caltano.platform.feature.webview.presentation.WebViewStartEvent

public class WebViewArgumentBinder(
  private val `value`: Any?,
  private val arity: Int,
) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      (p1 as SqlPreparedStatement).bindString(0, `value` as String?)
      kotlin.Unit
    }

    else -> {
      val builder = p1 as NavArgumentBuilder
      builder.type = NavType.StringType
      builder.nullable = true
      // as? yields null when value is not a Url, so the default becomes null, which nullable =
      // true allows.
      builder.defaultValue = (`value` as? WebViewStartEvent.Url)?.title
      kotlin.Unit
    }
  }
}
