/*
 * Checks the sound and autoplay settings end to end: the toggles on the settings screen, their
 * survival across a restart, the encrypted first-run file, and the guards of global's file
 * helpers. saved() reopens settings.conf in the internal cache and decrypts it with
 * global.encryptionKey. Each check therefore reads what was actually written, not the map in
 * memory.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** The saved settings (sound, autoplay): the settings screen, the settings file and its guards. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The settings as stored in settings.conf, decrypted with the app's key. */
    private static Object saved() throws Exception {
        RandomAccessFile raf = new RandomAccessFile();
        // The third argument opens the file read-only, and finally closes it even when decryption
        // throws.
        raf.Initialize(File.getDirInternalCache(), "settings.conf", true);
        try {
            return raf.ReadEncryptedObject(global.encryptionKey, 0);
        } finally {
            raf.Close();
        }
    }

    @Test
    public void settingsScreenSwitchesBothAndTheyOutliveARestart() throws Exception {
        Activity menu = Host.start();
        // Both menu views open settings. Only the second pass toggles, so the first checks just
        // the round trip and its fades.
        for (String icon : new String[]{"intro_menu", "pnl_menu"}) {
            Activity screen = Host.click(Host.view(menu, icon));
            assertTrue(screen instanceof settings);
            assertEquals(R.anim.fade_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
            if (icon.equals("pnl_menu")) {
                assertEquals("sound1", Host.drawable(Host.view(screen, "sound")));
                assertEquals("stopauto", Host.drawable(Host.view(screen, "autoplay")));
                Host.click(Host.view(screen, "sound"));
                Host.click(Host.view(screen, "autoplay"));
                assertEquals("sound2", Host.drawable(Host.view(screen, "sound")));
                assertEquals("playauto", Host.drawable(Host.view(screen, "autoplay")));
                assertFalse(starter._soundactive || starter._autoplay);
            }
            assertSame(menu, Host.back());
            // The fade back to the menu is pending on the settings screen, the one that closed.
            assertEquals(R.anim.fade_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        }
        assertEquals("sound2", Host.drawable(Host.view(menu, "intro_sound")));
        // A new start must read false from the file rather than fall back to the defaults.
        menu = Host.start();
        assertFalse(starter._soundactive || starter._autoplay);
        assertEquals("sound2", Host.drawable(Host.view(menu, "intro_sound")));
    }

    @Test
    public void firstRunSavesTheDefaultsEncrypted() throws Exception {
        Host.start();
        assertTrue(starter._soundactive && starter._autoplay);
        // The saved map's text form lists SoundActive then AutoPlay, both true on a first run.
        assertEquals("{SoundActive=true, AutoPlay=true}", saved().toString());
    }

    @Test
    public void anEmptyFolderOrFileNameReadsAndWritesNothing() throws Exception {
        Host.start();
        // The change is made in memory only. If either empty-name call read or wrote the file,
        // SoundActive or the saved text would differ below.
        global.settingsMap.Put("SoundActive", false);
        Object before = saved().toString();
        for (String[] at : new String[][]{{"", "settings.conf"}, {File.getDirInternalCache(), ""}}) {
            global.readSettingsFile(null, at[0], at[1]);
            global.writeSettingsFile(null, at[0], at[1]);
        }
        assertEquals(false, global.settingsMap.Get("SoundActive"));
        assertEquals(before, saved().toString());
        assertFalse(new java.io.File("/settings.conf").delete()); // an empty folder name would mean the root
    }

    @Test
    public void aListIsWrittenToANewFileOnly() throws Exception {
        Host.start();
        // Both writes use the same name. The second, a single line, must not replace the first, so
        // an existing file is left as it is.
        for (String[] lines : new String[][]{{"a", "b"}, {"c"}}) {
            List list = new List();
            list.Initialize();
            list.getObject().addAll(Arrays.asList((Object[]) lines));
            global.writeListToFile(null, "list.txt", list);
        }
        assertEquals(Arrays.asList("a", "b"), Files.readAllLines(Paths.get(File.getDirInternalCache(), "list.txt")));
    }
}
