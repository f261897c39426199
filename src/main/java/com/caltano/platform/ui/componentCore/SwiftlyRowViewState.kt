/*
 * Models each kind of list row as an immutable, serializable data class under one sealed base. The
 * base fixes the shared contract: id, divider flag, tap callback, optional icon with tint, and
 * label text. Variants that don't use some of those members give them constant values in the class
 * body rather than as constructor parameters, so the generated equals, hashCode and copy ignore
 * them. Several variants turn their SwiftlyRowArrowIcon into a SemanticIcon once, at construction,
 * through the base's toSemanticIcon. Callers swap the tap callback through copyTapAction, which
 * each variant implements with its own generated copy.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Represents the various types of row view states. Note that this is
 * a sealed class, so all types must be declared here. Also note that these classes are
 * annotated with [Serializable].
 */
@Suppress("LongParameterList")
@Serializable
public sealed class SwiftlyRowViewState : ViewState {

    /**
     * An empty companion gives other code a receiver for extension functions on
     * SwiftlyRowViewState.Companion.
     */
    public companion object {}

    /**
     * Every variant defaults id to an empty string, so rows built without an explicit id all share
     * "".
     */
    public abstract override val id: String
    public abstract val showDivider: Boolean

    @Polymorphic
    public abstract val tapAction: (String) -> Unit
    /**
     * Icon is nullable, and most variants default it to null. CashbackHistory, ShareSheet and
     * TintedTexts instead set icon, iconTint and labelText in the class body.
     */
    public abstract val icon: SemanticIcon?
    public abstract val iconTint: SemanticColor
    public abstract val labelText: String

    /**
     * The base type can't call copy, because the compiler generates copy separately for each data
     * class. Each variant overrides this, narrows the return type to itself, and keeps every other
     * constructor value.
     */
    public abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    /**
     * Because this extension is declared as a member, it can only be called where a
     * SwiftlyRowViewState is the receiver in scope, such as inside the nested variants. The when
     * has no else branch, so a new SwiftlyRowArrowIcon entry won't compile until it is mapped
     * here.
     */
    public fun SwiftlyRowArrowIcon.toSemanticIcon(): SemanticIcon {
        return when (this) {
            SwiftlyRowArrowIcon.Right -> SemanticIcon.ArrowRight
            SwiftlyRowArrowIcon.Up -> SemanticIcon.ArrowDropUp
            SwiftlyRowArrowIcon.Down -> SemanticIcon.ArrowDropDown
        }
    }

    /**
     * PointsHistory uses this to choose the colour of its amount text.
     */
    enum class AmountChangeType {
        Positive,
        Negative,
        Zero
    }

