package com.caltano.platform.framework.mvi.composite

import androidx.compose.runtime.mutableStateListOf
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LifecyleState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * A view model made of child view models. The children follow the composite's lifecycle: each is
 * attached with the arguments that [getChildArguments] gives it, activated, deactivated and
 * detached with the composite. Their external events reach [handleChildExternalEvent], and their
 * common view states (loading, errors, dialogs, toasts, bottom sheets) are gathered into the
 * composite's model state when it is a [CompositeStateCommon].
 */
public abstract class CompositeViewModel<TModelState : ModelState, TArgs : Arguments, TIntent : Intent, TViewState : ViewState, TExternalEvent : ExternalEvent>(
    children: List<MviViewModel<*, *, *, *>>,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    modelStateFactory: ModelStateFactory<TModelState>,
) : BaseSwiftlyMviModel<TModelState, TArgs, TIntent, TViewState, TExternalEvent>(
    singleThreadDispatcher,
    modelStateFactory,
    viewModelDependencies,
) {
    // Copy-on-write: the view attaches the children on the main thread while the model's
    // dispatcher adds dynamic ones.
    private val children = CopyOnWriteArrayList(children)

    init {
        children.forEach(::awaitAttach)
    }

    // The composite hands its children intents while the view still attaches them: theirs wait.
    private fun awaitAttach(child: MviViewModel<*, *, *, *>) {
        val model = (child as? MviViewModelWrapper<*, *, *, *>)?.commonViewModel ?: child
        (model as? BaseSwiftlyMviModel<*, *, *, *, *>)?.intentsWaitForAttach = true
    }
    private val childArguments = mutableMapOf<MviViewModel<*, *, *, *>, Arguments>()
    // Changed and merged under its own lock: the children's states are gathered on the model's
    // dispatcher while the view (main thread) or a parent composite (its dispatcher) detaches it.
    private val childCommonViewStates = linkedMapOf<MviViewModel<*, *, *, *>, CommonViewState>()
    // What collects each attached child's view state: a dropped child's later states (its load
    // failing as it is cancelled) are no longer the composite's.
    private val childStateCollectors = java.util.concurrent.ConcurrentHashMap<MviViewModel<*, *, *, *>, Job>()

    /**
     * The children added by [addDynamicChildViewModel], in order. A snapshot list: the screens'
     * lazy lists read it while the model's dispatcher changes it.
     */
    public val dynamicChildViewModels: MutableList<MviViewModel<*, *, *, *>> = mutableStateListOf()

    /** When true, a refresh of the composite refreshes its dynamic children too. */
    protected open val dynamicChildViewModelsRefreshable: Boolean = false

    /** When true, the composite's data-load timing waits for its children's loads. */
    protected open val useCompositeDataLoadTiming: Boolean = false

    /** The arguments that [model] is attached with; by default the composite's own. */
    protected open fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: TArgs): Arguments = arguments

    /** A child's external event; by default it is passed on as the composite's own. */
    internal open fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        handleExternalEvent(externalEvent)
    }

    /** Adds a child after the start; it is attached (and activated) now when the composite is. */
    public fun addDynamicChildViewModel(viewModel: MviViewModel<*, *, *, *>, arguments: Arguments) {
        awaitAttach(viewModel)
        children += viewModel
        dynamicChildViewModels += viewModel
        childArguments[viewModel] = arguments
        if (getLifecycleState() != LifecyleState.Detached) {
            attachChild(viewModel, arguments)
            if (getLifecycleState() == LifecyleState.Active) viewModel.activate()
        }
    }

    /** Detaches the dynamic children and drops them. */
    public fun clearDynamicChildViewModels() {
        var removedCommonState = false
        dynamicChildViewModels.forEach { child ->
            detachChild(child)
            children -= child
            childArguments -= child
            if (synchronized(childCommonViewStates) { childCommonViewStates.remove(child) } != null) removedCommonState = true
        }
        dynamicChildViewModels.clear()
        if (removedCommonState) handleAggregatedChildrenCommonStateUpdate(synchronized(childCommonViewStates) { mergeChildren(childCommonViewStates.values) })
    }

    /** The children's common view states, merged; by default kept in the model state. */
    protected open fun handleAggregatedChildrenCommonStateUpdate(commonViewState: CommonViewState) {
        @Suppress("UNCHECKED_CAST")
        updateState { (this as? CompositeStateCommon)?.copyCommon(commonViewState) as? TModelState ?: this }
    }

    override suspend fun reloadData() {
        super.reloadData()
        if (dynamicChildViewModelsRefreshable) dynamicChildViewModels.forEach { it.onIntent(CommonIntent.OnRefresh) }
    }

    override fun attachView(args: TArgs) {
        // The children that onAttached adds are attached as they are added, so only the others are
        // attached here (a child attached twice would pass each of its events on twice).
        val attaching = children.toList()
        super.attachView(args)
        // A dynamic child that the model's dispatcher cleared (or is still adding) meanwhile has no
        // arguments of its own here: it is left to that dispatcher.
        attaching.forEach { child ->
            val arguments = childArguments[child]
            if (arguments == null && (child !in children || child in dynamicChildViewModels)) return@forEach
            attachChild(child, arguments ?: getChildArguments(child, args))
        }
    }

    override fun activate() {
        super.activate()
        children.forEach { it.activate() }
    }

    override fun deactivate() {
        children.forEach { it.deactivate() }
        super.deactivate()
    }

    override fun detachView() {
        children.forEach(::detachChild)
        synchronized(childCommonViewStates) { childCommonViewStates.clear() }
        super.detachView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun attachChild(child: MviViewModel<*, *, *, *>, arguments: Arguments) {
        child.subscribeExternalEvents { handleChildExternalEvent(it) }
        (child as MviViewModel<Arguments, *, *, *>).attachView(arguments)
        childStateCollectors[child] = launchAttached {
            child.getViewStateFlow().collect { viewState ->
                val common = (viewState as? ViewStateCommon<*>)?.commonViewState ?: return@collect
                val merged = synchronized(childCommonViewStates) {
                    childCommonViewStates[child] = common
                    mergeChildren(childCommonViewStates.values)
                }
                handleAggregatedChildrenCommonStateUpdate(merged)
            }
        }
    }

    private fun detachChild(child: MviViewModel<*, *, *, *>) {
        childStateCollectors.remove(child)?.cancel()
        child.cancelCallbackSubscriptions()
        child.detachView()
    }

    /** The first child's dialog, toast, sheet, error and spinner win; loading while any loads. */
    private fun mergeChildren(states: Collection<CommonViewState>): CommonViewState = CommonViewState(
        dataLoadState = states.firstOrNull { it.dataLoadState is LoadState.Loading }?.dataLoadState
            ?: states.firstOrNull { it.dataLoadState == LoadState.Failed }?.dataLoadState
            ?: states.firstOrNull()?.dataLoadState ?: LoadState.Initialized,
        commonDisplayError = states.firstNotNullOfOrNull { it.commonDisplayError },
        toastAlertViewState = states.firstNotNullOfOrNull { it.toastAlertViewState },
        dialogViewState = states.firstNotNullOfOrNull { it.dialogViewState },
        bottomSheetViewState = states.firstNotNullOfOrNull { it.bottomSheetViewState },
        appRatingVisible = states.any { it.appRatingVisible },
        spinnerViewState = states.firstNotNullOfOrNull { it.spinnerViewState },
    )
}
