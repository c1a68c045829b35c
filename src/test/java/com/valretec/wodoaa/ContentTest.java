/*
 * Drives the page viewer through Host, from a fresh process started at the launcher to the screen
 * opened by the menu's bt1, and checks its pages, sound, autoplay, closing and layout. Media
 * players are faked: each mp3 asset plays for trackMs and names its data source after the asset,
 * so a test can tell which page is playing. The ad fakes and the wake lock are reset before each
 * test so the counts start at zero.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

/** The page viewer, opened from the menu's first button (the ten wudu pages). */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Colours of a button's overlay: none when the button is enabled, a translucent white wash
     * when it is disabled.
     */
    static final int CLEAR = 0, WASHED = Color.argb(150, 255, 255, 255);
    /**
     * Read by the media provider each time a track is prepared, so a test that changes it before
     * open() changes every track's length.
     */
    int trackMs = 100_000;

    /** Each mp3 asset plays for trackMs; a player's source reads as the asset's name. */
    @Before
    public void media() throws Exception {
        // The data source transform receives only a descriptor and an offset, so each mp3's start
        // offset is mapped back to its name; two assets at the same offset would map to one name.
        Map<Long, String> names = new HashMap<>();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String n : assets.list(""))
            if (n.endsWith(".mp3"))
                try (AssetFileDescriptor fd = assets.openFd(n)) {
                    names.put(fd.getStartOffset(), n);
                }
        DataSource.setFileDescriptorTransform((fd, offset) -> names.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(trackMs, 0));
        AdViewWrapper.failWith = null;
        AdViewWrapper.InterstitialAdWrapper.shown = 0;
        new Phone.PhoneWakeState().ReleaseKeepAlive(); // a new process holds no lock
    }

    static Activity open() throws Exception {
        // A fresh process each time, so the statics of an earlier open() do not carry over, while
        // saved settings do.
        return Host.click(Host.view(Host.start(), "bt1"));
    }

    static String shows(Activity c, String eventName) {
        return Host.drawable(Host.view(c, eventName));
    }

    static MediaPlayer player() {
        return content.mostCurrent._mediaplayer.getObject();
    }

    static void assertPlays(String page) {
        assertTrue(player().isPlaying());
        assertEquals(DataSource.toDataSource(page + ".mp3"), shadowOf(player()).getDataSource());
    }

    static void assertPage(Activity c, int index, String page) {
        // The counter image on bt1 is named after the index, so page 0 shows n0.
        assertEquals(index, content._currentindex);
        assertEquals(page, shows(c, "im_Content"));
        assertEquals("n" + index, shows(c, "bt1"));
    }

    /** The overlay's colour when not pressed. */
    static int look(Activity c, String overlay) {
        return ((GradientDrawable) Host.view(c, overlay).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    static View scroll(Activity c) {
        return (View) Host.view(c, "im_Content").getParent().getParent();
    }

    /** The page keeps the _content_scale ratio and fills the width or the height above the buttons, centred. */
    static void assertFitted(Activity c, boolean byWidth) {
        View page = Host.view(c, "im_Content");
        // w is 10 less than the scroll area's width and h leaves the button row plus 20; with h =
        // 500 and a _content_scale of 1.25 the page is 500 high and (int) (500 / 1.25) = 400 wide.
        int w = scroll(c).getWidth() - 10, h = scroll(c).getHeight() - Host.view(c, "btn_Next").getHeight() - 20;
        if (byWidth) {
            assertEquals(w, page.getWidth());
            assertEquals((int) (w * content._content_scale), page.getHeight());
        } else {
            assertEquals(h, page.getHeight());
            assertEquals((int) (h / content._content_scale), page.getWidth());
        }
        assertEquals((w - page.getWidth()) / 2, page.getLeft());
        assertEquals((h - page.getHeight()) / 2, page.getTop());
    }

    @Test
    public void showsThePageFittedWithItsCounterAndTitle() throws Exception {
        Activity c = open();
        assertTrue(c instanceof content);
        assertPage(c, 0, "wodoa");
        // bt3 shows the last index, 9 for the ten pages.
        assertEquals("n9", shows(c, "bt3"));
        assertEquals("titswodoa", shows(c, "intro_logo"));
        assertFitted(c, false);
        Host.back();
        // a tall narrow screen: the width bounds the page, and the buttons shrink to fit
        RuntimeEnvironment.setQualifiers("w240dp-h900dp");
        c = open();
        assertFitted(c, true);
        // On a 240 wide screen each of the five button slots gets (240 - 100) / 5 = 28, and the
        // last still ends inside the screen.
        assertEquals((240 - 100) / 5, Host.view(c, "btn_Prev").getWidth());
        assertTrue(Host.view(c, "btn_Prev").getRight() <= 240);
    }

    @Test
    public void nextAndPrevMoveOnePagePlayingItAndStopAtTheEnds() throws Exception {
        Activity c = open();
        assertPlays("wodoa");
        assertFalse(Host.view(c, "btn_Prev").isEnabled());
        assertEquals(WASHED, look(c, "pnl_Prev"));
        // At the first page Prev is disabled, so a click on its overlay leaves the page as it was.
        Host.click(Host.view(c, "pnl_Prev"));
        assertPage(c, 0, "wodoa");
        Host.click(Host.view(c, "pnl_Next"));
        assertPage(c, 1, "wo1");
        assertPlays("wo1");
        assertEquals(CLEAR, look(c, "pnl_Prev"));
        // Eight more clicks move from page 1 to the last page, index 9.
        for (int i = 2; i <= 9; i++)
            Host.click(Host.view(c, "pnl_Next"));
        assertPage(c, 9, "wo10");
        assertFalse(Host.view(c, "btn_Next").isEnabled());
        assertEquals(WASHED, look(c, "pnl_Next"));
        Host.click(Host.view(c, "pnl_Next"));
        assertPage(c, 9, "wo10");
        Host.click(Host.view(c, "pnl_Prev"));
        assertPage(c, 8, "wo9");
        assertPlays("wo9");
        assertEquals(CLEAR, look(c, "pnl_Next"));
    }

    @Test
    public void playStopSwitchesTheIconAndTheWakeLockFollows() throws Exception {
        Activity c = open();
        assertEquals("stop", shows(c, "btn_Play"));
        // Time is let pass so the screen's timer can take or release the wake lock after each
        // change.
        Host.idle(100);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Host.click(Host.view(c, "pnl_Play"));
        assertFalse(player().isPlaying());
        assertEquals("play", shows(c, "btn_Play"));
        Host.idle(100);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        Host.click(Host.view(c, "pnl_Play"));
        assertPlays("wodoa");
        assertEquals("stop", shows(c, "btn_Play"));
        Host.idle(100);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Host.back(); // the timer does not tick on the menu
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    static void assertToast(String text) {
        // The toast is checked against starter's text builder, and every span that changes the
        // metrics must leave the normal typeface on the paint.
        Spanned shown = starter._textbuilder.getObject();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(text, shown.toString());
        TextPaint paint = new TextPaint();
        for (MetricAffectingSpan span : shown.getSpans(0, shown.length(), MetricAffectingSpan.class))
            span.updateDrawState(paint);
        assertSame(starter._normaltypeface.getObject(), paint.getTypeface());
    }

    @Test
    public void autoplayIsSavedAndTurnsThePagesUntilTheLast() throws Exception {
        // With one-second tracks, each idle(1000) lets a track end and autoplay turn one page.
        trackMs = 1000;
        Activity c = open(); // autoplay is on at first
        assertEquals("stopauto", shows(c, "btn_AutoPlay"));
        Host.idle(1000);
        assertPage(c, 1, "wo1");
        assertPlays("wo1");
        Host.click(Host.view(c, "pnl_AutoPlay"));
        assertToast("تم تعطيل التشغيل التلقائي لجميع المراحل");
        assertEquals("playauto", shows(c, "btn_AutoPlay"));
        Host.idle(1000);
        assertPage(c, 1, "wo1");
        assertFalse(player().isPlaying());
        Host.back();
        c = open();
        // The choice made on the earlier open survived the new process, so it was saved and not
        // only held in a static.
        assertFalse(starter._autoplay);
        assertEquals("playauto", shows(c, "btn_AutoPlay"));
        Host.click(Host.view(c, "pnl_AutoPlay"));
        assertToast("تم تفعيل التشغيل التلقائي لجميع المراحل");
        assertEquals("stopauto", shows(c, "btn_AutoPlay"));
        // Ten seconds are more than the eight tracks from page 1 to 9; autoplay stops on the last
        // page and the play icon returns.
        Host.idle(10 * 1000);
        assertPage(c, 9, "wo10");
        assertFalse(player().isPlaying());
        assertEquals("play", shows(c, "btn_Play"));
    }

    @Test
    public void soundOffStopsPlaybackAndDisablesPlayAndAutoplay() throws Exception {
        Activity c = open();
        Host.click(Host.view(c, "pnl_sound"));
        // Two rounds: the first checks right after the click, the second after the pages were
        // closed and opened again in a new process.
        for (int i = 0; i < 2; i++) {
            assertFalse(player().isPlaying());
            assertEquals("sound2", shows(c, "intro_sound"));
            assertFalse(Host.view(c, "btn_Play").isEnabled());
            assertFalse(Host.view(c, "btn_AutoPlay").isEnabled());
            assertEquals(WASHED, look(c, "pnl_Play"));
            assertEquals(WASHED, look(c, "pnl_AutoPlay"));
            Host.click(Host.view(c, "pnl_Next"));
            assertPage(c, 1, "wo1");
            assertFalse(player().isPlaying());
            Host.back(); // the setting is kept when the pages are opened again
            c = open();
        }
        // Turning sound back on starts the current page again, here the first one after the
        // reopen.
        Host.click(Host.view(c, "pnl_sound"));
        assertPlays("wodoa");
        assertEquals("sound1", shows(c, "intro_sound"));
        assertEquals(CLEAR, look(c, "pnl_Play"));
        assertEquals(CLEAR, look(c, "pnl_AutoPlay"));
    }

    @Test
    public void backKeyIconAndOverlayCloseItStopPlaybackAndTellTheMenu() throws Exception {
        Activity m = Host.start();
        // Each way must close the pages, stop the player that was playing and bring back the menu,
        // which then shows exactly one interstitial.
        for (String way : new String[]{"key", "intro_menu", "pnl_menu"}) {
            Activity c = Host.click(Host.view(m, "bt1"));
            MediaPlayer mp = player();
            assertTrue(mp.isPlaying());
            m = way.equals("key") ? Host.back() : Host.click(Host.view(c, way));
            assertTrue(m instanceof menu);
            assertTrue(c.isFinishing());
            assertFalse(mp.isPlaying());
            // on "return" the menu shows an interstitial when its ad timer has run a minute
            Host.idle(60_000);
            // way is the failure message, naming the close that failed.
            assertEquals(way, 1, AdViewWrapper.InterstitialAdWrapper.shown);
            AdViewWrapper.InterstitialAdWrapper.shown = 0;
        }
    }

    static void assertLaidOut(Activity c) {
        View next = Host.view(c, "btn_Next");
        for (String b : new String[]{"Next", "Play", "AutoPlay", "Prev"}) {
            View button = Host.view(c, "btn_" + b), overlay = Host.view(c, "pnl_" + b);
            // The row's top is the scroll height less the button height less 20, the same h that
            // assertFitted uses for the page, and each overlay matches its button's left, top and
            // width.
            assertEquals(b, scroll(c).getHeight() - next.getHeight() - 20, button.getTop());
            assertEquals(b, button.getLeft(), overlay.getLeft());
            assertEquals(b, button.getTop(), overlay.getTop());
            assertEquals(b, button.getWidth(), overlay.getWidth());
        }
        assertFitted(c, false);
    }

    @Test
    public void bannerResultLaysTheControlsAndThePageOutAgain() throws Exception {
        // A failing banner load leaves the banner hidden and gives the scroll area the whole
        // height below its top.
        AdViewWrapper.failWith = "3";
        Activity c = open();
        View banner = content.mostCurrent._bannerad.getObject(), scroll = scroll(c);
        int full = c.getWindow().getDecorView().getHeight() - scroll.getTop();
        assertFalse(banner.isShown());
        assertEquals(full, scroll.getHeight());
        assertLaidOut(c);
        AdViewWrapper.failWith = null;
        // Once the banner is shown, the scroll area shrinks by its height and the controls and
        // page are laid out again to match.
        Host.idle(30_000); // the banner is loaded again
        assertTrue(banner.isShown());
        assertEquals(full - banner.getHeight(), scroll.getHeight());
        assertLaidOut(c);
    }
}
