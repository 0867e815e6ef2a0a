/*
 * Dagger scope annotation for the preview fragment; CLASS retention keeps it in class files but
 * hides it from runtime reflection.
 */
package com.dorvivio.flipfont.view.previewscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface FontPreviewFragmentScope {
}
