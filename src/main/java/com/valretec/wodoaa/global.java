/*
 * Keeps the app's two settings, SoundActive and AutoPlay, in an encrypted settings.conf in the
 * internal cache folder, and copies them into the starter service's static flags. _process_globals
 * must run first: it creates settingsMap and sets encryptionKey, which every read and write uses.
 * loadSettings reads the file through readSettingsFile, which writes defaults when the file is
 * empty or missing. saveSettings writes new values and then reloads them, so the starter flags
 * always match the file. writeListToFile is a separate helper that writes a list to a cache file
 * only when that file does not exist yet.
 */
package com.valretec.wodoaa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class global {
    private static global mostCurrent = new global();
    /**
     * Shared by every method here; it is null until _process_globals creates it, and
     * readSettingsFile replaces it with a new wrapper around the decrypted map.
     */
    public static Map settingsMap = null;
    public static String encryptionKey = "";

    public Common common = null;
    public main mainModule = null;
    public menu menuModule = null;
    public menusalat menusalatModule = null;
    public menusalat1 menusalat1Module = null;
    public content contentModule = null;
    public settings settingsModule = null;
    public starter starterModule = null;
    public myfunctions myfunctionsModule = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * The starter service calls this on create. It clears the map, refills it from disk, and then
     * copies each key into a starter flag.
     */
    public static String loadSettings(BA ba) throws Exception {
        settingsMap.Initialize();
        readSettingsFile(ba, File.getDirInternalCache(), "settings.conf");
        Boolean bool = true;
        // A missing key falls back to true, so only a stored false turns a flag off. For example,
        // {SoundActive=false} gives soundactive false and autoplay true.
        if (settingsMap.GetDefault("SoundActive", bool).equals(bool)) {
            mostCurrent.starterModule._soundactive = true;
        } else {
            mostCurrent.starterModule._soundactive = false;
        }
        if (settingsMap.GetDefault("AutoPlay", bool).equals(bool)) {
            mostCurrent.starterModule._autoplay = true;
        } else {
            mostCurrent.starterModule._autoplay = false;
        }
        return "";
    }

    /**
     * An empty dir or file name skips all file access, and settingsMap stays as the caller left
     * it.
     */
    public static String readSettingsFile(BA ba, String dir, String fileName) throws Exception {
        if (!dir.equals("") && !fileName.equals("")) {
            RandomAccessFile randomAccessFile = new RandomAccessFile();
            randomAccessFile.Initialize(dir, fileName, false);
            boolean writeDefaults = true;
            // Only a file that exists and has a nonzero size counts as real settings; a zero size
            // sends it down the defaults path.
            if (File.Size(dir, fileName) != 0L) {
                if (File.Exists(dir, fileName)) {
                    writeDefaults = false;
                }
            }
            // an empty or missing settings file is first filled with the default values
            if (writeDefaults) {
                settingsMap.Initialize();
                settingsMap.Put("SoundActive", true);
                settingsMap.Put("AutoPlay", true);
                // The defaults are written to the fixed cache path whatever dir and fileName were
                // passed in.
                writeSettingsFile(ba, File.getDirInternalCache(), "settings.conf");
            }
            try {
                // The read starts at the file's current position, which is the start of a freshly
                // opened file. The decrypted java.util.Map is wrapped so that callers get a B4A
                // Map again.
                java.util.Map decrypted = (java.util.Map) randomAccessFile.ReadEncryptedObject(encryptionKey, randomAccessFile.CurrentPosition);
                settingsMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), decrypted);
            } finally {
                randomAccessFile.Close();
            }
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        settingsMap = new Map();
        // The key is the same for every read and write, so it has to be set before loadSettings or
        // saveSettings runs.
        encryptionKey = main.decodeString(new byte[]{}, 651331);
        return "";
    }

    /**
     * Serializes the whole settingsMap as one encrypted object at the current position. As with
     * reading, an empty dir or file name writes nothing.
     */
    public static String writeSettingsFile(BA ba, String dir, String fileName) throws Exception {
        if (!dir.equals("") && !fileName.equals("")) {
            RandomAccessFile randomAccessFile = new RandomAccessFile();
            randomAccessFile.Initialize(dir, fileName, false);
            randomAccessFile.WriteEncryptedObject(settingsMap.getObject(), encryptionKey, randomAccessFile.CurrentPosition);
            randomAccessFile.Close();
        }
        return "";
    }

    public static String saveSettings(BA ba, boolean soundActive, boolean autoPlay) throws Exception {
        // Initialize clears the map, so only these two keys are saved.
        settingsMap.Initialize();
        settingsMap.Put("SoundActive", soundActive);
        settingsMap.Put("AutoPlay", autoPlay);
        writeSettingsFile(ba, File.getDirInternalCache(), "settings.conf");
        // Reloading updates starter._soundactive and _autoplay from the file that was just
        // written.
        loadSettings(ba);
        return "";
    }

    /**
     * Nothing is written if the file already exists, so a second call with new contents leaves the
     * old file unchanged. The stream is opened in append mode.
     */
    public static String writeListToFile(BA ba, String fileName, List list) throws Exception {
        if (!File.Exists(File.getDirInternalCache(), fileName)) {
            File.TextWriterWrapper writer = new File.TextWriterWrapper();
            writer.Initialize(File.OpenOutput(File.getDirInternalCache(), fileName, true).getObject());
            writer.WriteList(list);
            writer.Close();
        }
        return "";
    }
}
