/*
 * Scope for objects kept once per component; CLASS retention keeps it out of runtime reflection.
 */
package com.dorvivio.flipfont.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

    @Scope
    @Retention(RetentionPolicy.CLASS)
    @interface FlipFontAppScope {
    }
