/*
 * Backs a debug screen that lists the configuration entries of one source (global config, feature
 * flags or internal config) and lets a developer override them locally. onAttached must run first:
 * it stores the chosen type and loads the entries, and later intents read that type to know which
 * override map to write. mapViewState sorts each entry by its KClass into toggles, text inputs,
 * external URLs, enums, lists of enums, sealed classes and JSON lists, and wires their taps back
 * as intents. Complex edits open a bottom sheet whose draft lives in a selected* field of the
 * state. Confirming writes an override, re-reads the entries and dismisses the sheet.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.util.Quadruple
import com.caltano.platform.util.slog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

/**
 * Everything it edits is reached through the providers passed in. The two registries decide which
 * KClasses count as enums or sealed classes and supply their possible values, so an entry whose
 * class neither registry knows and that is not one of the plain types gets no row at all.
 */
internal class DefaultMutableConfigurationViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val internalConfigurationProvider: InternalConfigurationProviderImpl,
    private val enumRegistry: ConfigurationEnumRegistry,
    private val sealedClassRegistry: ConfigurationSealedClassRegistry,
) : BaseSwiftlyMviModel<
        DefaultMutableConfigurationViewModel.MutableConfigurationState,
        MutableConfigurationViewState,
        MutableConfigurationIntent,
        MutableConfigurationArguments,
    >(
        singleThreadDispatcher,
        MutableConfigurationStateFactory(),
        viewModelDependencies,
    ),
    MutableConfigurationViewModel {
    /**
     * Each entry in mutableConfigs is a Quadruple of config name, declared KClass, current value,
     * and an optional element class that is set for list-shaped entries. The selected* and
     * updated* fields each hold the draft of one open bottom sheet and are null while it is
     * closed. selectedValues is the working selection shared by both enum sheets. hidden empties
     * every row list but leaves the bottom-sheet content in place.
     */
    internal data class MutableConfigurationState(
        override val commonState: ModelState? = null,
        val mutableConfigs: List<Quadruple<String, KClass<*>, Any?, KClass<*>?>> = emptyList(),
        val type: MutableConfigurationType? = null,
        val selectedExternalUrl: ExternalUrlData? = null,
        val selectedEnum: EnumData? = null,
        val selectedValues: List<Any> = emptyList(),
        val selectedSealedClass: SealedClassData? = null,
        val updatedSealedClass: UpdatedSealedClassData? = null,
        val selectedListClass: ListData? = null,
        val hidden: Boolean = false,
    ) : ModelState

    /**
     * Passed to the base model as its state factory; it declares no members here.
     */
    class MutableConfigurationStateFactory

    /**
     * Draft for the external URL sheet; selectedValue starts as the entry's current value and is
     * rebuilt as the URL text and display-type tab change.
     */
    data class ExternalUrlData(
        val configName: String,
        val selectedValue: ExternalUrl?,
    )

    /**
     * Draft for both enum sheets: isMultiselect picks checkboxes plus a confirm button over radio
     * buttons that commit on tap. enumClass is the element class when the entry is a list of
     * enums.
     */
    data class EnumData(
        val configName: String,
        val enumClass: KClass<*>,
        val selectedValues: List<Any>,
        val enumValues: List<Any>,
        val isMultiselect: Boolean,
    )

    /**
     * Draft for the JSON list sheet; type is the list's element class and selectedValue is the raw
     * JSON text typed so far, null until the first edit.
     */
    data class ListData(
        val configName: String,
        val type: KClass<*>,
        val selectedValue: String?,
    )

    /**
     * Draft for the sealed-class sheet; sealedClassValues maps each instance name to its (property
     * name, class, value) triples from the registry, and selectedValues holds one string that is
     * matched against those names by its text before the first "(".
     */
    data class SealedClassData(
        val configName: String,
        val sealedClassClass: KClass<*>,
        val selectedValues: List<String>,
        val sealedClassValues: Map<String, List<Triple<String, KClass<*>, Any?>>>,
    )

    /**
     * The instance chosen in the sealed-class sheet, with the property triples the user is
     * editing; it is what gets serialized to JSON on confirm.
     */
    data class UpdatedSealedClassData(
        val type: String,
        val properties: List<Triple<String, KClass<*>, Any?>>,
    )

    /**
     * Picks the entry list for the source. The two app-config branches cast the dependency to
     * AppConfigurationProviderImpl, so any other implementation throws ClassCastException here.
     */
    private fun mutableConfigs(type: MutableConfigurationType): List<Quadruple<String, KClass<*>, Any?, KClass<*>?>> =
        when (type) {
            MutableConfigurationType.GLOBAL_CONFIG ->
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).mutableConfigs()
            MutableConfigurationType.FEATURE_FLAG ->
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).featureFlags()
            MutableConfigurationType.INTERNAL_CONFIG ->
                internalConfigurationProvider.mutableConfigs()
        }

    /**
     * Writes value under key into the override map of the current source. Global config and
     * feature flags share one overrideValues map, so the same key from either source lands in the
     * same slot.
     */
    private fun setLocalOverride(
        value: Any,
        key: String,
    ) {
        // type is set only in onAttached, so calling this earlier throws a NullPointerException.
        when (modelState.type!!) {
            MutableConfigurationType.GLOBAL_CONFIG -> {
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).overrideValues[key] = value
            }

            MutableConfigurationType.FEATURE_FLAG -> {
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).overrideValues[key] = value
            }

            MutableConfigurationType.INTERNAL_CONFIG -> {
                internalConfigurationProvider.overrides[key] = value
            }
        }
    }

    /**
     * Shared by the single-value and list-of-enum flows; the sheet's body comes from selectedEnum
     * in mapViewState, so state must be updated before this is called.
     */
    private fun showEnumBottomSheet() {
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                id = "enum_config_id",
                onDismiss = ::onDismiss,
            ),
        )
    }

    /**
     * Only dismisses the sheet; the selected* draft stays in state until a confirm handler clears
     * it or a new tap replaces it.
     */
    private fun onDismiss() {
        dismissBottomSheet()
    }

    /**
     * These wrappers are passed by reference into view-state callbacks, so every UI event goes
     * through dispatch and is handled in handleIntent rather than directly.
     */
    private fun onExternalUrlConfigTapped(key: String) {
        dispatch(MutableConfigurationIntent.OnExternalUrlConfigTapped(key))
    }

    private fun onExternalUrlDisplayTypeChanged(index: Int) {
        // Mirrors the tab order built in mapViewState: index 0 is WebView and any other index,
        // such as 1, is ExternalBrowser.
        val displayType = if (index == 0) DisplayType.WebView else DisplayType.ExternalBrowser
        dispatch(MutableConfigurationIntent.OnExternalUrlDisplayTypeChanged(displayType))
    }

    private fun onExternalUrlConfirmButtonTapped() {
        dispatch(MutableConfigurationIntent.OnExternalUrlSelectionConfirmed)
    }

    private fun onEnumConfigTapped(key: String) {
        dispatch(MutableConfigurationIntent.OnEnumConfigTapped(key))
    }

    private fun onListOfEnumsConfigTapped(key: String) {
        dispatch(MutableConfigurationIntent.OnListOfEnumsConfigTapped(key))
    }

    private fun onMultiselectConfirm() {
        dispatch(MutableConfigurationIntent.OnMultiselectConfirm)
    }

    private fun onSealedClassConfigTapped(key: String) {
        dispatch(MutableConfigurationIntent.OnSealedClassConfigTapped(key))
    }

    // Intentionally does nothing.
    @Suppress("UNUSED_PARAMETER")
    private fun noOpAction(id: String) = Unit

    private fun onSealedClassSelected(instance: String) {
        dispatch(MutableConfigurationIntent.OnSealedClassInstanceSelected(instance))
    }

    private fun onSealedClassSelectionConfirmed() {
        dispatch(MutableConfigurationIntent.OnSealedClassSelectionConfirmed)
    }

    private fun onListConfigTapped(key: String) {
        dispatch(MutableConfigurationIntent.OnListConfigTapped(key))
    }

    private fun onListConfigConfirmed() {
        dispatch(MutableConfigurationIntent.OnListConfigConfirmed)
    }

    /**
     * Each branch updates state and, for sheet flows, shows or dismisses a bottom sheet. Several
     * branches read modelState rather than the state parameter, so they act on whatever state is
     * current when the branch runs.
     */
    override suspend fun handleIntent(
        state: MutableConfigurationState,
        intent: MutableConfigurationIntent,
    ) {
        when (intent) {
            is MutableConfigurationIntent.OnToggleChange -> {
                val key = intent.key
                // The Boolean is stored as is; the entry list is then re-read so the toggle shows
                // the value the provider now reports.
                setLocalOverride(intent.isChecked, key)
                updateState { it.copy(mutableConfigs = mutableConfigs(modelState.type!!)) }
            }

            is MutableConfigurationIntent.OnInputChange -> {
                val key = intent.key
                val value = intent.value
                // Looks up the entry's declared class so the typed text can be converted to it. If
                // the key is unknown or the class is not one of the four below, converted is null
                // and nothing is written.
                val type = modelState.mutableConfigs.find { it.first == key }?.second
                val converted =
                    when (type) {
                        // Unparsable text falls back to zero rather than being rejected: for an
                        // Int entry, "12" stores 12 but "12a" stores 0.
                        Int::class -> value.toString().toIntOrNull() ?: 0
                        String::class -> value.toString()
                        Double::class -> value.toString().toDoubleOrNull() ?: 0.0
                        Long::class -> value.toString().toLongOrNull() ?: 0L
                        else -> null
                    }
                if (converted != null) {
                    setLocalOverride(converted, key)
                    updateState { it.copy(mutableConfigs = mutableConfigs(modelState.type!!)) }
                }
            }

            is MutableConfigurationIntent.OnValueSelected -> {
                // Single-select commit: writes the tapped value under the open sheet's config
                // name. If no enum sheet is open the write is skipped, but the draft is still
                // cleared and the sheet dismissed.
                modelState.selectedEnum?.let {
                    setLocalOverride(intent.value, it.configName)
                }
                updateState { state ->
                    state.copy(
                        mutableConfigs = mutableConfigs(modelState.type!!),
                        selectedEnum = null,
                    )
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnExternalUrlConfigTapped -> {
                // Seeds the draft with the entry's current value; an unknown key or a null value
                // leaves selectedValue null until the user types.
                updateState {
                    it.copy(
                        selectedExternalUrl =
                            ExternalUrlData(
                                configName = intent.key,
                                selectedValue = it.mutableConfigs.find { config -> config.first == intent.key }?.third as ExternalUrl?,
                            ),
                    )
                }
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "external_url_config_id",
                        onDismiss = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnExternalUrlInputChanged -> {
                // Uses copy, so other ExternalUrl fields survive a URL edit; with no current value
                // it starts from ExternalUrl(). If no sheet draft exists the state stays null.
                updateState { state ->
                    state.copy(
                        selectedExternalUrl =
                            state.selectedExternalUrl?.copy(
                                selectedValue = (state.selectedExternalUrl.selectedValue ?: ExternalUrl()).copy(url = intent.value),
                            ),
                    )
                }
            }

            is MutableConfigurationIntent.OnExternalUrlDisplayTypeChanged -> {
                // Requires an open external URL sheet or throws. The value is rebuilt with only
                // displayType and url, so any other constructor parameters of ExternalUrl return
                // to their defaults.
                updateState { state ->
                    val externalUrlData = state.selectedExternalUrl!!
                    val currentDisplayType = intent.value
                    state.copy(
                        selectedExternalUrl =
                            externalUrlData.copy(
                                selectedValue =
                                    ExternalUrl(
                                        displayType = currentDisplayType,
                                        url = externalUrlData.selectedValue?.url.orEmpty(),
                                    ),
                            ),
                    )
                }
            }

            is MutableConfigurationIntent.OnExternalUrlSelectionConfirmed -> {
                // requireNotNull throws IllegalArgumentException if confirm arrives with no sheet
                // draft.
                updateState { state ->
                    val externalUrlData = requireNotNull(state.selectedExternalUrl)
                    val selectedValue = externalUrlData.selectedValue
                    // Confirming with no value, as when the config has none and nothing was edited,
                    // leaves the existing override untouched.
                    if (selectedValue != null) {
                        // The override is written inside the updateState block, before the entry
                        // list is re-read in the same block.
                        setLocalOverride(selectedValue, externalUrlData.configName)
                        state.copy(
                            mutableConfigs = mutableConfigs(modelState.type!!),
                        )
                    } else {
                        state
                    }
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnMultiselectValueSelected -> {
                // Toggles membership: with [A], tapping B gives [A, B] and tapping A again gives
                // [B]. Nothing is written until confirm.
                updateState { state ->
                    val updatedValues =
                        if (intent.value in state.selectedValues) {
                            state.selectedValues - intent.value
                        } else {
                            state.selectedValues + intent.value
                        }
                    state.copy(selectedValues = updatedValues)
                }
            }

            // Writes the whole working selection as a List under the config name, then resets both
            // the draft and the shared selection so the next sheet starts clean.
            MutableConfigurationIntent.OnMultiselectConfirm -> {
                modelState.selectedEnum?.let {
                    setLocalOverride(modelState.selectedValues, it.configName)
                }
                updateState { state ->
                    state.copy(
                        mutableConfigs = mutableConfigs(modelState.type!!),
                        selectedEnum = null,
                        selectedValues = emptyList(),
                    )
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnEnumConfigTapped -> {
                // first throws if the key is missing, currentValue!! throws for a null current
                // value, and getEnumValues!! throws if the registry does not know the class. The
                // current value seeds both the draft and the shared selection, so its radio button
                // starts checked.
                updateState { state ->
                    val enumClass = state.mutableConfigs.first { it.first == intent.key }.second
                    val currentValue = state.mutableConfigs.first { it.first == intent.key }.third
                    state.copy(
                        selectedEnum =
                            EnumData(
                                configName = intent.key,
                                enumClass = enumClass,
                                selectedValues = listOf(currentValue!!),
                                enumValues = enumRegistry.getEnumValues(enumClass)!!,
                                isMultiselect = false,
                            ),
                        selectedValues = listOf(currentValue),
                    )
                }
                showEnumBottomSheet()
            }

            is MutableConfigurationIntent.OnListOfEnumsConfigTapped -> {
                // For a list of enums the element class comes from the fourth slot, and the
                // current value is cast unchecked to List<Any>. It becomes the starting checkbox
                // selection.
                updateState { state ->
                    val enumClass = state.mutableConfigs.first { it.first == intent.key }.fourth
                    val currentValue = state.mutableConfigs.first { it.first == intent.key }.third as List<Any>
                    state.copy(
                        selectedEnum =
                            EnumData(
                                configName = intent.key,
                                enumClass = enumClass!!,
                                selectedValues = currentValue,
                                enumValues = enumRegistry.getEnumValues(enumClass)!!,
                                isMultiselect = true,
                            ),
                        selectedValues = currentValue,
                    )
                }
                showEnumBottomSheet()
            }

            is MutableConfigurationIntent.OnSealedClassConfigTapped -> {
                // Registry data is re-packed into fresh triples per instance. The current value is
                // kept only as its toString text, which mapViewState compares with instance names
                // to mark which one is selected.
                updateState { state ->
                    val currentValue = state.mutableConfigs.first { it.first == intent.key }
                    val configClass = currentValue.second

                    state.copy(
                        selectedSealedClass =
                            SealedClassData(
                                configName = intent.key,
                                sealedClassClass = configClass,
                                selectedValues = listOf(currentValue.third.toString()),
                                sealedClassValues =
                                    sealedClassRegistry
                                        .getSealedClassProperties(configClass)!!
                                        .mapValues { (_, properties) ->
                                            properties.map { (name, type, defaultValue) ->
                                                Triple(name, type, defaultValue)
                                            }
                                        },
                            ),
                    )
                }
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "sealed_class_config_id",
                        onDismiss = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnSealedClassInstanceSelected -> {
                // Selecting an instance starts its editable properties from the registry's triples
                // for that name, not from the entry's current value. An unknown name gives an
                // empty property list.
                updateState { state ->
                    val selectedSealedClass = state.selectedSealedClass!!
                    state.copy(
                        selectedSealedClass = selectedSealedClass.copy(selectedValues = listOf(intent.instance)),
                        updatedSealedClass =
                            UpdatedSealedClassData(
                                type = intent.instance,
                                properties = selectedSealedClass.sealedClassValues[intent.instance].orEmpty(),
                            ),
                    )
                }
            }

            is MutableConfigurationIntent.OnSealedClassSelectionConfirmed -> {
                // Both drafts are required, so confirming before any instance was tapped throws
                // IllegalArgumentException.
                updateState { state ->
                    val updatedSealedClass = requireNotNull(state.updatedSealedClass)
                    val selectedSealedClass = requireNotNull(state.selectedSealedClass)

                    // Serializes the edited properties into a JSON object tagged with the instance type.
                    val jsonEntries = mutableListOf<String>()
                    // The "type" key carries the instance name so the registry's decoder can pick
                    // the subclass.
                    jsonEntries.add("\"type\":\"${updatedSealedClass.type}\"")
                    // Each value is encoded by its runtime type: null becomes null, a String is
                    // quoted and escaped, Boolean and Number are written raw, and anything else is
                    // quoted via toString. For type Fixed with amount=5 and label="x", the result
                    // is {"type":"Fixed", "amount":5, "label":"x"}.
                    for ((name, _, value) in updatedSealedClass.properties) {
                        val jsonValue =
                            when (value) {
                                null -> "null"
                                is String -> Json.encodeToString(String.serializer(), value)
                                is Boolean, is Number -> value.toString()
                                else -> Json.encodeToString(String.serializer(), value.toString())
                            }
                        // Property names are inserted without escaping.
                        jsonEntries.add("\"$name\":$jsonValue")
                    }
                    val jsonString = "{" + jsonEntries.joinToString(", ") + "}"

                    // When decoding returns null, no override is written, but the drafts are still
                    // cleared, the list re-read and the sheet dismissed below.
                    val decoded =
                        sealedClassRegistry.decodeFromJson(
                            clazz = selectedSealedClass.sealedClassClass,
                            jsonString = jsonString,
                        )
                    if (decoded != null) {
                        setLocalOverride(decoded, selectedSealedClass.configName)
                    }

                    state.copy(
                        mutableConfigs = mutableConfigs(modelState.type!!),
                        selectedSealedClass = null,
                        updatedSealedClass = null,
                    )
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnSealedClassPropertyInputChange -> {
                // first throws if an instance is selected but has no property with this key. With
                // no instance selected the chain yields null and the input is ignored.
                val instance = modelState.updatedSealedClass?.properties?.first { it.first == intent.key }
                if (instance != null) {
                    updateState { state ->
                        state.copy(
                            updatedSealedClass =
                                state.updatedSealedClass?.copy(
                                    properties =
                                        state.updatedSealedClass.properties.map {
                                            if (it.first == intent.key) {
                                                // Replaces only the value of the matching triple and
                                                // keeps its name and class. The raw intent value is
                                                // stored and is converted only by JSON serialization
                                                // on confirm.
                                                Triple(it.first, it.second, intent.value)
                                            } else {
                                                it
                                            }
                                        },
                                ),
                        )
                    }
                }
            }

            is MutableConfigurationIntent.OnListConfigTapped -> {
                // List entries must carry an element class in the fourth slot or this throws. The
                // draft starts with no text, so the input is empty rather than showing the current
                // list.
                updateState {
                    val elementClass = it.mutableConfigs.first { config -> config.first == intent.key }.fourth!!
                    it.copy(selectedListClass = ListData(intent.key, elementClass, selectedValue = null))
                }
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "list_config_id",
                        onDismiss = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnListConfigInputChanged -> {
                // Requires an open list sheet; each keystroke replaces the stored JSON text.
                updateState {
                    val updatedSelectedList =
                        it.selectedListClass!!.copy(
                            selectedValue = intent.value,
                        )
                    it.copy(
                        selectedListClass = updatedSelectedList,
                    )
                }
            }

            is MutableConfigurationIntent.OnListConfigConfirmed -> {
                // If nothing was typed, selectedValue is null and no override is written, but the
                // sheet still closes and the draft is cleared.
                val currentList = requireNotNull(modelState.selectedListClass)

                currentList.selectedValue?.let {
                    val selectedValues: List<Any> =
                        try {
                            // Decodes the text as a JSON array of the element class: for Int,
                            // "[1,2,3]" gives [1, 2, 3]. An element class not listed here yields
                            // an empty list.
                            when (currentList.type) {
                                String::class -> Json.decodeFromString(ListSerializer(String.serializer()), it)
                                Int::class -> Json.decodeFromString(ListSerializer(Int.serializer()), it)
                                Long::class -> Json.decodeFromString(ListSerializer(Long.serializer()), it)
                                Double::class -> Json.decodeFromString(ListSerializer(Double.serializer()), it)
                                Boolean::class -> Json.decodeFromString(ListSerializer(Boolean.serializer()), it)
                                ExternalUrl::class -> Json.decodeFromString(ListSerializer(ExternalUrl.serializer()), it)
                                NavTileType::class -> Json.decodeFromString(ListSerializer(NavTileType.serializer()), it)
                                WalletBottomNavigationEntry::class ->
                                    Json.decodeFromString(ListSerializer(WalletBottomNavigationEntry.serializer()), it)

                                else -> emptyList()
                            }
                        } catch (e: Exception) {
                            // A malformed string such as "[1,\"a\"]" for an Int list is logged.
                            // Parsing then falls back to an empty list, and that empty list is
                            // still written as the override below.
                            slog.e("Failed to convert JSON string to list: ${e.message}")
                            emptyList()
                        }

                    setLocalOverride(selectedValues, currentList.configName)
                }
                updateState {
                    it.copy(
                        mutableConfigs = mutableConfigs(modelState.type!!),
                        selectedListClass = null,
                    )
                }
                dismissBottomSheet()
            }

            // hidden only switches the row lists to empty in mapViewState; open sheet content is
            // still rendered.
            MutableConfigurationIntent.OnHide -> updateState { it.copy(hidden = true) }
            MutableConfigurationIntent.OnShow -> updateState { it.copy(hidden = false) }
        }
    }

    /**
     * Sorts each entry into one bucket by class, then maps each bucket to row view states whose
     * taps dispatch intents. Every sheet's content is non-null only while its draft field in state
     * is set.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun mapViewState(currentState: MutableConfigurationState): MutableConfigurationViewState {
        // Buckets keep (name, class, value) triples; text inputs and JSON lists keep the value
        // already turned into a string.
        val toggles = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val textInputs = mutableListOf<Triple<String, KClass<*>, String>>()
        val enums = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val listOfEnums = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val sealedClasses = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val externalUrl = mutableMapOf<String, ExternalUrl?>()
        val listClasses = mutableListOf<Triple<String, KClass<*>, String>>()

        // The branches are tried in order and the first match wins. An entry that matches none is
        // dropped from the screen.
        currentState.mutableConfigs.forEach { (name, type, value, enumClass) ->
            when {
                // Booleans are matched first, so they are never offered to the enum or
                // sealed-class registries.
                type == Boolean::class -> toggles.add(Triple(name, type, value))
                type == Int::class ||
                    type == Double::class ||
                    type == String::class ||
                    type == Long::class
                -> {
                    // A null value shows as the text "null".
                    textInputs.add(Triple(name, type, value.toString()))
                }

                type == ExternalUrl::class -> {
                    // A map keyed by config name, so a duplicate name keeps only the last entry.
                    externalUrl[name] = value as ExternalUrl?
                }

                // The registry sees both the declared class and the element class; a set element
                // class sends the entry to the list-of-enums bucket under that element class.
                enumRegistry.isEnumClass(type, enumClass) -> {
                    if (enumClass == null) {
                        enums.add(Triple(first = name, second = type, third = value))
                    } else {
                        listOfEnums.add(Triple(first = name, second = enumClass, third = value))
                    }
                }

                // A List entry reaches the last branch only when neither registry claimed it.
                sealedClassRegistry.isSealedClass(type) -> {
                    sealedClasses.add(Triple(name, type, value))
                }

                type == List::class -> {
                    // A plain List entry must carry its element class or requireNotNull throws
                    // here.
                    requireNotNull(enumClass)
                    listClasses.add(Triple(name, enumClass, value.toString()))
                }
            }
        }

        // Row lists are emptied while hidden. Sheet contents depend only on their draft fields.
        return MutableConfigurationViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.commonStateDependencies),
            toggles =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    toggles.map {
                        val id = it.first
                        // A null value shows as unchecked; a non-Boolean value would fail the
                        // cast.
                        val value = it.third as Boolean? ?: false
                        SwiftlyRowViewState.WithToggle(
                            label = id,
                            toggleState =
                                SwiftlyToggleViewState.Loaded(
                                    isChecked = value,
                                    onCheckedChange = { isChecked ->
                                        dispatch(MutableConfigurationIntent.OnToggleChange(id, isChecked))
                                    },
                                ),
                            showDivider = false,
                        )
                    }
                },
            textInputs =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    textInputs.map {
                        val id = it.first
                        val value = it.third
                        // Text inputs get only a label and a value here; no change callback is
                        // attached in this mapping.
                        SwiftlyTextInputViewState.Default(label = id, value = value)
                    }
                },
            externalUrlConfigs =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    externalUrl.map {
                        val id = it.key
                        val value = it.value
                        // The subtitle is the ExternalUrl's toString, or "null" when the entry has
                        // no value.
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            label = id,
                            subtitle = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            onClick = ::onExternalUrlConfigTapped,
                        )
                    }
                },
            externalUrlConfigBottomSheetContent =
                currentState.selectedExternalUrl?.let { selected ->
                    ExternalUrlBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(headlineText = SemanticText.Raw(selected.configName)),
                        input =
                            SwiftlyTextInputViewState.Default(
                                id = selected.configName,
                                label = selected.configName,
                                value = selected.selectedValue?.url.orEmpty(),
                            ),
                        tabsState =
                            SwiftlyTabsViewState(
                                options =
                                    listOf(
                                        TabInfo(0, "WebView"),
                                        TabInfo(1, "ExternalBrowser"),
                                    ),
                                selectedIndex =
                                    when (selected.selectedValue?.displayType) {
                                        // Must stay in step with onExternalUrlDisplayTypeChanged:
                                        // a null value or WebView selects tab 0.
                                        DisplayType.ExternalBrowser -> 1
                                        else -> 0
                                    },
                                onSelected = ::onExternalUrlDisplayTypeChanged,
                            ),
                        buttonState =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClicked = ::onExternalUrlConfirmButtonTapped,
                            ),
                    )
                },
            enums =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    enums.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            label = id,
                            subtitle = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            onClick = ::onEnumConfigTapped,
                        )
                    }
                },
            listOfEnums =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    listOfEnums.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            label = id,
                            subtitle = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            onClick = ::onListOfEnumsConfigTapped,
                        )
                    }
                },
            enumBottomSheetContent =
                currentState.selectedEnum?.let { enum ->
                    val isMultiselect = enum.isMultiselect
                    // simpleName!! throws for a class without a simple name, such as an anonymous
                    // one.
                    EnumBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(headlineText = SemanticText.Raw(enum.enumClass.simpleName!!)),
                        entries =
                            enum.enumValues.map {
                                // Options are identified and labelled by toString, while selection
                                // is tested against the shared selectedValues list. That list is
                                // the one the multiselect toggle updates, not the draft's own
                                // selectedValues.
                                SwiftlySelectViewState(
                                    id = it.toString(),
                                    label = it.toString(),
                                    style =
                                        if (isMultiselect) {
                                            SwiftlySelectStyle.Checkbox
                                        } else {
                                            SwiftlySelectStyle.Radio
                                        },
                                    isSelected = it in currentState.selectedValues,
                                    onClick = {
                                        if (enum.isMultiselect) {
                                            dispatch(MutableConfigurationIntent.OnMultiselectValueSelected(it))
                                        } else {
                                            dispatch(MutableConfigurationIntent.OnValueSelected(it))
                                        }
                                    },
                                )
                            },
                        buttonState =
                            if (isMultiselect) {
                                // Only the multiselect sheet needs a confirm button; single-select
                                // commits on tap through OnValueSelected.
                                SwiftlyButtonViewState(
                                    id = "confirm_button",
                                    content = SwiftlyButtonContent.Text("Confirm"),
                                    style = SwiftlyButtonStyle.Primary,
                                    state = SwiftlyButtonState.Active,
                                    height = SwiftlyButtonHeight.Tall,
                                    onClicked = ::onMultiselectConfirm,
                                )
                            } else {
                                null
                            },
                    )
                },
            sealedClasses =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    sealedClasses.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            label = id,
                            subtitle = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            onClick = ::onSealedClassConfigTapped,
                        )
                    }
                },
            sealedClassBottomSheetContent =
                currentState.selectedSealedClass?.let { current ->
                    SealedClassBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(headlineText = SemanticText.Raw(current.sealedClassClass.simpleName!!)),
                        sealedClassValues =
                            current.sealedClassValues.map { entry ->
                                val instanceName = entry.key
                                val properties = entry.value
                                val isSelected =
                                    current.selectedValues.any {
                                        // Matches the stored toString against the instance name by
                                        // the text before "(": "Fixed(amount=5)" selects Fixed. A
                                        // string without "(" is compared whole.
                                        it.substringBefore("(") == instanceName
                                    }
                                // Selection goes through onSelected; the inner row's own click is
                                // bound to the do-nothing handler.
                                SealedClassInstanceSection(
                                    selectorViewState =
                                        SwiftlySelectionViewState(
                                            id = instanceName,
                                            isSelected = isSelected,
                                            contentStyle =
                                                SwiftlySelectionContentStyle.Row(
                                                    SwiftlyRowViewState.Simple(
                                                        label = instanceName,
                                                        showDivider = false,
                                                        onClick = ::noOpAction,
                                                    ),
                                                ),
                                            onSelected = ::onSealedClassSelected,
                                        ),
                                    properties =
                                        properties.map {
                                            // Only the selected instance shows editable inputs,
                                            // labelled with the property class, for example
                                            // "amount (Int)"; other instances show disabled fields
                                            // with their values.
                                            if (isSelected) {
                                                val propertyName = it.first
                                                val propertyClass = it.second
                                                val propertyValue = it.third
                                                SwiftlyTextInputViewState.Default(
                                                    id = propertyName,
                                                    label = "$propertyName (${propertyClass.simpleName})",
                                                    value = propertyValue?.toString().orEmpty(),
                                                )
                                            } else {
                                                val propertyName = it.first
                                                val propertyValue = it.third
                                                SwiftlyTextInputViewState.Disabled(
                                                    id = propertyName,
                                                    label = propertyName,
                                                    value = propertyValue?.toString().orEmpty(),
                                                )
                                            }
                                        },
                                )
                            },
                        buttonState =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClicked = ::onSealedClassSelectionConfirmed,
                            ),
                    )
                },
            listClasses =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    listClasses.map {
                        val id = it.first
                        val value = it.third
                        // The subtitle is the current list's toString, computed during bucketing.
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            label = id,
                            subtitle = value,
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            onClick = ::onListConfigTapped,
                        )
                    }
                },
            listBottomSheetContent =
                currentState.selectedListClass?.let { selected ->
                    ListBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(headlineText = SemanticText.Raw(selected.configName)),
                        input =
                            SwiftlyTextInputViewState.Default(
                                id = selected.configName,
                                label = "${selected.configName} (JSON)",
                                value = selected.selectedValue.orEmpty(),
                            ),
                        confirmButtonState =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClicked = ::onListConfigConfirmed,
                            ),
                    )
                },
        )
    }

    /**
     * The base class is attached first; then type and hidden come from the arguments and the
     * entries are loaded for that type. Later handlers read type with !!, so they depend on this
     * having run.
     */
    override fun onAttached(args: MutableConfigurationArguments) {
        super.onAttached(args)
        updateState { state ->
            state.copy(
                mutableConfigs = mutableConfigs(args.type),
                type = args.type,
                hidden = args.hidden,
            )
        }
    }
}
