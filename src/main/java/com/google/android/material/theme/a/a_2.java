/*
 * Works out which context a view should be built with. It reads the materialThemeOverlay attribute
 * and, when that is set and is not already the wrapper's theme, wraps the context in a
 * ContextThemeWrapper for that overlay. It then layers any android:theme or app theme attribute
 * style on top. Both attribute reads go through obtainStyledAttributes and recycle the TypedArray
 * before returning.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

public class a_2 {
    /**
     * Index 0 is android:theme and index 1 is the app's theme attribute;
     * obtainAndroidThemeOverlayId prefers index 0 when both are set.
     */
    private static final int[] ANDROID_THEME_OVERLAY_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] MATERIAL_THEME_OVERLAY_ATTR = {R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless that theme is already applied.
    public static Context a(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyWrapped;
        int overlayThemeId = obtainMaterialThemeOverlayId(context, attributeSet, defStyleAttr, defStyleRes);
        if (context instanceof ContextThemeWrapper) {
            // Comparing resource ids stops a second wrap when the context already carries this
            // exact overlay.
            alreadyWrapped = ((ContextThemeWrapper) context).getThemeResId() == overlayThemeId;
        } else {
            alreadyWrapped = false;
        }
        // An id of 0 means the attribute was absent, so no wrapper is made.
        if (overlayThemeId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayThemeId);
        int themeId = obtainAndroidThemeOverlayId(context, attributeSet);
        if (themeId != 0) {
            // Forcing the style lets the theme attribute's values replace the overlay's wherever
            // both set the same attribute.
            wrapper.getTheme().applyStyle(themeId, true);
        }
        return wrapper;
    }

    private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        // getResourceId returns the default 0 when the attribute is unset.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ANDROID_THEME_OVERLAY_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // If both are 0, the result is 0 and the caller applies no extra style.
        return resourceId != 0 ? resourceId : resourceId2;
    }
}
