/*
 * Scope that keeps a binding once per SplaceActivityControllerComponent instance; retained in
 * class files only.
 */
package com.dorvivio.flipfont.view.splashscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SplashActivityControllerScope {
}
