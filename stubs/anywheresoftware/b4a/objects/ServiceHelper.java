// Stand-in for the B4A runtime's ServiceHelper (own code, written from the app's callers): starter-service start-up.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Runnable startRunnable;

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        private static boolean starterCreated() {
            try {
                return starterClass().getField("processBA").get(null) != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        public static boolean startFromActivity(Activity activity, BA processBA, Runnable runnable, boolean dontWait) {
            if (starterCreated()) return true;
            activity.startService(new Intent(activity, starterClass()));
            if (dontWait) return true;
            waiting.add(runnable);
            return false;
        }

        public static void runWaitForLayouts() {
            for (Runnable r : waiting) BA.handler.post(r);
            waiting.clear();
        }

        public static boolean onStartCommand(BA processBA, Runnable runnable) {
            if (processBA == null) return false;
            runnable.run();
            return true;
        }

        public static void addWaitForLayout(Runnable runnable) {
            startRunnable = runnable;
            waiting.add(runnable);
        }

        public static void removeWaitForLayout() {
            waiting.remove(startRunnable);
            startRunnable = null;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            Parcelable inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner instanceof Intent ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAwake, Class<?> cls) {
            context.startService(intent);
        }
    }
}
