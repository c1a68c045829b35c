// Stand-in for the B4A runtime's BA (own code, written from the app's callers): module subs, events, waits.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static Handler handler;
    public static Locale cul = Locale.US;
    public Context context;
    public Activity activity;
    public BALayout vg;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public Service service;
    public HashMap<String, Method> htSubs;

    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        Context app = context.getApplicationContext();
        if (applicationContext != app) {
            applicationContext = app;
            packageName = pkg == null || pkg.isEmpty() ? app.getPackageName() : pkg;
            handler = new Handler(Looper.getMainLooper());
            Common.Density = app.getResources().getDisplayMetrics().density;
        }
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
            if (context instanceof Activity) activity = (Activity) context;
        }
    }

    /**
     * Always false in this stub. The B4A runtime answers true when the app runs in its debug
     * shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        if (sharedProcessBA.resumeWaiting(event, sender, params)) return null;
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) return null;
        Method m = htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object target = null;
        if (!Modifier.isStatic(m.getModifiers())) {
            BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
            target = activity != null ? activity : a != null ? a.activity : (processBA == null ? this : processBA).service;
            if (!m.getDeclaringClass().isInstance(target)) return null;
        }
        return invoke(m, target, params);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    public boolean runHook(String name, Object target, Object[] args) {
        int n = args == null ? 0 : args.length;
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals("_" + name) && m.getParameterTypes().length == n) {
                m.setAccessible(true);
                return Boolean.TRUE.equals(invoke(m, target, args));
            }
        }
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        Log.w("B4A", e);
    }

    /**
     * This stub drops every result, while the B4A runtime passes each result on to the object that
     * started the request.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // nothing in the app asks for results through BA
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String NumberToString(int n) {
        return String.valueOf(n);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static Object invoke(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        public Exception lastException;
        private final ArrayList<Object[]> waiting = new ArrayList<>();

        public void waitFor(String event, BA ba, ResumableSub rsub, Object sender) {
            waiting.add(new Object[]{event.toLowerCase(cul), ba, rsub, sender});
        }

        boolean resumeWaiting(String event, Object sender, Object[] params) {
            for (Object[] w : waiting) {
                if (w[0].equals(event) && (w[3] == null || w[3].equals(sender))) {
                    waiting.remove(w);
                    try {
                        ((ResumableSub) w[2]).resume((BA) w[1], params);
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    public static abstract class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }
}
