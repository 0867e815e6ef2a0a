/*
 * Brings the Context given to the constructor into the graph and derives Resources from it.
 * Neither method is scoped, so getResources asks the Context again on each call.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;
import android.content.res.Resources;

import dagger.Provides;

@dagger.Module
final class ExternalDependencyModule {

    private final Context context;

    ExternalDependencyModule(Context context) {
        this.context = context;
    }

    @Provides
    Context getContext() {
        return context;
    }

    @Provides
    Resources getResources() {
        return context.getResources();
    }
}
