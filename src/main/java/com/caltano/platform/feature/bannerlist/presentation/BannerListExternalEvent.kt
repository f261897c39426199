/*
 * Navigation events raised when a banner card is selected: open a url externally, open a titled
 * url in a web view, or pass an id string for screen navigation. Each subclass compares, hashes
 * and prints by its own fields, like a data class.
 */
package com.caltano.platform.feature.bannerlist.presentation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Abstract rather than sealed, so a when over these events needs an else branch to be exhaustive.
 */
public abstract class BannerListExternalEvent : ExternalEvent {

  public class DidSelectCardExtNav public constructor(url: String) : BannerListExternalEvent() {
    public val url: String

    init {
      this.url = url
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the same subclass, so a DidSelectCardExtNav never equals a
      // DidSelectCardWebViewNav even with the same url.
      if (other !is DidSelectCardExtNav) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url.hashCode()
      return result
    }

    override fun toString(): String =
        "DidSelectCardExtNav(url=$url)"
  }

  public class DidSelectCardWebViewNav public constructor(title: String, url: String) : BannerListExternalEvent() {
    public val title: String
    public val url: String

    init {
      this.title = title
      this.url = url
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DidSelectCardWebViewNav) return false
      if (title != other.title) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      // Title is hashed first, then url, folded with 31 as in the other multi-field types here.
      result = result * 31 + url.hashCode()
      return result
    }

    override fun toString(): String =
        "DidSelectCardWebViewNav(title=$title, url=$url)"
  }

  public class DidSelectCardScreenNav public constructor(id: String) : BannerListExternalEvent() {
    public val id: String

    init {
      this.id = id
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DidSelectCardScreenNav) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }

    override fun toString(): String =
        "DidSelectCardScreenNav(id=$id)"
  }
}
