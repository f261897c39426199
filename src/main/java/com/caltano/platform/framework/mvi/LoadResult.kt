package com.caltano.platform.framework.mvi

/**
 * How a screen's load ended, as its load timing records it.
 */
public enum class LoadResult { Loaded, Failed, Cancelled }
