/*
 * Supplies one default-configured Gson per component.
 */
package com.dorvivio.flipfont.application;

import com.google.gson.Gson;

import dagger.Provides;

@dagger.Module
final class GsonModule {

    @Provides
    @FlipFontAppScope
    Gson getGson() {
        return new Gson();
    }
}
