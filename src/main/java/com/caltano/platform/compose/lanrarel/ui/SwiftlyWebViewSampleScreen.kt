package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.di.definitions.PhoneAdsModuleDefinition
import app.di.definitions.ServiceFactoryLambda

/**
 * Both are created together when either is first read, and are then shared.
 */
val webViewLambda1: ComposableLambda = composableLambdaInstance(1676923026, false, PhoneAdsModuleDefinition(2))
val webViewLambda2: ComposableLambda = composableLambdaInstance(1807297693, false, ServiceFactoryLambda(2))
