// Stand-in for the B4A runtime's File (own code, written from the app's callers): folders, files and the app's assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";
    public static String virtualAssetsFolder = null;

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static String getUnpackedVirtualAssetFile(String fileName) {
        return fileName.toLowerCase(BA.cul);
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try {
            BA.applicationContext.getAssets().open(fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Asset sizes are found here by reading the whole asset and counting its bytes, unlike B4A,
     * whose Size does not support files in the assets folder.
     */
    public static long Size(String dir, String fileName) throws IOException {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).length();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            byte[] b = new byte[8192];
            long n = 0;
            for (int r; (r = in.read(b)) > 0; ) n += r;
            return n;
        }
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) {
            setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
        }

        public void WriteList(List list) throws IOException {
            for (Object o : list.getObject()) {
                getObject().write(String.valueOf(o));
                getObject().write("\n");
            }
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
