/*
 * Installed as an uncaught-exception handler, it turns a crash into a plain-text report and then
 * ends the process. The report holds the stack trace, the current date, device and firmware fields
 * from Build, and the app version name, and is passed to Utility.saveExceptionInFile. Afterwards
 * the process kills its own pid and, only if that call returns, exits with status 10. Because
 * nothing runs after those calls, the report must be saved first. The stored activity is used only
 * to reach its application context.
 */
package com.dorvivio.flipfont.custom;

import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import com.dorvivio.flipfont.util.Utility;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p/>
 * Custom class which handles all the exception globally. It fetches all the device information and save it in the log file.
 */
public final class FlipFontExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final AppCompatActivity mActivity;
    /**
     * Fixed to a plain newline, so the report uses the same separator on every platform instead of
     * the system line separator.
     */
    private final String LINE_SEPARATOR = "\n";

    /**
     * The activity must not be null, since uncaughtException dereferences it twice to get the
     * application context.
     */
    public FlipFontExceptionHandler(final AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable exception) {

        // printStackTrace writes into this in-memory writer, so the full trace, including any
        // causes, becomes one string without touching a stream.
        final StringWriter exceptionStringWriter = new StringWriter();
        final PrintWriter exceptionPrintWriter = new PrintWriter(exceptionStringWriter);

        // capture exception wit complete stack trace
        exception.printStackTrace(exceptionPrintWriter);
        final String rawExceptionString = exceptionStringWriter.toString();

        // Get current date
        final String currentDate = Utility.getCurrentDate();

        // get device information
        final String phoneBrand = Build.BRAND;
        final String phoneDevice = Build.DEVICE;
        final String devicePhoneModel = Build.MODEL;
        final String phoneId = Build.ID;
        final String phoneProduct = Build.PRODUCT;
        // Build.VERSION.SDK is the string form of the API level, so it joins the report without
        // any conversion.
        final String firmwareSdkVersion = Build.VERSION.SDK;
        final String firmwareVersionRelease = Build.VERSION.RELEASE;
        final String firmwareVersionIncremental = Build.VERSION.INCREMENTAL;
        final String applicationVersion = Utility.getVersionName(mActivity.getApplicationContext());

        //save text file
        Utility.saveExceptionInFile(mActivity.getApplicationContext(),
                "********************* DATE *************************" + LINE_SEPARATOR +
                        LINE_SEPARATOR +
                        "Date: " + currentDate + LINE_SEPARATOR +
                        LINE_SEPARATOR +
                        "************ CAUSE OF EXCEPTION ***********" + LINE_SEPARATOR +
                        rawExceptionString + LINE_SEPARATOR +
                        "************ DEVICE INFORMATION ***********" + LINE_SEPARATOR +
                        "Brand: " + phoneBrand + LINE_SEPARATOR +
                        "Device: " + phoneDevice + LINE_SEPARATOR +
                        "Model: " + devicePhoneModel + LINE_SEPARATOR +
                        "Id: " + phoneId + LINE_SEPARATOR +
                        "Product: " + phoneProduct + LINE_SEPARATOR +
                        LINE_SEPARATOR +
                        "************ FIRMWARE ************" + LINE_SEPARATOR +
                        "SDK: " + firmwareSdkVersion + LINE_SEPARATOR +
                        "Release: " + firmwareVersionRelease + LINE_SEPARATOR +
                        "Incremental: " + firmwareVersionIncremental + LINE_SEPARATOR +
                        LINE_SEPARATOR +
                        "************ APP VERSION ***********" + LINE_SEPARATOR +
                        "App Version:" + applicationVersion + LINE_SEPARATOR);
        // force close the application process
        android.os.Process.killProcess(android.os.Process.myPid());
        //kill application
        System.exit(10);

    }
}
