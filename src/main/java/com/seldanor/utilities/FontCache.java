package com.seldanor.utilities;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    /**
     * This static map lives for the whole process. HashMap is not synchronized, so call this from
     * one thread.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * This function is getting type face from typeface assets
     *
     * @param name    name of the type face
     * @param context the context
     * @return returns type of the face
     */
    public static Typeface getTypeface(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // A font that fails to load is not cached, so the next call tries again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
