package com.google.android.gms.internal.measurement;

import android.content.Context;

import network.RequestPipeline;

public final class o0_2 {
    /**
     * A new request pipeline.
     */
    public static RequestPipeline c(Context context) {
        return new RequestPipeline();
    }
}
