/*
 * Backs a debug screen that lists mutable configuration entries and lets a user override them
 * locally. Each entry is a Quadruple of name, class, current value and an optional element class.
 * mapViewState sorts the entries by class into toggles, text inputs, external URL rows, enum and
 * enum-list rows, sealed-class rows and JSON list rows, and builds bottom-sheet content for each
 * selection field in the state that is non-null. UI callbacks post intents. handleIntent writes
 * the new value into a provider's override map through setLocalOverride, then re-reads the entries
 * so the list shows what the provider now returns. onAttached chooses the entry source and the
 * visibility from the screen's arguments, so later reloads and overrides follow that type.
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
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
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
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.KClass

/**
 * configurationProvider is both the source and the override store for InternalConfig entries only;
 * AppConfig and FeatureFlags go through the app provider in viewModelDependencies. The two
 * registries classify entries, list enum constants, describe sealed-class subtypes with their
 * properties, and decode edited sealed-class JSON back into an instance.
 */
internal class DefaultMutableConfigurationViewModel(
    dispatcher: CoroutineDispatcher,
    vmDeps: ViewModelDependencies,
    private val configurationProvider: InternalConfigurationProviderImpl,
    internal val enumRegistry: ConfigurationEnumRegistry,
    internal val sealedClassRegistry: ConfigurationSealedClassRegistry,
) : BaseSwiftlyMviModel<
        DefaultMutableConfigurationViewModel.MutableConfigurationState,
        MutableConfigurationArguments,
        MutableConfigurationIntent,
        MutableConfigurationViewState,
        ExternalEvent,
    >(
        dispatcher,
        MutableConfigurationStateFactory(),
        vmDeps,
    ),
    MutableConfigurationViewModel {
    /**
     * Each non-null selection field feeds one bottom sheet in mapViewState: selectedExternalUrl,
     * selectedEnum, selectedSealedClass with updatedSealedClass, and selectedListClass.
     * selectedValues is the working set of checked enum constants, kept apart from the copy inside
     * selectedEnum. hidden empties every row list but has no effect on sheet contents.
     */
    data class MutableConfigurationState(
        override val commonState: CommonState,
        val mutableConfigs: List<Quadruple<*, *, *, *>>,
        val type: MutableConfigurationType,
        val selectedExternalUrl: ExternalUrlData?,
        val selectedEnum: EnumData?,
        val selectedValues: List<Any>,
        val selectedSealedClass: SealedClassData?,
        val updatedSealedClass: UpdatedSealedClassData?,
        val selectedListClass: ListData?,
        val hidden: Boolean,
        val resetRequested: Boolean = false,
    ) : StateCommon {
        /**
         * Lets the base model swap in new common state while every screen-specific field is kept
         * as it was.
         */
        override fun copyCommon(commonState: CommonState): Any {
            return copy(commonState = commonState)
        }
    }

    /**
     * Starts hidden, with no entries and the AppConfig type, so nothing is listed until onAttached
     * supplies the real type and visibility.
     */
    class MutableConfigurationStateFactory : ModelStateFactory<MutableConfigurationState> {
        override fun initialModelState(): MutableConfigurationState {
            return MutableConfigurationState(
                commonState = CommonState(),
                mutableConfigs = emptyList(),
                type = MutableConfigurationType.AppConfig,
                selectedExternalUrl = null,
                selectedEnum = null,
                selectedValues = emptyList(),
                selectedSealedClass = null,
                updatedSealedClass = null,
                selectedListClass = null,
                hidden = true
            )
        }
    }

    /**
     * Working copy of the URL being edited. selectedValue is null when the config has no value and
     * nothing has been typed yet, and it reaches the override map only on confirm.
     */
    data class ExternalUrlData(
        val configName: String,
        val selectedValue: ExternalUrl?,
    )

    /**
     * For a list-of-enums entry, enumClass is the entry's element class rather than List.
     * isMultiselect chooses checkbox rows with a confirm button over radio rows that apply a value
     * as soon as one is tapped.
     */
    data class EnumData(
        val configName: String,
        val enumClass: KClass<*>,
        val selectedValues: List<Any>,
        val enumValues: List<Any>,
        val isMultiselect: Boolean,
    )

    /**
     * type is the element class that picks a JSON list serializer on confirm. selectedValue holds
     * the raw JSON typed so far and stays null until the first edit; in that case confirm writes
     * no override.
     */
    data class ListData(
        val configName: String,
        val type: KClass<*>,
        val selectedValue: String?,
    )

    /**
     * sealedClassValues maps each subtype name to its triples of property name, class and starting
     * value. selectedValues holds strings that are matched by their text before the first
     * parenthesis, so a current value whose toString is Foo(x=1) marks the subtype Foo as
     * selected.
     */
    data class SealedClassData(
        val configName: String,
        val sealedClassClass: KClass<*>,
        val selectedValues: List<String>,
        val sealedClassValues: Map<String, List<Triple<String, KClass<*>, Any?>>>,
        val isMultiselect: Boolean = false,
    )

    /**
     * The subtype chosen in the sheet and its property triples. The third item of a triple is
     * replaced with the user's input as they edit, and the triples are serialized to JSON on
     * confirm.
     */
    data class UpdatedSealedClassData(
        val type: String,
        val properties: List<Triple<String, KClass<*>, Any?>>,
    )

    /**
     * Re-reads the entries from the provider that matches the type. Handlers call this after every
     * override so the state mirrors the provider rather than local edits. AppConfig and
     * FeatureFlags need the app provider to be an AppConfigurationProviderImpl, or the cast
     * throws.
     */
    private fun mutableConfigs(type: MutableConfigurationType): List<Quadruple<*, *, *, *>> =
        when (type) {
            MutableConfigurationType.AppConfig ->
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).mutableConfigs()
            MutableConfigurationType.FeatureFlags ->
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).featureFlags()
            MutableConfigurationType.InternalConfig ->
                configurationProvider.mutableConfigs()
        }

    /**
     * Stores the value under the config name, so a later write for the same key replaces the
     * earlier one. The branch is picked from modelState, so a call made before onAttached goes to
     * the app provider.
     */
    private fun setLocalOverride(
        value: Any,
        key: String,
    ) {
        // type starts as AppConfig and is replaced in onAttached with the screen's own type.
        // AppConfig and FeatureFlags share the same override map.
        when (modelState.type) {
            MutableConfigurationType.AppConfig -> {
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).overrideValues[key] = value
            }

            MutableConfigurationType.FeatureFlags -> {
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).overrideValues[key] = value
            }

            MutableConfigurationType.InternalConfig -> {
                // Internal entries are overridden on the injected provider, not on the one held in
                // viewModelDependencies.
                configurationProvider.overrides[key] = value
            }
        }
    }

    /**
     * Used by both the single-select and the multi-select enum flows. Both show a sheet with the
     * same id, and what it contains depends on selectedEnum.
     */
    private fun showEnumBottomSheet() {
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                id = "enum_config_id",
                onDismissRequest = ::onDismiss,
            ),
        )
    }

    /**
     * Dismissing only closes the sheet and leaves every selection field in the state as it was.
     */
    private fun onDismiss() {
        dismissBottomSheet()
    }

    /**
     * These small handlers are bound as method references in mapViewState, so rows and buttons
     * post intents and never change state directly.
     */
    private fun onExternalUrlConfigTapped(key: String) {
        onIntent(MutableConfigurationIntent.OnExternalUrlConfigTapped(key))
    }

    /**
     * Index 0 gives WebView and any other index gives ExternalBrowser, which matches the tab order
     * built in mapViewState.
     */
    private fun onExternalUrlDisplayTypeChanged(index: Int) {
        val displayType = if (index == 0) DisplayType.WebView else DisplayType.ExternalBrowser
        onIntent(MutableConfigurationIntent.OnExternalUrlDisplayTypeChanged(displayType))
    }

    private fun onExternalUrlConfirmButtonTapped() {
        onIntent(MutableConfigurationIntent.OnExternalUrlSelectionConfirmed)
    }

    private fun onEnumConfigTapped(key: String) {
        onIntent(MutableConfigurationIntent.OnEnumConfigTapped(key))
    }

    private fun onListOfEnumsConfigTapped(key: String) {
        onIntent(MutableConfigurationIntent.OnListOfEnumsConfigTapped(key))
    }

    private fun onMultiselectConfirm() {
        onIntent(MutableConfigurationIntent.OnMultiselectConfirm)
    }

    private fun onSealedClassConfigTapped(key: String) {
        onIntent(MutableConfigurationIntent.OnSealedClassConfigTapped(key))
    }

    // Intentionally does nothing.
    @Suppress("UNUSED_PARAMETER")
    private fun noOpAction(id: String) = Unit

    /**
     * Receives the subtype name that serves as the selection row's id.
     */
    private fun onSealedClassSelected(instance: String) {
        onIntent(MutableConfigurationIntent.OnSealedClassInstanceSelected(instance))
    }

    private fun onSealedClassSelectionConfirmed() {
        onIntent(MutableConfigurationIntent.OnSealedClassSelectionConfirmed)
    }

    private fun onListConfigTapped(key: String) {
        onIntent(MutableConfigurationIntent.OnListConfigTapped(key))
    }

    private fun onListConfigConfirmed() {
        onIntent(MutableConfigurationIntent.OnListConfigConfirmed)
    }

    /**
     * Each branch does one of three things: opens a sheet by storing a selection and then showing
     * it, edits the open selection, or applies the selection through setLocalOverride, reloads
     * mutableConfigs from the provider and then dismisses the sheet.
     */
    override suspend fun handleIntent(
        state: MutableConfigurationState,
        intent: MutableConfigurationIntent,
    ) {
        when (intent) {
            is MutableConfigurationIntent.OnToggleChange -> {
                val key = intent.key
                // The Boolean goes straight into the override map, and the reload then shows the
                // stored value.
                setLocalOverride(intent.isChecked, key)
                updateState { copy(mutableConfigs = mutableConfigs(modelState.type)) }
            }

            is MutableConfigurationIntent.OnInputChange -> {
                val key = intent.key
                val value = intent.value
                // The entry's declared class picks the conversion. Text that does not parse falls
                // back to zero, so typing abc into an Int field stores 0. An unknown key or an
                // unsupported class gives null, and nothing changes.
                val type = modelState.mutableConfigs.find { it.first == key }?.second
                val converted =
                    when (type) {
                        Int::class -> value.toString().toIntOrNull() ?: 0
                        String::class -> value.toString()
                        Double::class -> value.toString().toDoubleOrNull() ?: 0.0
                        Long::class -> value.toString().toLongOrNull() ?: 0L
                        else -> null
                    }
                if (converted != null) {
                    setLocalOverride(converted, key)
                    updateState { copy(mutableConfigs = mutableConfigs(modelState.type)) }
                }
            }

            is MutableConfigurationIntent.OnValueSelected -> {
                // Single-select path: the tapped constant is applied at once, with no confirm
                // step. If no enum selection is open, only the reload and the dismiss happen.
                modelState.selectedEnum?.let {
                    setLocalOverride(intent.value, it.configName)
                }
                // selectedValues is left as it was; the next enum sheet to open resets it.
                updateState { copy(
                        mutableConfigs = mutableConfigs(modelState.type),
                        selectedEnum = null,
                    )
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnExternalUrlConfigTapped -> {
                // Opens the URL sheet seeded with the entry's current value. The entry's third
                // item must be an ExternalUrl or null, or the cast throws.
                updateState {
                    copy(
                        selectedExternalUrl =
                            ExternalUrlData(
                                configName = intent.key,
                                selectedValue = mutableConfigs.find { config -> config.first == intent.key }?.third as ExternalUrl?,
                            ),
                    )
                }
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "external_url_config_id",
                        onDismissRequest = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnExternalUrlInputChanged -> {
                // Before any edit the value starts as a WebView ExternalUrl with the typed url. If no URL
                // config is selected, the state stays null.
                updateState { val state = this
                    state.copy(
                        selectedExternalUrl =
                            state.selectedExternalUrl?.copy(
                                selectedValue = (state.selectedExternalUrl.selectedValue ?: ExternalUrl(url = "", displayType = DisplayType.WebView)).copy(url = intent.value),
                            ),
                    )
                }
            }

            is MutableConfigurationIntent.OnExternalUrlDisplayTypeChanged -> {
                updateState { val state = this
                    // An open URL selection is required here; the tabs appear only in that sheet.
                    // The value is rebuilt from the chosen display type and the current url, so
                    // switching tabs before typing gives an empty url.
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
                // The helper runs inside updateState, so the override and the reloaded entries
                // arrive in one state update; the sheet is dismissed only afterwards.
                updateState { applyExternalUrlOverride(this@DefaultMutableConfigurationViewModel, this) }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnMultiselectValueSelected -> {
                updateState { val state = this
                    val updatedValues =
                        if (intent.value in state.selectedValues) {
                            state.selectedValues - intent.value
                        } else {
                            state.selectedValues + intent.value
                        }
                    state.copy(selectedValues = updatedValues)
                }
            }

            MutableConfigurationIntent.OnMultiselectConfirm -> {
                // Stores the whole checked list, which may be empty, as the entry's override; then
                // the selection and the working list are cleared.
                modelState.selectedEnum?.let {
                    setLocalOverride(modelState.selectedValues, it.configName)
                }
                updateState { copy(
                        mutableConfigs = mutableConfigs(modelState.type),
                        selectedEnum = null,
                        selectedValues = emptyList(),
                    )
                }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnEnumConfigTapped -> {
                updateState { val state = this
                    // first throws if no entry has this key. The current value must be non-null
                    // because it seeds both EnumData and the working selection, which is what
                    // makes its radio row checked.
                    val enumClass = state.mutableConfigs.first { it.first == intent.key }.second
                    val currentValue = state.mutableConfigs.first { it.first == intent.key }.third
                    state.copy(
                        selectedEnum =
                            EnumData(
                                configName = intent.key,
                                enumClass = enumClass,
                                selectedValues = listOf(currentValue!!),
                                enumValues = enumRegistry.getEnumValues(enumClass),
                                isMultiselect = false,
                            ),
                        selectedValues = listOf(currentValue),
                    )
                }
                showEnumBottomSheet()
            }

            is MutableConfigurationIntent.OnListOfEnumsConfigTapped -> {
                updateState { val state = this
                    // For a list of enums, the constant class comes from the entry's fourth item,
                    // which must be non-null, and the current value must be a List. The unchecked
                    // cast accepts any List.
                    val enumClass = state.mutableConfigs.first { it.first == intent.key }.fourth
                    val currentValue = state.mutableConfigs.first { it.first == intent.key }.third as List<Any>
                    state.copy(
                        selectedEnum =
                            EnumData(
                                configName = intent.key,
                                enumClass = enumClass!!,
                                selectedValues = currentValue,
                                enumValues = enumRegistry.getEnumValues(enumClass),
                                isMultiselect = true,
                            ),
                        selectedValues = currentValue,
                    )
                }
                showEnumBottomSheet()
            }

            is MutableConfigurationIntent.OnSealedClassConfigTapped -> {
                updateState { val state = this
                    // The selection is seeded with the current value's toString, and the subtype
                    // row is later matched by the text before the first '('.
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
                                        .getProperties(configClass)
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
                        onDismissRequest = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnSealedClassInstanceSelected -> {
                updateState { val state = this
                    // An open sealed selection is required. Choosing a subtype throws away earlier
                    // property edits and starts again from that subtype's triples; an unknown name
                    // gives an empty property list.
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
                // Decoding and the override happen inside the helper, and both sealed selections
                // are cleared even when decoding fails.
                updateState { applySealedClassOverride(this@DefaultMutableConfigurationViewModel, this) }
                dismissBottomSheet()
            }

            is MutableConfigurationIntent.OnSealedClassPropertyInputChange -> {
                // With a subtype chosen, the key must name one of its properties, since first
                // throws otherwise. With no subtype chosen, the intent is ignored.
                val instance = modelState.updatedSealedClass?.properties?.first { it.first == intent.key }
                if (instance != null) {
                    updateState { val state = this
                        state.copy(
                            updatedSealedClass =
                                state.updatedSealedClass?.copy(
                                    properties =
                                        state.updatedSealedClass.properties.map {
                                            if (it.first == intent.key) {
                                                // Only the matching property's third item is
                                                // replaced; its name and class are kept.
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
                updateState {
                    // The entry's fourth item, the element class, must be set. The sheet opens
                    // with an empty input rather than with the current list.
                    val elementClass = mutableConfigs.first { config -> config.first == intent.key }.fourth!!
                    copy(selectedListClass = ListData(intent.key, elementClass, selectedValue = null))
                }
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "list_config_id",
                        onDismissRequest = ::onDismiss,
                    ),
                )
            }

            is MutableConfigurationIntent.OnListConfigInputChanged -> {
                // An open list selection is required, and the raw text is stored unparsed until
                // confirm.
                updateState {
                    val updatedSelectedList =
                        selectedListClass!!.copy(
                            selectedValue = intent.value,
                        )
                    copy(
                        selectedListClass = updatedSelectedList,
                    )
                }
            }

            is MutableConfigurationIntent.OnListConfigConfirmed -> {
                // An open list selection is required. With no text typed, no override is written
                // and the sheet just closes.
                val currentList = requireNotNull(modelState.selectedListClass)

                currentList.selectedValue?.let {
                    val selectedValues: List<Any> =
                        try {
                            // The element class picks the serializer. For example, Int with the
                            // text [1,2] gives listOf(1, 2). Any other class gives an empty list,
                            // which is still stored as the override.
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
                            // A parse failure is logged, and the entry is then overridden with an
                            // empty list.
                            slog.e("Failed to convert JSON string to list: ${e.message}")
                            emptyList()
                        }

                    setLocalOverride(selectedValues, currentList.configName)
                }
                updateState {
                    copy(
                        mutableConfigs = mutableConfigs(modelState.type),
                        selectedListClass = null,
                    )
                }
                dismissBottomSheet()
            }

            // Visibility affects only the row lists in mapViewState; sheet content is still built.
            MutableConfigurationIntent.OnHide -> updateState { copy(hidden = true) }
            MutableConfigurationIntent.OnShow -> updateState { copy(hidden = false) }
        }
    }

    /**
     * Makes one pass that sorts each entry into a bucket by its class, then builds every row list
     * unless the screen is hidden, and builds sheet content from whichever selections are
     * non-null. The order of the when branches matters: the exact primitive and ExternalUrl checks
     * run before the registry checks, and an entry that matches no branch is left out.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun mapViewState(currentState: MutableConfigurationState): MutableConfigurationViewState {
        val toggles = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val textInputs = mutableListOf<Triple<String, KClass<*>, String>>()
        val enums = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val listOfEnums = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val sealedClasses = mutableListOf<Triple<String, KClass<*>, Any?>>()
        val externalUrl = mutableMapOf<String, ExternalUrl?>()
        val listClasses = mutableListOf<Triple<String, KClass<*>, String>>()

        currentState.mutableConfigs.forEach { (name, type, value, enumClass) ->
            when {
                type == Boolean::class -> toggles.add(Triple(name, type, value))
                type == Int::class ||
                    type == Double::class ||
                    type == String::class ||
                    type == Long::class
                -> {
                    // Numbers and strings are shown through toString, so a null value appears as
                    // the text null.
                    textInputs.add(Triple(name, type, value.toString()))
                }

                type == ExternalUrl::class -> {
                    externalUrl[name] = value as ExternalUrl?
                }

                // The registry decides using the element class too. A null element class means a
                // single enum; otherwise the entry is a list of enums, and its row carries the
                // element class in place of the entry class.
                enumRegistry.isEnumClass(type, enumClass) -> {
                    if (enumClass == null) {
                        enums.add(Triple(first = name, second = type, third = value))
                    } else {
                        listOfEnums.add(Triple(first = name, second = enumClass, third = value))
                    }
                }

                sealedClassRegistry.isSealedClass(type) -> {
                    sealedClasses.add(Triple(name, type, value))
                }

                type == List::class -> {
                    // A List entry must have an element class, or requireNotNull throws. Its value
                    // is shown as toString, not as JSON.
                    requireNotNull(enumClass)
                    listClasses.add(Triple(name, enumClass, value.toString()))
                }
            }
        }

        return MutableConfigurationViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            mutableConfigsToggles =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    toggles.map {
                        val id = it.first
                        // A null value is shown unchecked.
                        val value = it.third as Boolean? ?: false
                        SwiftlyRowViewState.WithToggle(
                            labelText = id,
                            toggleState =
                                SwiftlyToggleViewState.Loaded(
                                    isChecked = value,
                                    toggleAction = { isChecked ->
                                        onIntent(MutableConfigurationIntent.OnToggleChange(id, isChecked))
                                    },
                                ),
                            showDivider = false,
                        )
                    }
                },
            mutableConfigsInputs =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    textInputs.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyTextInputViewState.Default(label = id, text = value)
                    }
                },
            mutableExternalUrls =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    // The rows come from a map keyed by name, so a repeated name keeps the
                    // position of its first entry and the value of its last one.
                    externalUrl.map {
                        val id = it.key
                        val value = it.value
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            labelText = id,
                            subtitleText = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            tapAction = ::onExternalUrlConfigTapped,
                        )
                    }
                },
            externalUrlBottomSheetContent =
                currentState.selectedExternalUrl?.let { selected ->
                    ExternalUrlBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(selected.configName)),
                        urlInput =
                            SwiftlyTextInputViewState.Default(
                                id = selected.configName,
                                label = selected.configName,
                                text = selected.selectedValue?.url.orEmpty(),
                            ),
                        displayType =
                            SwiftlyTabsViewState(
                                availableTabs =
                                    listOf(
                                        TabInfo(0, "WebView"),
                                        TabInfo(1, "ExternalBrowser"),
                                    ),
                                selectedTabIndex =
                                    when (selected.selectedValue?.displayType) {
                                        // Only ExternalBrowser selects the second tab; a null
                                        // value or WebView selects the first, matching the index
                                        // mapping in onExternalUrlDisplayTypeChanged.
                                        DisplayType.ExternalBrowser -> 1
                                        else -> 0
                                    },
                                onTap = ::onExternalUrlDisplayTypeChanged,
                            ),
                        confirmButton =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClick = ::onExternalUrlConfirmButtonTapped,
                            ),
                    )
                },
            mutableConfigsEnums =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    enums.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            labelText = id,
                            subtitleText = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            tapAction = ::onEnumConfigTapped,
                        )
                    }
                },
            mutableConfigsListOfEnums =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    listOfEnums.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            labelText = id,
                            subtitleText = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            tapAction = ::onListOfEnumsConfigTapped,
                        )
                    }
                },
            enumBottomSheetContent =
                currentState.selectedEnum?.let { enum ->
                    val isMultiselect = enum.isMultiselect
                    // The headline needs the constant class to have a simple name. Each row's
                    // checked state reads the state's working selectedValues, not
                    // EnumData.selectedValues, so multi-select taps show at once.
                    EnumBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(enum.enumClass.simpleName!!)),
                        enumValues =
                            ArrayList(enum.enumValues.map { enumValue ->
                                SwiftlySelectViewState(
                                    id = enumValue.toString(),
                                    semanticText = SemanticText.Raw(enumValue.toString()),
                                    style =
                                        if (isMultiselect) {
                                            SwiftlySelectStyle.Checkbox
                                        } else {
                                            SwiftlySelectStyle.Radio
                                        },
                                    checked = enumValue in currentState.selectedValues,
                                    onCheckedChange = {
                                        if (enum.isMultiselect) {
                                            // A checkbox tap only toggles the working list while a
                                            // radio tap applies the constant at once, which is why
                                            // only multi-select gets a confirm button.
                                            onIntent(MutableConfigurationIntent.OnMultiselectValueSelected(enumValue))
                                        } else {
                                            onIntent(MutableConfigurationIntent.OnValueSelected(enumValue))
                                        }
                                    },
                                )
                            }),
                        confirmButton =
                            if (isMultiselect) {
                                SwiftlyButtonViewState(
                                    id = "confirm_button",
                                    content = SwiftlyButtonContent.Text("Confirm"),
                                    style = SwiftlyButtonStyle.Primary,
                                    state = SwiftlyButtonState.Active,
                                    height = SwiftlyButtonHeight.Tall,
                                    onClick = ::onMultiselectConfirm,
                                )
                            } else {
                                null
                            },
                    )
                },
            mutableConfigsSealedClasses =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    sealedClasses.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            labelText = id,
                            subtitleText = value.toString(),
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            tapAction = ::onSealedClassConfigTapped,
                        )
                    }
                },
            sealedClassBottomSheetContent =
                currentState.selectedSealedClass?.let { current ->
                    SealedClassBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(current.sealedClassClass.simpleName!!)),
                        instances =
                            ArrayList(current.sealedClassValues.map { entry ->
                                val instanceName = entry.key
                                val properties = entry.value
                                // A subtype is selected when any selected string's text before the
                                // first '(' equals its name; for example, Foo(x=1) selects Foo. A
                                // string without a parenthesis is compared whole.
                                val isSelected =
                                    current.selectedValues.any {
                                        it.substringBefore("(") == instanceName
                                    }
                                SealedClassInstanceSection(
                                    name =
                                        SwiftlySelectionViewState(
                                            id = instanceName,
                                            selected = isSelected,
                                            content =
                                                SwiftlySelectionContentStyle.Row(
                                                    SwiftlyRowViewState.Simple(
                                                        labelText = instanceName,
                                                        showDivider = false,
                                                        tapAction = ::noOpAction,
                                                    ),
                                                ),
                                            onTapped = ::onSealedClassSelected,
                                        ),
                                    properties =
                                        ArrayList(properties.map {
                                            // Only the selected subtype's properties are editable,
                                            // and their labels show the property class. Values
                                            // come from sealedClassValues, not from
                                            // updatedSealedClass, and other subtypes show their
                                            // properties disabled.
                                            if (isSelected) {
                                                val propertyName = it.first
                                                val propertyClass = it.second
                                                val propertyValue = it.third
                                                SwiftlyTextInputViewState.Default(
                                                    id = propertyName,
                                                    label = "$propertyName (${propertyClass.simpleName})",
                                                    text = propertyValue?.toString().orEmpty(),
                                                )
                                            } else {
                                                val propertyName = it.first
                                                val propertyValue = it.third
                                                SwiftlyTextInputViewState.Disabled(
                                                    id = propertyName,
                                                    label = propertyName,
                                                    text = propertyValue?.toString().orEmpty(),
                                                )
                                            }
                                        }),
                                )
                            }),
                        confirmButton =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClick = ::onSealedClassSelectionConfirmed,
                            ),
                    )
                },
            mutableConfigsLists =
                if (currentState.hidden) {
                    emptyList()
                } else {
                    // Subtitles show each entry's current list through toString.
                    listClasses.map {
                        val id = it.first
                        val value = it.third
                        SwiftlyRowViewState.WithArrowTextAndSubtitle(
                            id = id,
                            labelText = id,
                            subtitleText = value,
                            subtitleColor = SemanticColor.LayoutOnSurfaceSecondary,
                            showDivider = false,
                            tapAction = ::onListConfigTapped,
                        )
                    }
                },
            listsBottomSheetContent =
                currentState.selectedListClass?.let { selected ->
                    ListBottomSheetContent(
                        headline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(selected.configName)),
                        valueInput =
                            SwiftlyTextInputViewState.Default(
                                id = selected.configName,
                                label = "${selected.configName} (JSON)",
                                text = selected.selectedValue.orEmpty(),
                            ),
                        confirmButton =
                            SwiftlyButtonViewState(
                                id = "confirm_button",
                                content = SwiftlyButtonContent.Text("Confirm"),
                                style = SwiftlyButtonStyle.Primary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Tall,
                                onClick = ::onListConfigConfirmed,
                            ),
                    )
                },
        )
    }

    /**
     * The base call runs first. The entries load for the argument type, and the type is stored, so
     * setLocalOverride and later reloads use the right provider.
     */
    override fun onAttached(args: MutableConfigurationArguments) {
        super.onAttached(args)
        updateState { copy(
                mutableConfigs = mutableConfigs(args.type),
                type = args.type,
                hidden = args.hidden,
            )
        }
    }

    /**
     * These helpers take the view model explicitly and run with it as receiver, so they can call
     * its private setLocalOverride and mutableConfigs while building a new state from the one
     * passed in. The type for the reload is still read from modelState.
     */
    companion object {
        // The state that onAttached sets from the screen's arguments.
        internal fun applyArguments(
            viewModel: DefaultMutableConfigurationViewModel,
            args: MutableConfigurationArguments,
            state: MutableConfigurationState,
        ): MutableConfigurationState =
            state.copy(mutableConfigs = viewModel.mutableConfigs(args.type), type = args.type, hidden = args.hidden)

        /**
         * The state after confirming the selected external URL: the URL, if one was entered, becomes
         * its config's override.
         */
        internal fun applyExternalUrlOverride(
            viewModel: DefaultMutableConfigurationViewModel,
            state: MutableConfigurationState,
        ): MutableConfigurationState = with(viewModel) {
            // Throws when no URL selection is open.
            val externalUrlData = requireNotNull(state.selectedExternalUrl)
            val selectedValue = externalUrlData.selectedValue
            // Confirming with no value, as when the config has none and nothing was edited,
            // leaves the existing override untouched.
            if (selectedValue != null) {
                // The override is written before the reload so the returned entries include it;
                // selectedExternalUrl stays set in the returned state.
                setLocalOverride(selectedValue, externalUrlData.configName)
                state.copy(
                    mutableConfigs = mutableConfigs(modelState.type),
                )
            } else {
                state
            }
        }

        /**
         * The state after confirming the edited sealed-class instance: the instance, if it decodes,
         * becomes its config's override, and both sealed-class selections are cleared.
         */
        internal fun applySealedClassOverride(
            viewModel: DefaultMutableConfigurationViewModel,
            state: MutableConfigurationState,
        ): MutableConfigurationState = with(viewModel) {
            // Confirming before a subtype has been chosen throws here, because updatedSealedClass
            // is set only by choosing one.
            val updatedSealedClass = requireNotNull(state.updatedSealedClass)
            val selectedSealedClass = requireNotNull(state.selectedSealedClass)

            // Serializes the edited properties into a JSON object tagged with the instance type.
            val jsonEntries = mutableListOf<String>()
            // The subtype name goes under a type key. For example, subtype Foo with x=1 and y="a"
            // gives {"type":"Foo", "x":1, "y":"a"}.
            jsonEntries.add("\"type\":\"${updatedSealedClass.type}\"")
            for ((name, _, value) in updatedSealedClass.properties) {
                // Strings are quoted and escaped through JsonPrimitive, Booleans and numbers are
                // written bare, and any other value is quoted from its toString. Property names
                // are inserted as they are.
                val jsonValue =
                    when (value) {
                        null -> "null"
                        is String -> JsonPrimitive(value).toString()
                        is Boolean, is Number -> value.toString()
                        else -> JsonPrimitive(value.toString()).toString()
                    }
                jsonEntries.add("\"$name\":$jsonValue")
            }
            val jsonString = "{" + jsonEntries.joinToString(", ") + "}"

            val decoded =
                sealedClassRegistry.decodeFromJson(
                    clazz = selectedSealedClass.sealedClassClass,
                    jsonString = jsonString,
                )
            // A null result means the JSON did not decode into the class; no override is written,
            // but both selections are still cleared below.
            if (decoded != null) {
                setLocalOverride(decoded, selectedSealedClass.configName)
            }

            // Entries are reloaded so that a successful override shows in the list.
            state.copy(
                mutableConfigs = mutableConfigs(modelState.type),
                selectedSealedClass = null,
                updatedSealedClass = null,
            )
        }
    }
}
