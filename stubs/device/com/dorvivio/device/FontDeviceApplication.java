/*
 * The app's own FlipFontApplication on a device that has font packages installed before the app
 * starts, as the app reads them once, when it is created.
 */
package com.dorvivio.device;

import com.dorvivio.flipfont.application.FlipFontApplication;

import java.io.IOException;
import java.io.UncheckedIOException;

public class FontDeviceApplication extends FlipFontApplication {

    @Override
    public void onCreate() {
        try {
            FontPackages.installDefaults(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
