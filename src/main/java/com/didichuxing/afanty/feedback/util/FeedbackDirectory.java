/*
 * Creates a "feedback" folder under the app cache directory and keeps it in a static field; getDir
 * returns null until init has run with a non-null Context.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackDirectory {

    private static File feedbackDir;

    public static void init(Context context) {

        if (context == null) {
            return;
        }

        File cachePath = context.getCacheDir();
        feedbackDir = new File(cachePath, "feedback");

        ensureDir(feedbackDir);
    }

    public static File getDir() {
        return feedbackDir;
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
