/*
 * Wraps RewardsModuleDefinition(2), constructed once at file load, in a ComposableLambda stored as
 * productCardSampleLambda.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.di.definitions.RewardsModuleDefinition

val productCardSampleLambda: ComposableLambda =
    composableLambdaInstance(-1990159382, false, RewardsModuleDefinition(2))
