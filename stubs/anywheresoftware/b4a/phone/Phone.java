// Stand-in for the B4A runtime's Phone (own code, written from the app's callers): SDK level and a keep-awake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock lock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            if (lock != null && lock.isHeld()) return;
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
            lock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (lock == null) return;
            if (lock.isHeld()) lock.release();
            lock = null;
        }
    }
}
