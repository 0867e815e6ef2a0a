/*
 * Declares an empty package-private final class with no members.
 */
package com.dorvivio.flipfont.view.homescreen;

final class HomeFragmentInteractor {
}
