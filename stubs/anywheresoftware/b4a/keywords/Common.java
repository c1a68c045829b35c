// Stand-in for the B4A runtime's Common keywords (own code, written from the app's callers).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    /**
     * Starts at 1 here, so DipToCurrent returns dip unchanged until something assigns it; in B4A,
     * Density is the display's scale factor.
     */
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final File File = new File();

    private static BA liveBA(BA ba) {
        if (ba.activity != null) return ba;
        return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        ba.sharedProcessBA.waitFor(event, ba, rsub, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rsub.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : ((Class<?>) component).getDeclaredMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 0) {
                m.setAccessible(true);
                return BA.invoke(m, null, new Object[0]);
            }
        }
        return null;
    }

    public static void StartActivity(BA ba, Object component) {
        BA live = liveBA(ba);
        Activity a = live == null ? null : live.activity;
        Intent i = new Intent(a != null ? a : BA.applicationContext, (Class<?>) component);
        if (a != null) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        BA live = liveBA(ba);
        BALayout vg = live == null ? null : live.vg;
        int w = vg != null ? vg.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100f * w);
    }

    /**
     * Only Scale is filled here, while B4A's LayoutValues also reports the screen Width and
     * Height.
     */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        lv.Scale = Density;
        return lv;
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(items)));
        return l;
    }

    public static Map createMap(Object[] keysAndValues) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        Map w = new Map();
        w.setObject(m);
        return w;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }
}
