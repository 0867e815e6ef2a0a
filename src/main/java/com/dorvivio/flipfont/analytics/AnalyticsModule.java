/*
 * Supplies the scoped Bundle, Context and FirebaseAnalytics that the Dagger component injects into
 * AnalyticsUtil, with one instance of each per component.
 */
package com.dorvivio.flipfont.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module for providing Bundle for Analytics tracking
 */
@Module
final class AnalyticsModule {

    private Context context;

    AnalyticsModule(Context context) {
        this.context = context;
    }

    /**
     * This single Bundle is reused across events, which is why every send method in AnalyticsUtil
     * clears it first.
     */
    @Provides
    @AnalyticsScope
    Bundle getAnalyticsBundle(){
        return new Bundle();
    }

    @Provides
    @AnalyticsScope
    FirebaseAnalytics getFirebaseAnalytics(Context context){
       return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @AnalyticsScope
    public Context getContext() {
        return context;
    }
}
