/*
 * Models toast alerts as a sealed, serializable family of SwiftlyAlertViewState variants: Success,
 * NoInternet and Error. Each variant builds its title and subtitle text view states once, when it
 * is constructed, using TitleMedium or SubtitleRegular typography. Success uses the
 * success-surface colour, and NoInternet and Error use the fail-surface colour. Success and Error
 * take caller texts, while NoInternet uses fixed string resources. The deprecated String
 * constructors wrap plain strings in SemanticText.Raw and delegate to the primary constructors.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
sealed class ToastAlertViewState : SwiftlyAlertViewState() {
    /**
     * Exposes serializers to Java callers as static methods; both return a serializer for the
     * sealed ToastAlertViewState type.
     */
    public companion object {
        @JvmStatic fun polymorphicFunction0Serializer(): KSerializer<*> = kotlinx.serialization.serializer<ToastAlertViewState>()
        @JvmStatic public fun getSealedSerializer(): KSerializer<*> = serializer()
    }

    /**
     * Every Success toast shares the id "ToastSuccessDefault" unless one is passed, and the icon
     * defaults to Check.
     */
    data class Success(
        override val id: String = "ToastSuccessDefault",
        val titleSemanticText: SemanticText,
        val subtitleSemanticText: SemanticText.Raw? = null,
        val icon: SemanticIcon = SemanticIcon.Check,
        override val onTap: () -> Unit = {},
    ) : ToastAlertViewState() {

        // Runs before the view-state properties below, because init blocks and property
        // initializers execute in declaration order.
        init {
            // Resolves the raw texts up front; the results are not kept.
            titleSemanticText.rawValue()
            subtitleSemanticText?.rawValue()
        }

        // Gets a fresh random id per instance; since this property is declared in the body,
        // data-class equals, hashCode and copy ignore it, and copy() produces new ids.
        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AdditionalOnSuccessSurface,
        )

        // A null subtitle gives a null view state, so the subtitle line is simply absent.
        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = subtitleSemanticText,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AdditionalOnSuccessSurface,
            )
        }

        // Unlike the primary constructor, icon has no default here; for example, title "Saved"
        // with no subtitle becomes Raw("Saved") and a null subtitle.
        @Deprecated("Use the constructor with SemanticText parameters or `toast` DSL")
        constructor(
            id: String = "ToastSuccessDefaultDeprecated",
            title: String,
            subtitle: String? = null,
            icon: SemanticIcon,
            onTap: () -> Unit = {},
        ) : this(
            id = id,
            titleSemanticText = SemanticText.Raw(title),
            subtitleSemanticText = subtitle?.let { SemanticText.Raw(it) },
            icon = icon,
            onTap = onTap,
        )
    }

    /**
     * The texts come only from string resources; onRetryClicked is stored but not used by either
     * view state here.
     */
    data class NoInternet(
        override val id: String = "ToastNoInternet",
        override val onTap: (() -> Unit)? = null,
        val onRetryClicked: (() -> Unit)? = null,
    ) : ToastAlertViewState() {

        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Res(Strings.common_error_no_internet),
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AdditionalOnFailSurface,
        )

        /**
         * Declared non-null, so this variant always has a subtitle, the call-to-action resource.
         */
        override val subtitleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Res(Strings.common_error_cta),
            typography = SemanticTypography.SubtitleRegular,
            semanticColor = SemanticColor.AdditionalOnFailSurface,
        )
    }

    /**
     * The primary constructor has no defaults except the trailing-icon callback, so callers must
     * supply id, both texts and both icons.
     */
    data class Error(
        override val id: String,
        val titleSemanticText: SemanticText.Raw,
        val subtitleSemanticText: SemanticText.Raw?,
        val leadingIcon: SemanticIcon,
        val trailingIcon: SemanticIcon?,
        val onTrailingIconClicked: (() -> Unit)? = null,
    ) : ToastAlertViewState() {

        init {
            // Resolves the raw texts up front; the results are not kept.
            titleSemanticText.rawValue()
            subtitleSemanticText?.rawValue()
        }

        override val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleSemanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.AdditionalOnFailSurface,
        )

        override val subtitleTextViewState: SwiftlyTextViewState? = subtitleSemanticText?.let {
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = subtitleSemanticText,
                typography = SemanticTypography.SubtitleRegular,
                semanticColor = SemanticColor.AdditionalOnFailSurface,
            )
        }

        /**
         * Maps icon to trailingIcon and onIconClicked to onTrailingIconClicked, with defaults of
         * Error for the leading icon and Refresh for the trailing one.
         */
        @Deprecated("Use the constructor with SemanticText parameters or `toast` DSL")
        constructor(
            id: String = "ToastErrorDefaultDeprecated",
            title: String,
            subtitle: String? = null,
            leadingIcon: SemanticIcon = SemanticIcon.Error,
            icon: SemanticIcon? = SemanticIcon.Refresh,
            onIconClicked: (() -> Unit)? = null,
        ) : this(
            id = id,
            titleSemanticText = SemanticText.Raw(title),
            subtitleSemanticText = subtitle?.let { SemanticText.Raw(it) },
            leadingIcon = leadingIcon,
            trailingIcon = icon,
            onTrailingIconClicked = onIconClicked,
        )
    }
}
