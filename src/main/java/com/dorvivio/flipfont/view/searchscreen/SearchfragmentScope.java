/*
 * Scope that marks objects kept as one instance per search component.
 */
package com.dorvivio.flipfont.view.searchscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface SearchfragmentScope {
}
