/*
 * Models the states of an ad placement as a closed set of variants, each exposing an id, a list of
 * ad states and callbacks for clicks, impressions and views through the shared abstract members.
 * Single and Multiple carry their ads directly. The banner and interstitial variants carry their
 * own banner or interstitial state, user and install ids, and load-lifecycle callbacks. Skeleton
 * is one fixed instance with an empty list and no-op callbacks. Callback defaults are no-op
 * lambdas, so a caller passes only the hooks it needs.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyAdPlacementViewState : ViewState {
    /**
     * Variants default this either to an empty string or to a fresh random UUID.
     */
    abstract override val id: String
    /**
     * Only Single and Multiple fill this list; the interstitial, banner and skeleton variants
     * always return an empty list, so code that reads ads alone sees nothing for them.
     */
    abstract val ads: List<SwiftlyAdViewState>
    abstract val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit
    abstract val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit
    /**
     * Only Single and Multiple accept a handler here; every other variant fixes it to a no-op.
     */
    abstract val onViewEvent: (adId: String, success: Boolean) -> Unit

    /**
     * The id default is a new random UUID on each construction, so two Interstitials built from
     * the same arguments without an explicit id are unequal. Callback lambdas in the constructor
     * also take part in equals and hashCode, where they are compared by instance.
     */
    @Serializable
    data class Interstitial(
        override val id: String = UUID.randomUUID().toString(),
        val interstitialState: SwiftlyInterstitialAdViewState,
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> },
        val onCompleteEvent: (String) -> Unit = { },
        val userId: String,
        val appInstallId: String,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        // Each helper builds a new PolymorphicSerializer over a Kotlin function interface of the
        // named arity on every call.
        public companion object {
            @JvmStatic public fun function1Serializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
            @JvmStatic public fun function2SerializerAlt(): KSerializer<*> = PolymorphicSerializer(Function2::class)
            @JvmStatic public fun function4Serializer(): KSerializer<*> = PolymorphicSerializer(Function4::class)
        }
        // Declared in the body, so this and onViewEvent are left out of the generated equals,
        // hashCode, toString and copy.
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _, -> }
    }

    /**
     * Holds any number of ads as given, including none. The id defaults to an empty string, so
     * unless a caller sets one, equality depends only on the other constructor values.
     * shouldPrecacheImages defaults to true.
     */
    @Serializable
    data class Multiple(
        override val id: String = "",
        override val ads: List<SwiftlyAdViewState>,
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> },
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> },
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _, -> },
        val shouldPrecacheImages: Boolean = true,
    ) : SwiftlyAdPlacementViewState()
    {
        public companion object {
            @JvmStatic public fun function3Serializer(): KSerializer<*> = PolymorphicSerializer(Function3::class)
        }
    }

    /**
     * multiRequestTimeout has no default and must always be passed. onMultiAdRequestCompleted and
     * onMultiAdRequestFailed are hooks for the request as a whole, beside the per-ad load
     * callbacks. As in Interstitial, the id defaults to a random UUID.
     */
    @Serializable
    data class MultipleBanner(
        override val id: String = UUID.randomUUID().toString(),
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> },
        val bannerStateList: List<SwiftlyBannerAdViewState>,
        val userId: String,
        val appInstallId: String,
        val multiRequestTimeout: Int,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        val onMultiAdRequestCompleted: () -> Unit = { },
        val onMultiAdRequestFailed: (String) -> Unit = { },
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _, -> }
        // The first three helpers return polymorphic function serializers, while
        // function2SerializerAlt returns the serializer for a list of banner states.
        companion object {
            @JvmStatic fun bannerListSerializer(): KSerializer<*> = PolymorphicSerializer(Function4::class)
            @JvmStatic fun placementSerializer(): KSerializer<*> = PolymorphicSerializer(Function2::class)
            @JvmStatic fun sizeSerializer(): KSerializer<*> = PolymorphicSerializer(Function2::class)
            @JvmStatic fun function2SerializerAlt(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyBannerAdViewState>>()
        }
    }

    @Serializable
    data class Single(
        override val id: String = "",
        val ad: SwiftlyAdViewState,
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> },
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> },
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _, -> },
    ) : SwiftlyAdPlacementViewState() {
        // Built once at construction from ad, so this list always has exactly one element, and
        // copy(ad = ...) rebuilds it.
        override val ads: List<SwiftlyAdViewState> = listOf(ad)
        companion object {
            // Resolves SwiftlyAdViewState's serializer through the reified serializer<T>() lookup;
            // the other two helpers return polymorphic function serializers.
            @JvmStatic fun layoutSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyAdViewState>()
            @JvmStatic fun bannerSerializer(): KSerializer<*> = PolymorphicSerializer(Function4::class)
            @JvmStatic fun placementSerializer(): KSerializer<*> = PolymorphicSerializer(Function3::class)
        }
    }

    /**
     * Unlike MultipleBanner, the id defaults to an empty string rather than a UUID, so equal
     * arguments give equal instances only when the lambdas are the same instances.
     */
    @Serializable
    data class SingleBanner(
        override val id: String = "",
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> },
        val bannerState: SwiftlyBannerAdViewState,
        val userId: String,
        val appInstallId: String,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        public companion object {
            @JvmStatic public fun function3SerializerC(): KSerializer<*> = PolymorphicSerializer(Function3::class)
            @JvmStatic public fun function2SerializerC(): KSerializer<*> = PolymorphicSerializer(Function2::class)
            /**
             * Wraps SwiftlyAdViewState's generated serializer in a list serializer, making a new
             * instance per call.
             */
            @JvmStatic public fun adListSerializer(): KSerializer<*> = ListSerializer(SwiftlyAdViewState.serializer())
        }
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _, -> }
    }

    /**
     * One shared instance with an empty id, no ads and no-op callbacks. As a data object, its
     * toString is its name, and every reference to it is equal.
     */
    @Serializable
    data object Skeleton : SwiftlyAdPlacementViewState() {
        /**
         * Returns the serializer generated for this object.
         */
        @JvmStatic public fun objectSerializer(): KSerializer<*> = serializer()
        override val id: String = ""
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit = { _, _, _, _ -> }
        override val onImpressionEvent: (url: String, adId: String?, siteName: String?) -> Unit = { _, _, _ -> }
        override val onViewEvent: (adId: String, success: Boolean) -> Unit = { _, _ -> }
    }
}
