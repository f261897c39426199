/*
 * Models the state of a headline row as a sealed family of six serializable data classes. Each
 * variant keeps raw semantic inputs (title, optional subheadline, icons) as constructor
 * properties. It turns them into styled text states on each read, through the shared getTitleText
 * and getSubHeadlineText helpers, so every variant gets a TitleBold title and a BodyRegular
 * subheadline. Leading icons are instead built once when the instance is created. copyCommon
 * rebuilds whichever variant it is called on with a replaced tap action, taking the title back out
 * of titleText.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyHeadlineViewState : ViewState {
    /**
     * Every variant passes this id into the text states it derives, so the title, subheadline and
     * trailing text of one headline all carry the same id.
     */
    abstract override val id: String
    /**
     * Derived, not stored, in every variant: each read builds a new SwiftlyTextViewState from the
     * variant's title.
     */
    abstract val titleText: SwiftlyTextViewState
    /**
     * Null whenever the variant's subHeadline input is null; Skeleton never has one.
     */
    abstract val subHeadlineText: SwiftlyTextViewState?
    abstract val leadingIcon: SwiftlyIconViewState?
    abstract val tapAction: ((id: String) -> Unit)?

    @Serializable
    data class Simple(
        override val id: String = "",
        val title: SemanticText,
        val subHeadline: SemanticText? = null,
        val iconLeading: SemanticIcon? = null,
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title)

        override val subHeadlineText: SwiftlyTextViewState?
            get() = subHeadline?.let { getSubHeadlineText(it) }

        // Unlike titleText, this is a stored property computed once in the initializer. It is not
        // a constructor parameter, so the generated equals, hashCode and copy ignore it, and a
        // copy rebuilds it from iconLeading.
        override val leadingIcon: SwiftlyIconViewState? =
            iconLeading?.let {
                // Leading icons use BodyRegular on LayoutOnSurface, the same styling as in
                // TrailingIcon, TrailingText and WithFilterChip.
                SwiftlyIconViewState(
                    icon = it,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = SemanticColor.LayoutOnSurface,
                )
            }

        // Wraps a plain String title in SemanticText.Raw and passes null for the subheadline, so
        // this form cannot set one; e.g. Simple(title = "Deals") gets title =
        // SemanticText.Raw("Deals").
        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            icon: SemanticIcon? = null,
            tapAction: ((id: String) -> Unit)? = null,
        ) : this(id, SemanticText.Raw(title), null, icon, tapAction)
    }

    @Serializable
    data class TrailingIcon(
        override val id: String = "",
        val title: SemanticText,
        val subHeadline: SemanticText? = null,
        val iconLeading: SemanticIcon? = null,
        val iconTrailing: SemanticIcon,
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        public companion object {
            /**
             * Static accessors for Java callers; each returns the serializer of the property's own
             * type (SemanticText, SemanticIcon), not one for TrailingIcon.
             */
            @JvmStatic public fun subHeadlineSerializer(): KSerializer<*> = SemanticText.serializer()
            @JvmStatic public fun iconLeadingSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title)

        override val subHeadlineText: SwiftlyTextViewState?
            get() = subHeadline?.let { getSubHeadlineText(it) }

        override val leadingIcon: SwiftlyIconViewState? =
            iconLeading?.let {
                SwiftlyIconViewState(
                    icon = it,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = SemanticColor.LayoutOnSurface,
                )
            }

        /**
         * Built fresh on each read in FootnoteRegular and LayoutOnSurfaceSecondary, smaller and in
         * another color than the leading icon.
         */
        val trailingIcon: SwiftlyIconViewState
            get() = SwiftlyIconViewState(
                icon = iconTrailing,
                typography = SemanticTypography.FootnoteRegular,
                foregroundColor = SemanticColor.LayoutOnSurfaceSecondary,
            )

        /**
         * In this older parameter order, icon fills iconLeading, and the subheadline is always
         * null.
         */
        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            icon: SemanticIcon? = null,
            iconTrailing: SemanticIcon,
            tapAction: ((id: String) -> Unit)? = null,
        ) : this(id, SemanticText.Raw(title), null, icon, iconTrailing, tapAction)
    }

    @Serializable
    data class TrailingText(
        override val id: String = "",
        val title: SemanticText,
        val subHeadline: SemanticText? = null,
        val iconLeading: SemanticIcon? = null,
        val trailing: String,
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        public companion object {
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title)

        override val subHeadlineText: SwiftlyTextViewState?
            get() = subHeadline?.let { getSubHeadlineText(it) }

        override val leadingIcon: SwiftlyIconViewState? =
            iconLeading?.let {
                SwiftlyIconViewState(
                    icon = it,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = SemanticColor.LayoutOnSurface,
                )
            }

        /**
         * Like the title, this reuses the state's own id, so it stays stable across reads.
         */
        val trailingText: SwiftlyTextViewState
            get() =
                SwiftlyTextViewState(
                    id = this.id,
                    text = trailing,
                    typography = SemanticTypography.FootnoteRegular,
                    color = SemanticColor.LayoutOnSurface,
                    skeleton = false,
                )

        /**
         * Like the other deprecated constructors, this maps the String title to SemanticText.Raw
         * and leaves the subheadline null; trailing is a plain String in both forms.
         */
        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            icon: SemanticIcon? = null,
            trailing: String,
            tapAction: ((id: String) -> Unit)? = null,
        ) : this(id, SemanticText.Raw(title), null, icon, trailing, tapAction)
    }

    /**
     * Placeholder variant; with no title given, the default is 28 underscores, so the skeleton
     * title still has a fixed length of text.
     */
    @Serializable
    data class Skeleton(
        override val id: String = "",
        val title: SemanticText = SemanticText.Raw("_".repeat(28)),
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        /**
         * Nothing in Skeleton assigns this or leadingIcon, so both stay null for every instance.
         */
        override var subHeadlineText: SwiftlyTextViewState? = null
            private set

        override var leadingIcon: SwiftlyIconViewState? = null
            private set

        /**
         * The only call in this class that passes isSkeleton = true, so only this variant's title
         * is marked as a skeleton.
         */
        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title, isSkeleton = true)
    }

    /**
     * Has no icon input, so leadingIcon is fixed at null; title and subheadline are derived as in
     * Simple.
     */
    @Deprecated("")
    @Serializable
    data class ViewAll(
        override val id: String = "",
        val title: SemanticText,
        val subHeadline: SemanticText? = null,
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        override var leadingIcon: SwiftlyIconViewState? = null
            private set

        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title)

        override val subHeadlineText: SwiftlyTextViewState?
            get() = subHeadline?.let { getSubHeadlineText(it) }

        /**
         * Named arguments leave subHeadline at its default of null.
         */
        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            tapAction: ((id: String) -> Unit)? = null,
        ) : this(
            id = id,
            title = SemanticText.Raw(title),
            tapAction = tapAction,
        )
    }

    /**
     * chipState is passed through as given; no view state is derived from it here.
     */
    @Serializable
    data class WithFilterChip(
        override val id: String = "",
        val title: SemanticText,
        val subHeadline: SemanticText? = null,
        val iconLeading: SemanticIcon? = null,
        val chipState: SwiftlyFilterChipViewState,
        override val tapAction: ((id: String) -> Unit)? = null,
    ) : SwiftlyHeadlineViewState() {
        public companion object {
            /**
             * Static accessor for Java callers, returning the serializer of the subheadline's
             * SemanticText type.
             */
            @JvmStatic public fun subHeadlineSerializer(): KSerializer<*> = SemanticText.serializer()
        }
        override val titleText: SwiftlyTextViewState
            get() = getTitleText(title)

        override val subHeadlineText: SwiftlyTextViewState?
            get() = subHeadline?.let { getSubHeadlineText(it) }

        override val leadingIcon: SwiftlyIconViewState? =
            iconLeading?.let {
                SwiftlyIconViewState(
                    icon = it,
                    typography = SemanticTypography.BodyRegular,
                    foregroundColor = SemanticColor.LayoutOnSurface,
                )
            }

        @Deprecated("")
        constructor(
            id: String = "",
            title: String,
            icon: SemanticIcon? = null,
            chipState: SwiftlyFilterChipViewState,
            tapAction: ((id: String) -> Unit)? = null,
        ) : this(
            id = id,
            title = SemanticText.Raw(title),
            iconLeading = icon,
            chipState = chipState,
            tapAction = tapAction,
        )
    }

    /**
     * Returns a copy of whichever variant this is, with tapAction replaced. By default it keeps
     * the current action. Every other constructor property is carried over by copy, while the
     * title is set from titleText.semanticText. The cast to T is unchecked, so the caller must ask
     * for the receiver's own variant: copyCommon<Simple>() on a Skeleton is not caught here.
     */
    fun <T : SwiftlyHeadlineViewState> copyCommon(tapAction: ((id: String) -> Unit)? = this.tapAction): T {
        // The when is used as an expression over the sealed subclasses with no else branch, so
        // adding a variant will not compile until it gets a branch here.
        @Suppress("UNCHECKED_CAST")
        return when (this) {
            is Simple -> {
                // Smart casting makes each branch's copy resolve to that variant's own generated
                // copy, so variant-only fields such as iconTrailing or chipState are kept.
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }
            is TrailingText -> {
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }
            is Skeleton -> {
                // Skeleton's titleText comes from getTitleText with isSkeleton = true, but only
                // its semanticText is read back, so the skeleton flag itself is not passed as the
                // title.
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }
            is ViewAll -> {
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }
            is WithFilterChip -> {
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }

            is TrailingIcon -> {
                // Same as the other branches; TrailingIcon's required iconTrailing is kept by
                // copy.
                copy(
                    title = titleText.semanticText,
                    tapAction = tapAction,
                )
            }
        } as T
    }

    /**
     * Subheadlines use BodyRegular, against the title's TitleBold, in the same LayoutOnSurface
     * color and with the same id as the title.
     */
    internal fun getSubHeadlineText(
        subHeadline: SemanticText,
        isSkeleton: Boolean = false,
    ): SwiftlyTextViewState = SwiftlyTextViewState(
        id = this.id,
        semanticText = subHeadline,
        typography = SemanticTypography.BodyRegular,
        semanticColor = SemanticColor.LayoutOnSurface,
        skeleton = isSkeleton,
    )

    /**
     * Each call reuses the state's own id, so titleText and subHeadlineText stay stable across
     * reads, and two reads of the same state compare equal. These getters are not
     * constructor properties, so data-class equals, hashCode and copy ignore them.
     */
    internal fun getTitleText(
        title: SemanticText,
        isSkeleton: Boolean = false,
    ): SwiftlyTextViewState = SwiftlyTextViewState(
        id = this.id,
        semanticText = title,
        typography = SemanticTypography.TitleBold,
        semanticColor = SemanticColor.LayoutOnSurface,
        skeleton = isSkeleton,
    )
}
