/*
 * Marks bindings kept once per fragment component; class-file retention, not runtime.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface InstalledFontsFragmentScope {
}
