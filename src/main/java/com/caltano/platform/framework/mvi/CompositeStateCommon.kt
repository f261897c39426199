package com.caltano.platform.framework.mvi

/**
 * The model state of a composite: its own common state plus the common view state that its
 * children report.
 */
public interface CompositeStateCommon : StateCommon {
    public val childrenViewState: CommonViewState

    public fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any

    override fun copyCommon(commonState: CommonState): Any = copyCommon(commonState, childrenViewState)

    public fun copyCommon(childrenViewState: CommonViewState): Any = copyCommon(commonState, childrenViewState)
}