    /**
     * Wraps a complete SwiftlyCashbackHistoryRowViewState. Only id, showDivider and tapAction come
     * from the constructor, and showDivider and tapAction default to false and a no-op.
     */
    @Serializable
    public data class CashbackHistory(
        override val id: String = "",
        val cashbackHistory: SwiftlyCashbackHistoryRowViewState,
        override val showDivider: Boolean = false,
        @Polymorphic
        override val tapAction: (String) -> Unit = {}
    ) : SwiftlyRowViewState() {
        // Returns SemanticIcon's generated serializer through a static JVM method.
        public companion object {
            @JvmStatic public fun iconSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        // Serialized, but not part of equals/hashCode/copy
        override val icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.Clear
        override val labelText: String = ""

        // The returned copy keeps id, cashbackHistory and showDivider. The body-level icon, tint
        // and label come back with their fixed values.
        public override fun copyTapAction(tapAction: (String) -> Unit): CashbackHistory {
            return this.copy(tapAction = tapAction)
        }
    }

    @Serializable
    data class Destructive(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean = false,
        override val tapAction: @Polymorphic (String) -> Unit,
    ) : SwiftlyRowViewState() {
        override fun copyTapAction(tapAction: (String) -> Unit): Destructive =
            copy(tapAction = tapAction)
    }

    /**
     * A label with its own colour, a subtitle and an optional trailing arrow. Passing rowArrowIcon
     * = null makes semanticRowArrowIcon null, while the default Right maps to ArrowRight.
     */
    @Serializable
    data class MultiLineLargeLabel(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val labelColor: SemanticColor,
        val subtitleText: String,
        val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        /**
         * Static accessors for the serializers of SemanticIcon, SemanticColor and
         * SwiftlyRowArrowIcon.
         */
        public companion object {
            @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SemanticColor.serializer()
            @JvmStatic public fun rowArrowIconSerializer(): KSerializer<*> = SwiftlyRowArrowIcon.serializer()
        }
        // Derived from rowArrowIcon, but still serialized when it differs from that default.
        val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.let { it.toSemanticIcon() }

        /**
         * copy runs the constructor again, so semanticRowArrowIcon is recomputed from the copied
         * rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): MultiLineLargeLabel =
            this.copy(tapAction = tapAction)
    }

    /**
     * Has the same parameters and defaults as MultiLineLargeLabel. Its companion exposes more
     * serializer accessors, and two of them both return SemanticColor's serializer.
     */
    @Serializable
    public data class MultiLineSmallLabel(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        public val labelColor: SemanticColor,
        public val subtitleText: String,
        public val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        public companion object {
            @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SemanticColor.serializer()
            @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = SemanticColor.serializer()
            @JvmStatic public fun fourthChildSerializer(): KSerializer<*> = SwiftlyRowArrowIcon.serializer()
            @JvmStatic public fun fifthChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        }

        // Derived from rowArrowIcon; kept out of equals/hashCode/toString/copy but still serialized
        public val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.toSemanticIcon()

        /**
         * As in MultiLineLargeLabel, the copy recomputes semanticRowArrowIcon from rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): MultiLineSmallLabel =
            copy(tapAction = tapAction)
    }

    /**
     * A history entry with a label, a subtitle, the change amount and the remaining total, all as
     * text. AmountChangeType sets the colour, and iconTint defaults to AccentsOnNeutralSurface.
     */
    @Serializable
    data class PointsHistory(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface,
        override val labelText: String,
        val subtitleText: String,
        val amountChangeText: String,
        val amountChangeType: AmountChangeType,
        val totalRemainingText: String,
        override val showDivider: Boolean,
        // Serialized through a polymorphic serializer for the function type
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        public companion object {
            /**
             * Looks up the enum's serializer through the reified top-level serializer function.
             */
            @JvmStatic public fun amountChangeTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<AmountChangeType>()
            @JvmStatic public fun childSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }

        override fun copyTapAction(tapAction: (String) -> Unit): PointsHistory = copy(tapAction = tapAction)

        /**
         * Has no backing field, so it is recomputed on every read and is not part of equals. For
         * example, amountChangeType = Negative gives AdditionalFail and Zero gives
         * LayoutOnSurface.
         */
        val amountChangeColor: SemanticColor
            get() = when (amountChangeType) {
                AmountChangeType.Positive -> SemanticColor.AdditionalSuccess
                AmountChangeType.Negative -> SemanticColor.AdditionalFail
                AmountChangeType.Zero -> SemanticColor.LayoutOnSurface
            }
    }

    /**
     * Wraps a SwiftlyShareSheetViewState. icon is a var and can be reassigned after construction,
     * but copy only passes constructor values, so a copy, including the one from copyTapAction,
     * starts with icon back at null.
     */
    @Serializable
    data class ShareSheet(
        override val id: String = "",
        val shareSheet: SwiftlyShareSheetViewState,
        override val showDivider: Boolean = false,
        @Polymorphic
        override val tapAction: (String) -> Unit = {}
    ) : SwiftlyRowViewState() {
        // Not part of the constructor, so equals/hashCode/toString/copy ignore these.
        override var icon: SemanticIcon? = null
        override val iconTint: SemanticColor = SemanticColor.AccentsOnNeutralSurface
        override val labelText: String = ""

        override fun copyTapAction(tapAction: (String) -> Unit): ShareSheet =
            copy(tapAction = tapAction)
        // Returns the serializer of the wrapped share sheet state, looked up by its reified type.
        companion object {
            @JvmStatic fun createChildSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyShareSheetViewState>()
        }
    }

    /**
     * The basic row with icon and label. Callers must supply labelText, showDivider and tapAction,
     * because these have no defaults.
     */
    @Serializable
    data class Simple(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit
    ) : SwiftlyRowViewState() {
        public companion object {
            /**
             * tapAction is function-typed, so it is serialized through a PolymorphicSerializer
             * over Function1.
             */
            @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            @JvmStatic public fun iconTintSerializer(): KSerializer<*> = SemanticColor.serializer()
        }
        override fun copyTapAction(tapAction: (String) -> Unit): Simple =
            copy(tapAction = tapAction)
    }

    /**
     * Loading placeholder row: only the divider flag matters; the label stays empty.
     */
    @Serializable
    data class Skeleton(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val showDivider: Boolean = false,
        @Polymorphic
        override val tapAction: (String) -> Unit = {},
    ) : SwiftlyRowViewState() {
        // Static accessors for the serializers of the icon, tint and tapAction fields.
        public companion object {
            @JvmStatic public fun iconSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun iconTintSerializer(): KSerializer<*> = SemanticColor.serializer()
            @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        }
        override val labelText: String = ""

        // The copy keeps id, icon, iconTint and showDivider. labelText is a body property, so it
        // stays "".
        override fun copyTapAction(tapAction: (String) -> Unit): Skeleton = copy(tapAction = tapAction)
    }

    /**
     * Shows a required leading text and an optional trailing text, each with its own colour
     * defaulting to LayoutOnSurface. Those four values are private, so outside code reaches them
     * only through the derived SwiftlyTextViewState properties below.
     */
    @Serializable
    public data class TintedTexts(
        override val id: String = "",
        override val showDivider: Boolean = false,
        @Polymorphic
        override val tapAction: (String) -> Unit = {},
        private val leadingText: SemanticText,
        private val leadingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
        private val trailingText: SemanticText? = null,
        private val trailingTextColor: SemanticColor = SemanticColor.LayoutOnSurface,
    ) : SwiftlyRowViewState() {
        public companion object {
            /**
             * Inside this companion, the unqualified serializer() resolves to TintedTexts' own
             * generated serializer.
             */
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
            @JvmStatic public fun leadingTextSerializer(): KSerializer<*> = SemanticText.serializer()
            /**
             * leadingTextSerializer, textsSerializer and trailingTextSerializer all return the
             * same SemanticText serializer.
             */
            @JvmStatic public fun textsSerializer(): KSerializer<*> = SemanticText.serializer()
            @JvmStatic public fun tintSerializer(): KSerializer<*> = SemanticColor.serializer()
            @JvmStatic public fun trailingTextSerializer(): KSerializer<*> = SemanticText.serializer()
        }
        // Only this class can reassign icon, and none of its members do, so it stays null.
        override var icon: SemanticIcon? = null
            private set
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurface
        override val labelText: String = ""

        // The copy keeps both texts and their colours. The private constructor values pass through
        // copy unchanged.
        override fun copyTapAction(tapAction: (String) -> Unit): TintedTexts {
            return copy(tapAction = tapAction)
        }

        // Builds a new SwiftlyTextViewState on every read, using a fresh random UUID string as its
        // first argument, BodyRegular typography and leadingTextColor. Two reads therefore give
        // different ids, so anything keyed on that id sees a new value each time.
        public val leadingTextViewState: SwiftlyTextViewState
            get() = SwiftlyTextViewState(
                UUID.randomUUID().toString(),
                leadingText,
                SemanticTypography.BodyRegular,
                leadingTextColor,
                false
            )

        // Returns null when trailingText is null. Otherwise it builds a state in the same way as
        // leadingTextViewState, again with a new UUID on each read.
        public val trailingTextViewState: SwiftlyTextViewState?
            get() {
                return trailingText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        it,
                        SemanticTypography.BodyRegular,
                        trailingTextColor,
                        false
                    )
                }
            }

    }

    /**
     * Adds an optional subtitle, whose colour defaults to AdditionalFail, and an optional trailing
     * text. Unlike the multi-line variants, rowArrowIcon can't be null here.
     */
    @Serializable
    data class WithArrowTextAndSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val subtitleText: String? = null,
        val subtitleColor: SemanticColor? = SemanticColor.AdditionalFail,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: ((String) -> Unit),
    ) : SwiftlyRowViewState() {
        public companion object {
            @JvmStatic public fun iconSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }

        /**
         * Computed once during construction. Because rowArrowIcon is non-null, the result is
         * non-null, for example ArrowRight for the default Right.
         */
        val semanticRowArrowIcon: SemanticIcon = rowArrowIcon.toSemanticIcon()

        /**
         * The copy recomputes semanticRowArrowIcon from the copied rowArrowIcon.
         */
        override fun copyTapAction(tapAction: ((String) -> Unit)): WithArrowTextAndSubtitle =
            copy(tapAction = tapAction)
    }

