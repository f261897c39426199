package com.caltano.platform.util.testTag

/**
 * get the test tag in the ordinal + index + 1 position;
 * an index above 9 returns this tag unchanged
 */
@Deprecated("")
public fun TestTag.item(index: Int): TestTag {
  if (index > 9) {
    return this
  }
  // Index 0 gives the entry right after this one. A position past the last entry throws.
  return TestTag.entries[this.ordinal + index + 1]
}

public fun TestTag.toStringForIndex(index: Int): String {
  // Uses the enum name when tag is null, e.g. "NAME_Index3".
  return (this.tag ?: this.name) + "_Index" + index
}
