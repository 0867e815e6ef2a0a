package com.dorvivio.flipfont.analytics;

import dagger.Component;

/**
 * Dagger Component
 */
@Component(
        modules = {AnalyticsModule.class}
)
@AnalyticsScope
interface AnalyticsComponent {

    // inject the analytics util singleton
    void InjectAnalyticsUtil(AnalyticsUtil analyticsUtil);
}