    /**
     * A Row with icon and text and a right chevron arrow.
     *
     * @property id How this ViewState is identified. Defaults to an empty string.
     * @property icon The icon to show on the left side of the row.
     * @property labelText Label to show next to the icon.
     * @property trailingText Text shown on right side of row before icon.
     * @property rowArrowIcon Icon to show on right side of row.
     * @property showDivider When true, a divider row will be shown when drawn, otherwise will be hidden.
     * @property tapAction Action to execute when the row is tapped.
     */
    @Serializable
    data class WithChevron(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ): SwiftlyRowViewState() {
        /**
         * Returns the PolymorphicSerializer used for the function-typed tapAction.
         */
        public companion object {
            @JvmStatic public fun tapActionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        }
        /**
         * The type is inferred as SemanticIcon and fixed at construction. copy recomputes it.
         */
        val semanticRowArrowIcon = rowArrowIcon.toSemanticIcon()
        /**
         * Naming the parameter id in the function type doesn't change the type, so this still
         * overrides the base signature.
         */
        override fun copyTapAction(tapAction: (id: String) -> Unit): WithChevron {
            return this.copy(tapAction = tapAction)
        }
    }

    /**
     * icon has no default here, so callers must pass it explicitly, though null is allowed.
     * trailingText is required, and textColor defaults to null.
     */
    @Serializable
    data class WithExtraText(
        override val id: String = "",
        override val icon: SemanticIcon?,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val trailingText: String,
        val textColor: SemanticColor? = null,
        override val showDivider: Boolean,
        // Function values are serialized polymorphically
        @Polymorphic
        override val tapAction: (id: String) -> Unit
    ) : SwiftlyRowViewState() {

        /**
         * The copy keeps every other constructor value, including trailingText and textColor.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithExtraText {
            return copy(tapAction = tapAction)
        }
    }

    /**
     * Row with a secondary subtitle below the label.
     *
     * @property iconTint Tint applied to the [icon].
     * @property subtitleText Secondary text displayed
     * below the main label.
     * @property title2 Tag text shown above the label, when set.
     */
    @Serializable
    public data class WithSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        public val title2: String? = null,
        public val subtitleText: String,
        override val showDivider: Boolean,
        @Polymorphic
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        /**
         * Static accessor for SemanticIcon's serializer.
         */
        public companion object {
            @JvmStatic public fun childSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        /**
         * The copy keeps title2 and subtitleText along with the shared fields.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithSubtitle =
            copy(tapAction = tapAction)
    }

    /**
     * Row with an embedded toggle control.
     *
     * [tapAction] is a no-op and is not serialized.
     * This row has no tap action; interaction goes through toggleState.
     *
     * @property iconTint Tint applied to the [icon].
     * @property toggleState State for the embedded toggle.
     */
    @Serializable
    public data class WithToggle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        public val toggleState: SwiftlyToggleViewState,
        override val showDivider: Boolean,
    ) : SwiftlyRowViewState() {
        /**
         * Static accessor for SemanticColor's serializer.
         */
        public companion object {
            @JvmStatic public fun iconTintSerializer(): KSerializer<*> = SemanticColor.serializer()
        }
        /**
         * Returns the same instance and discards the given callback, because tapAction is a getter
         * that always yields a no-op. For example, row.copyTapAction { } === row holds.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithToggle = this

        // Row tap is a no-op; computed on each access so it has no backing field
        override val tapAction: (String) -> Unit
            get() = { }
    }
}
