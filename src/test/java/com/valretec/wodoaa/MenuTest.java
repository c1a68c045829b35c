/*
 * Checks the menu screen in a fresh process: where each button leads, the saved sound setting,
 * leaving by two back presses, the interstitial after a return from another screen, the update
 * check, and how the logo and buttons are sized. The media, ad and update fakes are reset before
 * and after each test so that no count or pending state leaks into the next.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import com.khaan.iau.InAppUpdate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** The menu screen: its four buttons, sound and settings icons, back-to-exit, ad timer, update check and layout. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    @After
    public void reset() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AdViewWrapper.InterstitialAdWrapper.shown = 0;
        AdViewWrapper.MobileAdsWrapper.configuration = null;
        // Availability 1 is the case in which no update flow is started.
        InAppUpdate.availability = 1;
        InAppUpdate.pending = null;
        InAppUpdate.flows = 0;
    }

    @Test
    public void eachButtonOpensItsScreenWithTheFade() throws Exception {
        // bt1 and bt4 both open content, with different page sets.
        Class<?>[] opens = {content.class, menusalat.class, menusalat1.class, content.class};
        Activity menu = Host.start();
        for (int b = 0; b < 4; b++) {
            assertSame(opens[b], Host.click(Host.view(menu, "bt" + (b + 1))).getClass());
            // The fade is recorded on the menu, the screen that asked for the transition.
            assertEquals(R.anim.fade_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.fade_out, shadowOf(menu).getPendingTransitionExitAnimationResourceId());
            if (b == 0 || b == 3) {
                // bt1 loads 10 pages, indices 0 to 9, and bt4 loads 22 pages, indices 0 to 21.
                int pages = b == 0 ? 10 : 22;
                assertEquals(b == 0 ? "titswodoa" : "titsas6", content._imagekey);
                assertEquals(pages, content._tracklist.getObject().size());
                assertEquals(0, content._minindex);
                assertEquals(pages - 1, content._maxindex);
            }
            assertSame(menu, Host.back());
        }
    }

    @Test
    public void soundIconAndItsOverlayFlipTheSavedSettingAndTheSettingsIconOpensSettings() throws Exception {
        Activity menu = Host.start();
        boolean on = starter._soundactive;
        Host.click(Host.view(menu, "intro_sound"));
        assertEquals(!on, starter._soundactive);
        assertEquals(on ? "sound2" : "sound1", Host.drawable(Host.view(menu, "intro_sound")));
        // A new process still reads the flipped value, so the click saved it.
        menu = Host.start();
        assertEquals(!on, starter._soundactive);
        assertEquals(on ? "sound2" : "sound1", Host.drawable(Host.view(menu, "intro_sound")));
        Host.click(Host.view(menu, "pnl_sound"));
        assertEquals(on, starter._soundactive);
        assertEquals(on ? "sound1" : "sound2", Host.drawable(Host.view(menu, "intro_sound")));
        assertTrue(Host.click(Host.view(menu, "pnl_menu")) instanceof settings);
    }

    @Test
    public void backTwiceWithin2sExitsAndTheCountClearsAfter2s() throws Exception {
        Host.start();
        Activity menu = Host.back();
        // The first back only counts and shows the snackbar, in the app's normal typeface.
        assertEquals(1, com.valretec.wodoaa.menu._exitpresscount);
        TextView text = menu.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("\u0625\u0636\u063a\u0637 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642", text.getText().toString());
        assertSame(starter._normaltypeface.getObject(), text.getTypeface());
        Host.idle(2000);
        assertEquals(0, com.valretec.wodoaa.menu._exitpresscount);
        // After the count cleared, this back counts as a first one again, and the next, about a
        // second later and so within 2 s, exits.
        Host.back();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        Host.idle(1000);
        Host.back();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void comingBackFromAClosedScreenStartsTheAdTimer() throws Exception {
        Activity menu = Host.start();
        // Time on the menu alone shows no interstitial; the ad timer starts only when the menu
        // comes back from a closed screen.
        Host.idle(61000);
        assertEquals(0, AdViewWrapper.InterstitialAdWrapper.shown);
        Host.click(Host.view(menu, "bt2"));
        assertSame(menu, Host.back());
        // The menu has used up the pending "return" by the time it is shown again.
        assertEquals("", com.valretec.wodoaa.menu._pendingaction);
        Host.idle(60000);
        assertEquals(1, AdViewWrapper.InterstitialAdWrapper.shown);
        assertEquals(0, AdViewWrapper.MobileAdsWrapper.configuration.tagForChildDirectedTreatment);
        assertEquals("G", AdViewWrapper.MobileAdsWrapper.configuration.maxAdContentRating);
        // One more minute shows no second interstitial.
        Host.idle(60000);
        assertEquals(1, AdViewWrapper.InterstitialAdWrapper.shown);
    }

    @Test
    public void updateCheckRuns2sAfterCreateAndOnlyAnOfferStartsTheImmediateFlow() throws Exception {
        for (int availability = 1; availability <= 3; availability++) {
            InAppUpdate.availability = availability;
            Host.start();
            int flows = InAppUpdate.flows;
            // Start's run and this idle pass about 1960 ms, under 2 s, so no flow has started yet;
            // the next 200 ms pass the 2 s mark.
            Host.idle(1900);
            assertEquals(flows, InAppUpdate.flows);
            assertTrue(Host.idle(200) instanceof menu);
            // Availability 2 and 3 each start one flow.
            assertEquals(flows + (availability == 1 ? 0 : 1), InAppUpdate.flows);
        }
        ((menu) Host.stack.peek().get()).onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(InAppUpdate.pending);
    }

    @Test
    public void logoIsHalfTheWidthAndButtonsFillTheScrollAreaOnATallAndAShortScreen() throws Exception {
        double bt = 2.488479262672811;
        // Run on a tall and a short screen, each in a new process.
        for (String screen : new String[]{"w320dp-h900dp", "w320dp-h470dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            Activity menu = Host.start();
            View main = Host.view(menu, "pnlMain"), logo = Host.view(menu, "intro_bg2");
            int w = main.getWidth(), scroll = main.getHeight() - logo.getHeight();
            assertEquals(w / 2, logo.getWidth());
            // The logo keeps a fixed width-to-height ratio at half the screen width.
            assertEquals((int) (w / 2 / 1.684729064039409), logo.getHeight());
            // tall: full width less 10 dip each side, five equal gaps; short: a fifth of the height, gaps a sixth of that
            boolean tall = scroll > ((w - 20) / bt + 10) * 4;
            assertEquals(screen.contains("900"), tall);
            // bt is the buttons' width-to-height ratio in both cases. With w = 320 a tall layout
            // has buttons (320 - 20) / bt, about 120.6 high, so full-width buttons are used while
            // the scroll area is taller than about (120.6 + 10) * 4 = 522.
            double bw = tall ? w - 20 : scroll / 5.0 * bt, bh = tall ? (w - 20) / bt : scroll / 5.0;
            double gap = tall ? (scroll - 4 * bh) / 5 : bh / 6;
            // above starts at 0, so the first gap is measured from the top of the buttons' parent
            // and each later one from the bottom of the button before; left and gap are allowed 1
            // px for rounding.
            for (int i = 0, above = 0; i < 4; i++) {
                View b = Host.view(menu, "bt" + (i + 1));
                assertEquals((int) bw, b.getWidth());
                assertEquals((int) bh, b.getHeight());
                assertEquals((w - b.getWidth()) / 2, b.getLeft(), 1);
                assertEquals(gap, b.getTop() - above, 1);
                above = b.getBottom();
            }
        }
    }
}
