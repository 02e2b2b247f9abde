/*
 * Picks a folder card colour at random from the folder_colors array resource, using one Random
 * that every call shares.
 */
package com.renrarix.photovault.videovault.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.renrarix.photovault.videovault.R;

import java.util.Random;

public class ColorUtils {

    private static final Random random = new Random();

    /**
     * One of the colours of R.array.folder_colors, chosen at random.
     */
    public static int randomColor(Context context) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.folder_colors);
        // The index runs from 0 to length minus one, and an empty array makes nextInt throw.
        int color = colors.getColor(random.nextInt(colors.length()), 0);
        colors.recycle();
        return color;
    }
}
