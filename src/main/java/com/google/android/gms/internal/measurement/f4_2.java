package com.google.android.gms.internal.measurement;

import common.NoValue;
import coroutines.SuspendBlock;
import d3.q7;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class f4_2 {
    /**
     * Yields: block goes on later through its dispatcher.
     */
    public static Object d(SuspendBlock block) {
        q7.r(block).resume(NoValue.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
