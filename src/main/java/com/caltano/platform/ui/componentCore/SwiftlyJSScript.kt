package com.caltano.platform.ui.componentCore

/**
 * Represents a JavaScript script to be executed on the front-end.
 *
 * @param id The unique ID the script's owner.
 * @param script The JS script to execute when the webView is loaded.
 * @param onHandled Called once the script has been executed on the FE Callback will return the [id].
 * @param onResult Called when the result of the executed script is available Callback will return the {SCRIPT_RESULT}.
 */
public class SwiftlyJSScript(
  public val id: String,
  public val script: String,
  public val onHandled: (String) -> Unit,
  public val onResult: (String) -> Unit,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SwiftlyJSScript) return false

    if (id != other.id) return false
    if (script != other.script) return false
    // Lambdas compare by reference, so scripts with equal id and text but separately created
    // callbacks are never equal.
    if (onHandled != other.onHandled) return false
    if (onResult != other.onResult) return false

    return true
  }

  /**
   * Mixes in the callbacks' own hash codes, in step with equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + script.hashCode()
    result = 31 * result + onHandled.hashCode()
    result = 31 * result + onResult.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints the full script text.
    return "SwiftlyJSScript(id=$id, script=$script, onHandled=$onHandled, onResult=$onResult)"
  }
}
