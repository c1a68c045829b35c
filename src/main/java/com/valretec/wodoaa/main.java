/*
 * Starts the menu screen and finishes at once, so this launcher screen does not stay behind it. It
 * also runs every module's process globals once per process, when a screen first asks for them
 * after its first layout.
 */
package com.valretec.wodoaa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. It opens the menu screen and closes itself. It also holds what every module needs
 * once per process: the process globals and the string decoder that the modules call.
 */
public class main extends Activity {
    private static boolean processGlobalsRun = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, menu.class));
        finish();
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /** Runs each module's _process_globals once per process, before any module uses its state. */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a later call returns at once even if one of them
        // threw; a checked exception from them is rethrown unchecked.
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            starter._process_globals();
            menu._process_globals();
            menusalat._process_globals();
            menusalat1._process_globals();
            content._process_globals();
            settings._process_globals();
            global._process_globals();
            myfunctions._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The modules pass their hidden strings here as empty arrays: nothing is decoded. */
    public static String decodeString(byte[] data, int key) {
        return "";
    }
}
