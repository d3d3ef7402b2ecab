/*
 * Checks the theme-overlay call against attribute sets built by Robolectric on an AppCompat base
 * context. isLight reads the resolved isLightTheme flag, so the assertions look at the theme that
 * actually applies and not only at a resource id. The cases expect three things: a wrapper whose
 * theme is the overlay; a view's own theme attribute winning over the overlay; and the same
 * context back when no overlay is given or the context already carries it.
 */
package com.google.android.material.theme.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);

    private static boolean isLight(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // A boolean attribute resolves with nonzero data for true and zero for false.
        return value.data != 0;
    }

    @Test
    public void wrapsTheContextInTheOverlayWithTheViewsOwnThemeOnTop() {
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        Context themed = a_2.a(context, overlay, 0, 0);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) themed).getThemeResId());
        assertFalse(isLight(themed));

        // The platform theme attribute and the AppCompat one are each tried in turn, set to a
        // light theme on top of the dark overlay. A light result shows that the view's own theme
        // was applied last.
        for (int themeAttr : new int[] {android.R.attr.theme, R.attr.theme}) {
            AttributeSet withTheme = Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                    .addAttribute(themeAttr, "@style/ThemeOverlay.AppCompat.Light").build();
            assertTrue(isLight(a_2.a(context, withTheme, 0, 0)));
        }
    }

    @Test
    public void returnsTheContextWithNoOverlayOrWhenAlreadyWrappedInIt() {
        assertSame(context, a_2.a(context, Robolectric.buildAttributeSet().build(), 0, 0));
        Context dark = new ContextThemeWrapper(context, R.style.ThemeOverlay_AppCompat_Dark);
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        // assertSame is used rather than equals, because a context that is already wrapped must
        // come back as the same object, with no second wrapper.
        assertSame(dark, a_2.a(dark, overlay, 0, 0));
    }
}
