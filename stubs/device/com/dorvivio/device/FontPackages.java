/*
 * Stand-in for a device with font packages installed; Robolectric's package manager is the
 * device. Each font package is an APK (zip) file holding assets/fonts/<Name>.ttf, a copy of a font
 * this machine has, installed with its own signing certificate and, if a store installed it, that
 * store as its installer.
 */
package com.dorvivio.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.robolectric.Shadows.shadowOf;

public final class FontPackages {

    public static final String FONT_FILE = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    public static final String STORE = "com.example.fontstore";

    private FontPackages() {
    }

    /**
     * The device's packages: AmberScript, installed by a store; Kazoo, installed from a file; and
     * an app that is not a font.
     */
    public static void installDefaults(Context context) throws IOException {
        install(context, "com.dorvivio.android.font.AmberScript", "AmberScript", STORE, "amber certificate");
        install(context, "com.dorvivio.android.font.Kazoo", "Kazoo", null, "kazoo certificate");
        install(context, "com.example.notes", null, STORE, "notes certificate");
    }

    /**
     * Installs a package; with a font name, its APK ships that font under assets/fonts/.
     */
    public static void install(Context context, String packageName, String fontName, String installer,
                               String certificate) throws IOException {
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(fontName == null ? "assets/notes.txt" : "assets/fonts/" + fontName + ".ttf"));
            zip.write(fontName == null ? new byte[0] : Files.readAllBytes(Paths.get(FONT_FILE)));
            zip.closeEntry();
        }
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.sourceDir = apk.getPath();
        packageInfo.applicationInfo.publicSourceDir = apk.getPath();
        packageInfo.signatures = new Signature[]{new Signature(certificate.getBytes(StandardCharsets.UTF_8))};
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        context.getPackageManager().setInstallerPackageName(packageName, installer);
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        ShadowPackageManager.resources.put(packageName, new Resources(assets,
                context.getResources().getDisplayMetrics(), context.getResources().getConfiguration()));
    }
}
