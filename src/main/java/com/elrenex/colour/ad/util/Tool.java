/*
 * Two static helpers: one checks today's date against Constants.YMD, the other reads the app's
 * version name from PackageManager.
 */
package com.elrenex.colour.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {

    /**
     * Whether today is after Constants.YMD (dd/MM/yyyy). An unreadable date counts as not passed.
     */
    public static boolean isDatePass() {
        try {
            // The parsed date is midnight at the start of that day in the device's time zone, so
            // the check turns true as soon as that day begins.
            Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(Constants.YMD);
            return new Date().after(date);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The app's version name from its package info, or "" when it can't be read.
     */
    public static String getVersionCode(Context context) {
        try {
            // Returns the versionName string, not versionCode; flags 0 asks for no extra package
            // details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
