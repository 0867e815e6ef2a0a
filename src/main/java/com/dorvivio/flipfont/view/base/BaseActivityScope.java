/*
 * Marks activity component bindings that are created once per component and reused.
 */
package com.dorvivio.flipfont.view.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface BaseActivityScope {
}
