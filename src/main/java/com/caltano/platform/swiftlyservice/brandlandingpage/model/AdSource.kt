/*
 * Enumerates ad sources, each serialized as its own name; decode and encode convert between them
 * and loose values, returning null when nothing matches.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public enum class AdSource(public val `value`: String) {
  XANDR("XANDR"),
  CACHE("CACHE"),
  HARD_BACKUP("HARD_BACKUP"),
  EMPTY("EMPTY"),
  CONTAINER("CONTAINER");

  public override fun toString(): String = value

  public companion object {
    public fun decode(o: Any?): AdSource? {
      if (o != null) {
        val lowercase = o.toString().lowercase()
        for (value in AdSource.values()) {
          // Matches by identity or by case-insensitive text, so "hard_backup" yields HARD_BACKUP.
          if (o === value || value.toString().lowercase() == lowercase) {
            return value
          }
        }
      }

      return null
    }

    public fun encode(o: Any?): String? = if (o is AdSource) {
      o.toString()
    } else {
      null
    }
  }
}
