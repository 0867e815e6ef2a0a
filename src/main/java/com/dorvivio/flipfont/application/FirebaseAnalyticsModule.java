/*
 * Provides one FirebaseAnalytics per component, obtained from FirebaseAnalytics.getInstance with
 * the graph's Context. The includes clause pulls ExternalDependencyModule, and with it that
 * Context, into the component.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

@dagger.Module(includes = ExternalDependencyModule.class)
final class FirebaseAnalyticsModule {

    @Provides
    @FlipFontAppScope
    FirebaseAnalytics getFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
