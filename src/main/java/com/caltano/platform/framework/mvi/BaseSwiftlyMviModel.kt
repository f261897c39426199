package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import com.caltano.platform.util.logger
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import java.util.UUID
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The base of the app's view models. Intents, state updates and data loads all run on the one
 * single-thread dispatcher, so the model state is changed by one coroutine at a time.
 *
 * Attaching the view loads the data once; a refresh intent (or activation, with
 * [refreshOnActive]) loads it again. Each load goes through [loadData] and its outcome is written
 * to the common state: Loading while it runs, then Loaded or Failed with the error.
 */
public abstract class BaseSwiftlyMviModel<TModelState : ModelState, TArgs : Arguments, TIntent : Intent, TViewState : ViewState, TExternalEvent : ExternalEvent>(
    singleThreadDispatcher: CoroutineDispatcher,
    modelStateFactory: ModelStateFactory<TModelState>,
    public val viewModelDependencies: ViewModelDependencies,
) : MviViewModel<TArgs, TIntent, TViewState, TExternalEvent>, DataLoadingModelInternal {

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + singleThreadDispatcher)
    private val attachedJob = SupervisorJob()
    private val activeJob = SupervisorJob()
    private val callbackJob = SupervisorJob()

    private val mutableModelState = MutableStateFlow(modelStateFactory.initialModelState())
    private val externalEvents = MutableSharedFlow<ExternalEvent>(extraBufferCapacity = 64)
    private var lifecycleState: LifecyleState = LifecyleState.Detached
    private var attachedArgs: TArgs? = null

    /** The current model state. */
    public val modelState: TModelState
        get() = mutableModelState.value

    /** The arguments of the last attachView. */
    public val args: TArgs
        get() = checkNotNull(attachedArgs) { "The view model is not attached" }

    /** The name that the data-load timing is logged under; none logs no timing. */
    public open val dataLoadTrackIdentifier: String? = null

    /** When false, the data load is not counted in the screen's load timing. */
    public open val useDataLoadForTiming: Boolean = true

    /** The id of the screen-load tracking that the current load belongs to. */
    public var dataLoadTrackingId: String? = null
    private val dataLoadTrackingProperties = mutableMapOf<String, String>()
    private val screenLoadSpans = mutableMapOf<String, String>()

    /** A new id for a screen-load tracking. */
    public fun getUniqueDataLoadTrackingId(): String = UUID.randomUUID().toString()

    /** A property that the screen-load timings of this model carry. */
    public fun addDataLoadTrackingProperty(key: String, value: String) {
        dataLoadTrackingProperties[key] = value
    }

    /**
     * Starts timing the screen's load under [id]: a span named by [dataLoadTrackIdentifier] (else
     * the class name) and [suffix], which ends when the current data load ends.
     */
    public fun startScreenLoadTracking(id: String, suffix: String = "") {
        val event = (dataLoadTrackIdentifier ?: this::class.simpleName.orEmpty()) + suffix
        screenLoadSpans[id] = event
        viewModelDependencies.logger.startSpan(event, id, dataLoadTrackingProperties.toMap())
    }

    /** Ends the screen-load timing [trackingId] with how the load ended. */
    public fun finishScreenLoadTracking(trackingId: String, result: LoadResult) {
        val event = screenLoadSpans.remove(trackingId) ?: SCREEN_LOAD_EVENT
        viewModelDependencies.logger.endSpan(
            event, trackingId, dataLoadTrackingProperties + ("result" to result.name),
        )
    }

    public companion object {
        private const val SCREEN_LOAD_EVENT = "screen_load"

        /** Starts a screen-load timing on [logger] and gives its id. */
        public fun startScreenLoadTracking(logger: DefaultSwiftlyLogger): String =
            UUID.randomUUID().toString().also { logger.startSpan(SCREEN_LOAD_EVENT, it, emptyMap()) }
    }

    /** When true, each activation reloads the data. */
    protected open val refreshOnActive: Boolean = false

    protected abstract suspend fun handleIntent(state: TModelState, intent: TIntent)

    protected abstract fun mapViewState(currentState: TModelState): TViewState

    protected open fun onAttached(args: TArgs) {}

    protected open fun onActive() {}

    protected open fun onInactive() {}

    protected open fun onDetached() {}

    /**
     * Refresh reloads the data, back press goes to the host as DidPressBack, and an app rating
     * request shows the rating prompt.
     */
    protected open suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            CommonIntent.OnRefresh -> reloadData()
            CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            CommonIntent.OnAppRatingRequested -> showAppRating()
        }
    }

    /** Loads the data again, as a refresh. */
    public open suspend fun reloadData() {
        fetchData(refresh = true)
    }

    public fun updateState(update: TModelState.() -> TModelState) {
        mutableModelState.value = mutableModelState.value.update()
    }

    /** Updates the state, then launches [block] (which then reads the updated state). */
    public fun updateStateAfter(reducer: TModelState.() -> TModelState, block: suspend CoroutineScope.() -> Unit): Job {
        updateState(reducer)
        return launchAttached(block)
    }

    /** Shows the app rating prompt. */
    public fun showAppRating() {
        updateCommonState { copy(appRatingVisible = true) }
    }

    public fun showDialog(dialogViewState: SwiftlyDialogViewState) {
        updateCommonState { copy(dialogViewState = dialogViewState) }
    }

    public fun dismissDialog() {
        updateCommonState { copy(dialogViewState = null) }
    }

    private var toastDismissJob: Job? = null

    /**
     * Shows the toast; with a [dismissBehavior] it dismisses itself after that delay, then calls
     * [onDismiss].
     */
    public fun showToastAlert(
        toastAlertViewState: ToastAlertViewState,
        dismissBehavior: Duration? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        updateCommonState { copy(toastAlertViewState = toastAlertViewState) }
        toastDismissJob?.cancel()
        if (dismissBehavior != null) {
            toastDismissJob = launchAttached {
                delay(dismissBehavior)
                dismissToastAlert()
                onDismiss?.invoke()
            }
        }
    }

    public fun dismissToastAlert() {
        updateCommonState { copy(toastAlertViewState = null) }
    }

    public fun showBottomSheet(bottomSheetViewState: SwiftlyBottomSheetViewState) {
        updateCommonState { copy(bottomSheetViewState = bottomSheetViewState) }
    }

    public fun dismissBottomSheet() {
        updateCommonState { copy(bottomSheetViewState = null) }
    }

    public fun handleExternalEvent(event: ExternalEvent) {
        externalEvents.tryEmit(event)
    }

    /** Launches work that is cancelled when the view detaches. */
    public fun launchAttached(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(attachedJob, block = block)

    /** Launches work that is cancelled when the view model is deactivated. */
    public fun launchActive(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(activeJob, block = block)

    override fun getViewState(): TViewState = mapViewState(modelState)

    override fun getViewStateFlow(): Flow<TViewState> = mutableModelState.map { mapViewState(it) }.distinctUntilChanged()

    override fun getExternalEventFlow(): Flow<ExternalEvent> = externalEvents

    override fun getLifecycleState(): LifecyleState = lifecycleState

    override fun onIntent(commonIntent: CommonIntent) {
        handleOnceAttached { handleCommonIntent(commonIntent) }
    }

    override fun onIntent(intent: TIntent) {
        handleOnceAttached { handleIntent(modelState, intent) }
    }

    // Intents that reach the model before its first attach wait for it: a composite's start hands
    // its children intents while the view still attaches them (each model runs on a thread of its
    // own), and their handling reads the arguments that the attach sets.
    private val intentsBeforeAttach = ArrayList<suspend () -> Unit>()
    private var attachedOnce = false

    /**
     * Set for a composite's children, whose attach comes. A model that no view attaches (a
     * component sample's, whose screen only collects its view state) handles its intents at once.
     */
    internal var intentsWaitForAttach = false

    private fun handleOnceAttached(handling: suspend () -> Unit) {
        val waits = synchronized(intentsBeforeAttach) { intentsWaitForAttach && !attachedOnce && intentsBeforeAttach.add(handling) }
        if (!waits) scope.launch { handling() }
    }

    override fun subscribeExternalEvents(listener: (ExternalEvent) -> Unit) {
        scope.launch(callbackJob) { externalEvents.collect { listener(it) } }
    }

    override fun cancelCallbackSubscriptions() {
        callbackJob.cancelChildren()
    }

    override fun attachView(args: TArgs) {
        attachedArgs = args
        lifecycleState = LifecyleState.Attached
        onAttached(args)
        launchAttached { fetchData(refresh = false) }
        val waiting = synchronized(intentsBeforeAttach) { attachedOnce = true; intentsBeforeAttach.toList().also { intentsBeforeAttach.clear() } }
        waiting.forEach { handling -> scope.launch { handling() } }
    }

    override fun activate() {
        lifecycleState = LifecyleState.Active
        onActive()
        if (refreshOnActive) launchActive { reloadData() }
    }

    override fun deactivate() {
        activeJob.cancelChildren()
        lifecycleState = LifecyleState.Attached
        onInactive()
    }

    override fun detachView() {
        activeJob.cancelChildren()
        attachedJob.cancelChildren()
        lifecycleState = LifecyleState.Detached
        onDetached()
    }

    public fun updateCommonState(update: CommonState.() -> CommonState) {
        updateState {
            val state = this as? StateCommon ?: return@updateState this
            @Suppress("UNCHECKED_CAST")
            state.copyCommon(state.commonState.update()) as TModelState
        }
    }

    private suspend fun fetchData(refresh: Boolean) {
        updateCommonState { copy(dataLoadState = LoadState.Loading(isRefreshing = refresh)) }
        val started = System.currentTimeMillis()
        val outcome = loadData(refresh)
        dataLoadTrackIdentifier?.let { id ->
            if (useDataLoadForTiming) logger.d { "$id took ${System.currentTimeMillis() - started} ms" }
        }
        if (useDataLoadForTiming) {
            screenLoadSpans.forEach { (id, event) ->
                viewModelDependencies.logger.endSpan(event, id, dataLoadTrackingProperties.toMap())
            }
            screenLoadSpans.clear()
        }
        when (outcome) {
            is Outcome.Success -> updateCommonState {
                copy(dataLoadState = LoadState.Loaded, error = null, hasSuccessfullyLoaded = true)
            }
            is Outcome.Error -> updateCommonState {
                copy(dataLoadState = LoadState.Failed, error = outcome.error as? Error ?: Error.Unknown(null))
            }
            else -> updateCommonState { copy(dataLoadState = LoadState.Loaded) }
        }
    }
}

/** A toast's dismiss delay, from milliseconds. */
public fun Long.asDismissDelay(): Duration = milliseconds
