/*
 * Drives menusalat and menusalat1, opened by the menu's bt2 and bt3, and checks the same behaviour
 * on both. Their five buttons fill content with a page list and open it, back and the two menu
 * views close the screen, and the sound views flip the saved setting. Banner answers resize the
 * scroll area and re-lay the buttons. SCREEN and PAGES are indexed together: PAGES[k][b] is the
 * expected list for screen k's button b+1. setUp resets the static flags of the fake ad classes,
 * since they outlive each test.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/** menusalat (menu's bt2) and menusalat1 (menu's bt3): the same jobs on both screens, run in one loop. */
@RunWith(RobolectricTestRunner.class)
public class SalatMenusTest {
    static final String[] SCREEN = {"bt2", "bt3"};
    /**
     * The run of pages shared by many lists. It ends with a space so it joins the next key
     * directly.
     */
    static final String R1 = "r7 r8 r9 r10 r11 ";
    /** Per screen, bt1..bt5: image key, then the pages. */
    static final String[][] PAGES = {{
            "tits1 sa1 r1 r2 r3 r4 r5j r6j " + R1 + "swr2j " + R1 + "tasha3 taslim",
            "tits2 sa2 r1 r2 r3 r4 r5s r6s " + R1 + "swr2s " + R1 + "tasha1 swr3s " + R1 + "swr4s " + R1 + "tasha2 taslim",
            "tits3 sa3 r1 r2 r3 r4 r5s r6s " + R1 + "swr2s " + R1 + "tasha1 swr3s " + R1 + "swr4s " + R1 + "tasha2 taslim",
            "tits4 sa4 r1 r2 r3 r4 r5j r6j " + R1 + "swr2j " + R1 + "tasha1 swr3s " + R1 + "tasha2 taslim",
            "tits5 sa5 r1 r2 r3 r4 r5j r6j " + R1 + "swr2j " + R1 + "tasha1 swr3s " + R1 + "swr4s " + R1 + "tasha2 taslim"}, {
            "titsas1 sas1 r1 r2 r3 r4 r5 r6 " + R1 + "swr2 " + R1 + "tasha3 taslim",
            "titsas2 sas2 r1 r2_chaf r3 r4 r5 r6shaf " + R1 + "swr2chaf " + R1 + "tasha3 taslim swr_witr r3 r4 r5 r6wite " + R1 + "tasha3 taslim",
            "titsas3 sas3 r1 r2 r3 r4 r5 r6 " + R1 + "swr2 " + R1 + "tasha3 taslim_istikhara sas3_doaa",
            "titsas4 sas4 r1 r2 r3aid r4 r5aid " + R1 + "swr2aid " + R1 + "tasha3 taslim",
            "titsas5 sas5 r1 r2 r3 r4 r5s janazat_2 janazat_3 janazat_4 janazat_5 janazat_6 janazat_7 janazat_8"}};

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A null failWith makes ads load, as the banner test shows, and the interstitial count
        // starts from zero.
        AdViewWrapper.failWith = null;
        AdViewWrapper.InterstitialAdWrapper.shown = 0;
    }

    @After
    public void tearDown() {
        AdViewWrapper.failWith = null;
    }

    /**
     * Opens the screen from a freshly started menu and checks that the click landed on one of the
     * two salat screens.
     */
    static Activity open(String screen) throws Exception {
        Activity s = Host.click(Host.view(Host.start(), screen));
        assertTrue(s instanceof menusalat || s instanceof menusalat1);
        return s;
    }

    static void assertFade(Activity a) {
        assertEquals(R.anim.fade_in, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void eachButtonFillsContentWithItsOwnPagesAndOpensItWithFade() throws Exception {
        for (int k = 0; k < 2; k++) {
            Activity s = open(SCREEN[k]);
            for (int b = 0; b < 5; b++) {
                String[] want = PAGES[k][b].split(" ");
                // Clearing the pending transition before each click makes assertFade prove that
                // this click set it, not an earlier one.
                s.overridePendingTransition(0, 0);
                Activity c = Host.click(Host.view(s, "bt" + (b + 1)));
                String at = SCREEN[k] + "/bt" + (b + 1);
                assertTrue(at, c instanceof content);
                assertFade(s);
                if (b == 0)
                    assertEquals("pausing for content is no close", "", menu._pendingaction);
                // The tracklist must equal the words after the key, in order.
                assertEquals(at, Arrays.asList(want).subList(1, want.length), content._tracklist.getObject());
                assertEquals(at, want[0], content._imagekey);
                assertEquals(at, 0, content._minindex);
                assertEquals(at, 0, content._currentindex);
                // For example, menusalat's first list splits into 21 words: the key tits1 and 20
                // pages, so the indices run 0..19.
                assertEquals(at, want.length - 2, content._maxindex);
                // Back must return the same salat screen instance, which then serves the next
                // button.
                assertEquals(at, s, Host.back());
            }
        }
    }

    @Test
    public void backKeyIconAndOverlayCloseTheScreenAndMenuIsToldReturn() throws Exception {
        for (String screen : SCREEN)
            for (String way : new String[]{"key", "intro_menu", "pnl_menu"}) {
                Activity s = open(screen);
                // The count is reset after opening, so only an interstitial caused by this close
                // is counted.
                AdViewWrapper.InterstitialAdWrapper.shown = 0;
                Activity top = way.equals("key") ? Host.back() : Host.click(Host.view(s, way));
                assertTrue(screen + " " + way, top instanceof menu);
                // isFinishing shows the screen was closed, not just covered by the menu.
                assertTrue(s.isFinishing());
                assertFade(s);
                // "return" makes the menu start its ad timer: one interstitial after 60 s.
                Host.idle(61000);
                assertEquals(screen + " " + way, 1, AdViewWrapper.InterstitialAdWrapper.shown);
            }
    }

    /**
     * The icon name that the current sound setting should show.
     */
    static String soundIcon() {
        return starter._soundactive ? "sound1" : "sound2";
    }

    @Test
    public void soundIconAndOverlayFlipTheSavedSettingAndComingBackShowsIt() throws Exception {
        for (String screen : SCREEN) {
            Activity s = open(screen);
            View icon = Host.view(s, "intro_sound");
            boolean on = starter._soundactive, autoPlay = starter._autoplay;
            assertEquals(soundIcon(), Host.drawable(icon));
            for (String v : new String[]{"intro_sound", "pnl_sound"}) {
                Host.click(Host.view(s, v));
                // The assert flips on first, so each click is checked against the opposite of the
                // value before it. Autoplay must stay untouched.
                assertEquals(v, on = !on, starter._soundactive);
                assertEquals(v, soundIcon(), Host.drawable(icon));
                assertEquals(v, autoPlay, starter._autoplay);
            }
            // Sound is then flipped from content, and the salat icon is checked only after back
            // returns to the salat screen.
            Activity c = Host.click(Host.view(s, "bt1"));
            Host.click(Host.view(c, "intro_sound"));
            assertEquals(!on, starter._soundactive);
            assertEquals(s, Host.back());
            assertEquals("shown on coming back", soundIcon(), Host.drawable(icon));
        }
    }

    /** At 320x600 the wide rule fits only without the ad, so each answer switches the rule. */
    @Test
    @Config(qualifiers = "w320dp-h600dp")
    public void bannerAnswersResizeTheScrollAreaAndRelayTheButtonsAndTheTimerReloads() throws Exception {
        Activity m = Host.start();
        for (String screen : SCREEN) {
            AdViewWrapper.failWith = null;
            Activity s = Host.click(Host.view(m, screen));
            ViewGroup main = (ViewGroup) Host.view(s, "pnlMain");
            // The banner is taken as pnlMain's last child. It must sit horizontally centred, flush
            // with the bottom.
            View banner = main.getChildAt(main.getChildCount() - 1);
            View logo = Host.view(s, "intro_logo");
            ScrollView scroll = null;
            for (View v : Host.views(s))
                if (v instanceof ScrollView)
                    scroll = (ScrollView) v;
            int w = main.getWidth(), h = main.getHeight(), adH = banner.getHeight();
            assertEquals((w - banner.getWidth()) / 2, banner.getLeft());
            assertEquals(h - adH, banner.getTop());
            assertTrue(adH > 0);
            for (int i = 0; i < 3; i++) {
                // Three answers in turn: loaded, failed with code 3, loaded again. The first
                // answers the load made at opening, and the other two come after the timer's 30 s
                // reload.
                String fail = i == 1 ? "3" : null;
                AdViewWrapper.failWith = fail;
                if (i > 0)
                    Host.idle(30000); // the ad timer's reload brings the next answer
                String at = screen + " failWith=" + fail;
                assertEquals(at, fail == null, banner.isShown());
                assertEquals(at, logo.getBottom(), scroll.getTop());
                // The scroll height is what is left under the logo, minus 10 and, while the ad
                // shows, its height. For example, h=600, a logo bottom of 100 and adH=100 give 390
                // with the ad and 490 without.
                assertEquals(at, h - logo.getBottom() - 10 - (fail == null ? adH : 0), scroll.getHeight());
                assertButtons(at, s, w, scroll.getHeight());
            }
            m = Host.back();
        }
    }

    /** The two rules of Activity_Create: five full-width buttons if they fit, else five centred ones a sixth of the height. */
    static void assertButtons(String at, Activity s, int w, int height) {
        // scale is the button's width-to-height ratio, and full-width buttons are w-20 wide. For
        // example, w=320 gives bw=300 and bh≈83.27, so any height up to about 466.4 takes the
        // second rule. A height of 390 then gives bh=65, bw≈234.2 and gap≈10.83.
        double scale = 3.602649006622517, bw = w - 20, bh = bw / scale, gap = (height - 5 * bh) / 6;
        if (height <= (bh + 10) * 5) {
            bh = height / 6.0;
            bw = bh * scale;
            gap = bh / 6;
        }
        double top = gap;
        // The previous top and height are truncated before the raw gap is added; truncating only a
        // summed double can land a pixel off.
        for (int i = 0; i < 5; i++, top = (int) top + (int) bh + gap) {
            View b = Host.view(s, "bt" + (i + 1));
            assertEquals(at + " bt" + (i + 1) + " left", (int) ((w - bw) / 2), b.getLeft());
            assertEquals(at + " width", (int) bw, b.getWidth());
            assertEquals(at + " height", (int) bh, b.getHeight());
            assertEquals(at + " top", (int) top, b.getTop());
        }
    }
}
