package com.dorvivio.flipfont.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.FontList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by the screens: saved data, installed fonts and their piracy check, files,
 * screen sizes and view snapshots.
 */
public final class Utility {

    private Utility() {
    }

    public static String getAccessToken(Context context) {
        return PreferenceUtil.getString(context, Constants.KEY_ACCESS_TOKEN);
    }

    public static void saveAccessToken(Context context, String accessToken) {
        PreferenceUtil.setString(context, Constants.KEY_ACCESS_TOKEN, accessToken);
    }

    /**
     * The manifest's versionName, which the app sends to the server as its version.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getJsonBodyForAccessToken(String appId, String appKey) {
        JsonObject body = new JsonObject();
        body.addProperty("app_id", appId);
        body.addProperty("app_key", appKey);
        return body.toString();
    }

    public static boolean isAppOpenedFirstTime(Context context) {
        return !"yes".equals(PreferenceUtil.getString(context, PreferenceConst.KEY_OPENED_FIRST_TIME));
    }

    /**
     * The fonts of the saved font list, or null when none is saved.
     */
    public static Font[] getFontList(Context context) {
        String json = PreferenceUtil.getString(context, PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST);
        if (json.equals(PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST)) {
            return null;
        }
        FontList fontList = new Gson().fromJson(json, FontList.class);
        return fontList == null ? null : fontList.getFont();
    }

    /**
     * One InstalledFont for each installed font package, read from the font file it ships under
     * assets/fonts/. A package whose signing certificate is not the font vendor's is pirated.
     */
    public static List<InstalledFont> getTotalInstalledFonts(ContentResolver contentResolver, String fontText, int fontSize,
                                                             List<ApplicationInfo> installedApplications, PackageManager packageManager) {
        List<InstalledFont> installedFonts = new ArrayList<>();
        for (ApplicationInfo applicationInfo : installedApplications) {
            String packageName = applicationInfo.packageName;
            if (!packageName.startsWith(Constants.FONT_PACKAGE)) {
                continue;
            }
            try {
                AssetManager assets = packageManager.getResourcesForApplication(applicationInfo).getAssets();
                String[] fontFiles = assets.list(Constants.FONT_DIRECTORY.substring(0, Constants.FONT_DIRECTORY.length() - 1));
                if (fontFiles == null || fontFiles.length == 0) {
                    continue;
                }
                Typeface typeface = Typeface.createFromAsset(assets, Constants.FONT_DIRECTORY + fontFiles[0]);
                String pirationType = getPirationType(packageManager, packageName);
                installedFonts.add(new InstalledFont(fontFiles[0], fontText, Color.argb(200, 100, 100, 100), fontSize,
                        typeface, packageName, pirationType != null, pirationType));
            } catch (PackageManager.NameNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return installedFonts;
    }

    /**
     * Null for a font signed by the vendor; otherwise FONT_FROM_UNKNOWN_SOURCE when no store
     * installed it, FONT_FROM_NON_MONOTYPE when one did.
     */
    private static String getPirationType(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        if (packageInfo.signatures != null) {
            for (Signature signature : packageInfo.signatures) {
                String hash = getSignatureHash(signature);
                if (Constants.SIGNATURE.equals(hash) || Constants.DEAFULT_FONT_SIGNATURE.equals(hash)) {
                    return null;
                }
            }
        }
        return packageManager.getInstallerPackageName(packageName) == null
                ? Constants.FONT_FROM_UNKNOWN_SOURCE : Constants.FONT_FROM_NON_MONOTYPE;
    }

    /**
     * The certificate's SHA-1 in base64, the form of Constants.SIGNATURE.
     */
    private static String getSignatureHash(Signature signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return Base64.encodeToString(digest.digest(signature.toByteArray()), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The installed fonts that are not pirated, keyed by getInstalledFontKey, each with the
     * caption Constants.APPLY.
     */
    public static Map<String, String> getLegalInstalledFontsMap(List<InstalledFont> installedFonts) {
        Map<String, String> legalFonts = new HashMap<>();
        for (InstalledFont installedFont : installedFonts) {
            if (!installedFont.isPirated()) {
                legalFonts.put(getInstalledFontKey(installedFont.getPackageName()), Constants.APPLY);
            }
        }
        return legalFonts;
    }

    public static boolean alreadyInstalled(Map<String, String> installedFonts, String packageName) {
        return installedFonts.containsKey(getInstalledFontKey(packageName));
    }

    public static String getInstalledFontKey(String packageName) {
        return packageName;
    }

    /**
     * True while a fragment added under this tag is on the screen stack.
     */
    public static boolean isFragmentInBackStack(String fragmentTag, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(fragmentTag) != null;
    }

    /**
     * Writes the icon as a PNG file in the icons folder and returns its path, or null when it
     * cannot be written.
     */
    public static String saveBitmapAsPng(Context context, Bitmap bitmap, String id) {
        File iconsFolder = new File(context.getFilesDir(), Constants.FONT_ICONS_FOLDER_NAME);
        iconsFolder.mkdirs();
        File iconFile = new File(iconsFolder, id + ".png");
        try (FileOutputStream out = new FileOutputStream(iconFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return iconFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes a crash report into a new text file in the log folder.
     */
    public static void saveExceptionInFile(Context context, String report) {
        File logFolder = new File(context.getFilesDir(), Constants.FF_LOG_FOLDER_NAME);
        logFolder.mkdirs();
        try (FileWriter writer = new FileWriter(File.createTempFile("FFLog_", ".txt", logFolder))) {
            writer.write(report);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getCountry(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenDimens(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * {width, height} of the display in pixels.
     */
    public static int[] getDeviceDimen(Display display) {
        Point size = new Point();
        display.getSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * A snapshot of the view, or null while the view has no size.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A snapshot of the view, scaled by scale and box-blurred with the given radius, or null when
     * no snapshot can be made.
     */
    public static Drawable getBlurredDrawableFromView(Context context, Resources resources, View view, float scale, float radius) {
        Bitmap snapshot = createBitmapFromView(view);
        if (snapshot == null) {
            return null;
        }
        int width = Math.max(1, Math.round(snapshot.getWidth() * scale));
        int height = Math.max(1, Math.round(snapshot.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(snapshot, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.round(radius);
        pixels = boxBlur(boxBlur(pixels, width, height, r), height, width, r);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * Blurs each row with a sliding window of 2 * radius + 1 pixels and returns the result
     * transposed, so a second call with width and height swapped blurs the columns.
     */
    private static int[] boxBlur(int[] pixels, int width, int height, int radius) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            int[] sum = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sum, pixels[y * width + Math.min(width - 1, Math.max(0, i))], 1);
            }
            for (int x = 0; x < width; x++) {
                int window = 2 * radius + 1;
                out[x * height + y] = Color.argb(sum[0] / window, sum[1] / window, sum[2] / window, sum[3] / window);
                add(sum, pixels[y * width + Math.min(width - 1, x + radius + 1)], 1);
                add(sum, pixels[y * width + Math.max(0, x - radius)], -1);
            }
        }
        return out;
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * Color.alpha(color);
        sum[1] += sign * Color.red(color);
        sum[2] += sign * Color.green(color);
        sum[3] += sign * Color.blue(color);
    }

    /**
     * The android.resource URI of a resource, e.g. android.resource://package/drawable/guide.
     */
    public static Uri getUriToResource(Context context, int resId) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(resId)
                + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId));
    }
}
