/*
 * Runs the app's public calls under Robolectric and checks the layout direction, bar colours,
 * locale, transitions, typefaces, shaped bitmaps and ad sizes they produce. Screens are reached
 * through Host by starting the app and clicking the menu's bt1..bt3. eachScreen is the shared
 * walk: a Check lambda runs on the menu and then on the three screens, in that fixed order.
 * Host.back() after each click brings the menu back on top before the next button. Subs are found
 * by reflection, by return type or by name, and are invoked with a null target, so they must be
 * static or the call throws.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.util.Locale;

/** The public calls of the activities, myfunctions and the starter, each from its caller or its entry. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * One check run on each screen that eachScreen reaches; any exception it throws fails the
     * test.
     */
    interface Check {
        void on(Activity screen) throws Exception;
    }

    /** Starts the app and runs the check on the menu, then on each screen its buttons open (content, menusalat, menusalat1). */
    private static void eachScreen(Check check) throws Exception {
        // Every MediaPlayer data source gets media info with a 1000 ms duration and no preparation
        // delay, so the shadow player has info for whatever sound a screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity menu = Host.start();
        check.on(menu);
        for (String button : new String[]{"bt1", "bt2", "bt3"}) {
            // Every button is taken from the first menu activity, and back returns to it, so no
            // click is made on the screen opened before.
            check.on(Host.click(Host.view(menu, button)));
            Host.back();
        }
    }

    /**
     * Every public method on a screen's class that returns BitmapWrapper counts as a shape sub and
     * is invoked statically with a 60x40 source. Each must give 300x300 whatever the source size,
     * and there must be exactly three on every screen.
     */
    @Test
    public void shapeSubsRunTheShapesOfEachLiveScreen() throws Exception {
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        eachScreen(screen -> {
            int subs = 0;
            for (Method sub : screen.getClass().getMethods())
                if (sub.getReturnType() == BitmapWrapper.class) {
                    // ConvertToWrapper sets the wrapped bitmap and returns the same wrapper, so a
                    // fresh BitmapWrapper carries the source into the sub.
                    Bitmap shaped = ((BitmapWrapper) sub.invoke(null, AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), source))).getObject();
                    assertEquals(sub.getName(), "300x300", shaped.getWidth() + "x" + shaped.getHeight());
                    subs++;
                }
            assertEquals(3, subs);
        });
    }

    /** Real pixels need NATIVE graphics, where the app's process globals (typefaces from "") cannot start: the shapes are run on activities that are only built. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shapesKeepTheSourceInsideAndAreClearOutside() throws Exception {
        // The source is one solid colour, so it stays exactly Color.RED after scaling to 300x300
        // and the pixel compare needs no tolerance.
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // centre, top left, top right, bottom middle, left middle: 1 = source, 0 = transparent
        int[][] points = {{150, 150}, {5, 5}, {295, 5}, {150, 295}, {20, 150}};
        // Each pattern reads the five points in order. For example, the hexagon's 10001 means the
        // centre and the left-middle point (20,150) hold the source, while the two top corners and
        // (150,295) are clear.
        String[][] shapes = {{"getHexagonShape", "10001"}, {"getRoundBitmap", "10011"}, {"getTriangleShape", "10010"}, {"getBubbleBitmap", "10111"}};
        // The shapes are looked up by name with a plain Bitmap parameter, so each of the four
        // classes must declare all four names.
        for (Class<? extends Activity> c : new Class[]{menu.class, content.class, menusalat.class, menusalat1.class}) {
            Activity screen = Robolectric.buildActivity(c).get();
            for (String[] shape : shapes) {
                Bitmap shaped = (Bitmap) c.getMethod(shape[0], Bitmap.class).invoke(screen, source);
                StringBuilder seen = new StringBuilder();
                for (int[] p : points) {
                    int pixel = shaped.getPixel(p[0], p[1]);
                    seen.append(pixel == Color.RED ? '1' : pixel == 0 ? '0' : '?');
                }
                // Pattern and size are joined into one string so that a failure shows both, keyed
                // by class and shape name.
                assertEquals(c.getSimpleName() + "." + shape[0], shape[1] + " 300x300", seen + " " + shaped.getWidth() + "x" + shaped.getHeight());
            }
        }
    }

    @Test
    public void eachScreenOpensFadingRightToLeftUnderThemeColouredBars() throws Exception {
        // The first screen eachScreen passes is the menu, and it is kept because every later
        // screen is opened from it. The fade into a later screen is therefore recorded as the
        // menu's pending transition.
        Activity[] home = new Activity[1];
        eachScreen(screen -> {
            if (home[0] == null)
                home[0] = screen;
            else {
                assertEquals(R.anim.fade_in, shadowOf(home[0]).getPendingTransitionEnterAnimationResourceId());
                assertEquals(R.anim.fade_out, shadowOf(home[0]).getPendingTransitionExitAnimationResourceId());
            }
            // Every screen, the menu included, must be right-to-left and paint both system bars in
            // colorPrimaryDark.
            assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getWindow().getDecorView().getLayoutDirection());
            int dark = screen.getColor(R.color.colorPrimaryDark);
            assertEquals(dark, screen.getWindow().getStatusBarColor());
            assertEquals(dark, screen.getWindow().getNavigationBarColor());
        });
    }

    @Test
    public void eachScreensSetLocaleMakesItArabicRightToLeft() throws Exception {
        // There is one name per screen in eachScreen's order, because the menu and the three
        // screens each expose their locale sub under a different name.
        String[] subs = {"_setlocale", "_applylocaleviajava", "applyLocaleViaJava", "_applylocaletoprocess"};
        // A one-element array lets the lambda advance the index, since captured locals must be
        // effectively final.
        int[] next = {0};
        eachScreen(screen -> {
            Configuration config = screen.getResources().getConfiguration();
            // The default locale and the resources are reset to English first, so the asserts
            // below pass only if the sub itself switched both to Arabic.
            Locale.setDefault(Locale.ENGLISH);
            config.setLocale(Locale.ENGLISH);
            screen.getResources().updateConfiguration(config, null);
            screen.getClass().getMethod(subs[next[0]++]).invoke(null);
            assertEquals("ar", Locale.getDefault().getLanguage());
            assertEquals("ar", screen.getResources().getConfiguration().locale.getLanguage());
            assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getResources().getConfiguration().getLayoutDirection());
        });
    }

    @Test
    public void viewsTurnLeftToRightAndBack() throws Exception {
        Activity screen = Host.start();
        ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), Host.view(screen, "bt1"));
        myfunctions.setLtrDirection(menu.processBA, view);
        // The view is turned left-to-right first and then back, so each assert sees a change: the
        // screens start right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.getObject().getLayoutDirection());
        myfunctions.setRtlDirection(menu.processBA, view);
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getObject().getLayoutDirection());
    }

    @Test
    public void typefacesReachEveryTextBelowAView() throws Exception {
        Activity screen = Host.start();
        Host.back(); // the menu's snackbar: "normal" below its view
        int[] texts = {com.google.android.material.R.id.snackbar_text, com.google.android.material.R.id.snackbar_action};
        // The order matters: the normal pass must run before setTypefaceRecursive, walking down
        // from the decor view, turns every text below it bold.
        for (String style : new String[]{"normal", "bold"}) {
            if (style.equals("bold"))
                myfunctions.setTypefaceRecursive(menu.processBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), screen.getWindow().getDecorView()), style);
            for (int text : texts)
                assertSame(style, (style.equals("bold") ? starter._boldtypeface : starter._normaltypeface).getObject(), ((TextView) screen.findViewById(text)).getTypeface());
        }
    }

    @Test
    public void assetUrlsPointIntoTheAssetsOrTheVirtualFolder() throws Exception {
        // The name is lower-cased and, with no virtual assets folder set, placed under the
        // android_asset URL. The null first argument shows the call works without a BA.
        assertEquals("file:///android_asset/wo1.mp3", myfunctions.getAssetFileUrl(null, "Wo1.MP3"));
        // A set virtualAssetsFolder replaces android_asset in the URL. The field is static, so
        // finally resets it to keep it from leaking into later tests.
        File.virtualAssetsFolder = "/data/assets";
        try {
            assertEquals("file:///data/assets/wo1.mp3", myfunctions.getAssetFileUrl(null, "Wo1.MP3"));
        } finally {
            File.virtualAssetsFolder = null;
        }
    }

    /**
     * xhdpi fixes the density at 2, so pixels and dp differ and the width check can tell them
     * apart.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSizeSpansTheScreenWidthInPixels() throws Exception {
        Host.start();
        Map size = myfunctions.getAdaptiveBannerSize(menu.processBA);
        assertTrue(size.Get("native") instanceof AdSize);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, size.Get("width"));
        assertEquals(100, size.Get("height"));
    }

    @Test
    public void actionModeTitlesTakeTheNormalTypefaceAndAClickFinishesIt() throws Exception {
        eachScreen(screen -> {
            boolean[] finished = {false};
            // The callback only adds two items. Their titles must come back as Spanned text, so
            // the screen wraps the callback and restyles the items.
            ActionMode mode = screen.startActionMode(new ActionMode.Callback() {
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    menu.add(0, 1, 0, "Copy");
                    menu.add(0, 2, 0, "Paste");
                    return true;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }

                public void onDestroyActionMode(ActionMode mode) { finished[0] = true; }
            });
            for (int i = 0; i < 2; i++) {
                Spanned title = (Spanned) mode.getMenu().getItem(i).getTitle();
                // The first metric-affecting span is applied to a fresh paint. It must reach the
                // end of the title and set the starter's normal typeface.
                MetricAffectingSpan[] spans = title.getSpans(0, title.length(), MetricAffectingSpan.class);
                TextPaint paint = new TextPaint();
                spans[0].updateDrawState(paint);
                assertEquals(i == 0 ? "Copy" : "Paste", title.toString());
                assertEquals(title.length(), title.getSpanEnd(spans[0]));
                assertSame(starter._normaltypeface.getObject(), paint.getTypeface());
            }
            // Item 2's click reaches a callback that returns false, yet the mode must still be
            // destroyed, so the screen itself finishes the mode.
            mode.getMenu().performIdentifierAction(2, 0);
            assertTrue(screen.getClass().getSimpleName(), finished[0]);
        });
    }

    @Test
    public void starterReceiverStartsTheServiceThatLoadsSettingsAndLeavesForeground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.newProcess();
        // The receiver is checked only for asking to start the starter service. The service's own
        // effects are checked after Host.run.
        new starter.starter_BR().onReceive(app, new Intent("boot"));
        assertEquals(starter.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        Host.run();
        // By the end the service must have left the foreground and loaded sound and autoplay as
        // true. Its two typefaces must have NORMAL and BOLD font descriptions.
        assertTrue(shadowOf(starter.mostCurrent).isForegroundStopped());
        assertTrue(starter._soundactive && starter._autoplay);
        assertEquals(android.graphics.Typeface.NORMAL, shadowOf(starter._normaltypeface.getObject()).getFontDescription().getStyle());
        assertEquals(android.graphics.Typeface.BOLD, shadowOf(starter._boldtypeface.getObject()).getFontDescription().getStyle());
    }
}
