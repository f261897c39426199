/*
 * Creates six ComposableLambdaImpl singletons once, when the class is initialized, so every use
 * shares the same wrapper objects. Each wraps its own lambda object under a fixed integer key, and
 * the six keys are all different. All six are built with the same false flag. The fields are final
 * and assigned only here, so they are never null after initialization.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.lambdas2.HorizontalListLambda1;
import app.lambdas2.HorizontalListLambda2;
import app.lambdas2.HorizontalListLambda3;
import app.lambdas2.HorizontalListLambda4;
import app.lambdas2.HorizontalListLambda5;
import app.lambdas2.HorizontalListLambda6;

public abstract class ComposableSingletons$SwiftlyHorizontalListKt {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;

    static {
        // The local variable names run one behind the field numbers: finalLambda feeds lambda2,
        // and so on through finalLambda5 for lambda6.
        HorizontalListLambda1 finalLambda1 = new HorizontalListLambda1();
        lambda1 = new ComposableLambdaImpl(910089559, false, finalLambda1);

        HorizontalListLambda2 finalLambda = new HorizontalListLambda2();
        lambda2 = new ComposableLambdaImpl(503335025, false, finalLambda);

        HorizontalListLambda3 finalLambda2 = new HorizontalListLambda3();
        lambda3 = new ComposableLambdaImpl(1271723449, false, finalLambda2);

        HorizontalListLambda4 finalLambda3 = new HorizontalListLambda4();
        lambda4 = new ComposableLambdaImpl(865140624, false, finalLambda3);

        // Unlike the first four, the fifth and sixth lambda classes take a constructor argument,
        // and both get 0.
        HorizontalListLambda5 finalLambda4 = new HorizontalListLambda5(0);
        lambda5 = new ComposableLambdaImpl(-119185712, false, finalLambda4);

        HorizontalListLambda6 finalLambda5 = new HorizontalListLambda6(0);
        lambda6 = new ComposableLambdaImpl(-1310962655, false, finalLambda5);
    }
}
