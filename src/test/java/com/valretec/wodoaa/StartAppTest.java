/*
 * Starts the app with Host.print on, then turns it off so later calls print nothing. It checks
 * that the launcher lands on the menu with bt1..bt4 shown, and that bt1 shows the drawable named
 * bt2.
 */
package com.valretec.wodoaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, from the manifest's launcher entry, and prints each screen it
 * reaches: mvn -q test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launcherReachesTheMenuWithItsFourButtons() throws Exception {
        Host.print = true;
        Activity screen = Host.start();
        Host.print = false;
        assertTrue(screen instanceof menu);
        for (String button : new String[]{"bt1", "bt2", "bt3", "bt4"})
            assertTrue(Host.view(screen, button).isShown());
        assertEquals("bt2", Host.drawable(Host.view(screen, "bt1")));
    }
}
