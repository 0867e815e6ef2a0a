/*
 * Scope annotation for splash bindings, kept in class files but not at runtime.
 */
package com.dorvivio.flipfont.view.splashscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SplashScope {
}
