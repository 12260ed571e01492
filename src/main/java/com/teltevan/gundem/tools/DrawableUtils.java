/*
 * Clears every state flag on a drawable by setting an empty state set; a null drawable is ignored.
 */
package com.teltevan.gundem.tools;

import android.graphics.drawable.Drawable;

public class DrawableUtils {
    
    private static final int[] EMPTY_STATE = new int[]{};
    
    
    public static void clearState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }
}
