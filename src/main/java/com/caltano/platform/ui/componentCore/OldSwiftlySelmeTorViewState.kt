/*
 * Holds one immutable state for the SelmeTor view: the id that ViewState declares, a remote image,
 * three raw texts and a skeleton flag. Equality, hashing and text output are written by hand over
 * all six properties, in the same form a data class would generate. Two states built from equal
 * values therefore compare equal and hash alike.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

public class OldSwiftlySelmeTorViewState(
    public override val id: String,  // how are we supposed to use this?
    public val imageSource: SwiftlyImageSource.Remote,
    public val descriptionText: SemanticText.Raw,
    public val priceText: SemanticText.Raw,
    public val caveatText: SemanticText.Raw,
    public val isSkeleton: Boolean
): ViewState {
    /**
     * Compares the properties in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldSwiftlySelmeTorViewState) return false

        if (id != other.id) return false
        if (imageSource != other.imageSource) return false
        if (descriptionText != other.descriptionText) return false
        if (priceText != other.priceText) return false
        if (caveatText != other.caveatText) return false
        return isSkeleton == other.isSkeleton
    }

    /**
     * The 31-multiplier chain makes field order matter. Two states that differ only in isSkeleton
     * still hash differently, because Boolean hashes to 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageSource.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + priceText.hashCode()
        result = 31 * result + caveatText.hashCode()
        result = 31 * result + isSkeleton.hashCode()
        return result
    }

    /**
     * Prints every property, so logs show the whole state, including the skeleton flag.
     */
    override fun toString(): String {
        return "OldSwiftlySelmeTorViewState(" +
            "id=$id, " +
            "imageSource=$imageSource, " +
            "descriptionText=$descriptionText, " +
            "priceText=$priceText, " +
            "caveatText=$caveatText, " +
            "isSkeleton=$isSkeleton)"
    }
}
