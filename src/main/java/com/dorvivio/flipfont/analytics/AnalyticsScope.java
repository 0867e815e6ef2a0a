/*
 * Scope annotation that ties the module's provided objects to one component instance.
 */
package com.dorvivio.flipfont.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AnalyticsScope {
}
