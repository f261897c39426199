/*
 * Holds the serializable state of a paging control: two optional icons, a text label and two tap
 * callbacks that default to no-ops. The companion object hands out the serializers for these
 * fields: polymorphic ones over Function0 for the callbacks and the SemanticIcon serializer for
 * the icons.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * The id defaults to empty, but both icons have no default, so callers must pass them, even when
 * passing null.
 */
@Serializable
data class SwiftlyPageIndicatorViewState(
    override val id: String = "",
    val previousButtonIcon: SemanticIcon?,
    val nextButtonIcon: SemanticIcon?,
    val pageIndicatorText: String,
    @Polymorphic val onPreviousTap: () -> Unit = {},
    @Polymorphic val onNextTap: () -> Unit = {},
) : ViewState
{
    public companion object {
        /**
         * These four factories build identical polymorphic serializers over Function0, so any of
         * them fits either callback property.
         */
        @JvmStatic public fun createEighthValue(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        @JvmStatic public fun createSeventhValue(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        @JvmStatic public fun createFourthValue(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        @JvmStatic public fun createThirdValue(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        /**
         * This returns the non-null icon serializer; nothing here wraps it for the nullable icon
         * fields.
         */
        @JvmStatic public fun createFirstValue(): KSerializer<*> = SemanticIcon.serializer()
        // The bodies of the default no-op callbacks, as the Java suppliers call them.
        @JvmStatic public fun unitDefaultA(): Any = Unit
        @JvmStatic public fun unitDefaultC(): Any = Unit
        @JvmStatic public fun unitDefaultD(): Any = Unit
        /**
         * Like the defaults above, these take no arguments and only return Unit.
         */
        @JvmStatic public fun writeSelfUnitA(): Any = Unit
        @JvmStatic public fun writeSelfUnitB(): Any = Unit
    }
}
