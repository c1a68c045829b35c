// Plain stand-in for the store's in-app update library: not rebuilt; reports no update unless a test offers one.
package com.khaan.iau;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class InAppUpdate {
    /** Set by a test only: 1 = no update, 2 or 3 = an update is offered. */
    public static int availability = 1;
    /** The instance whose immediate update flow was started and has not ended (read by tests). */
    public static InAppUpdate pending;
    /** How many immediate update flows were started (read by tests). */
    public static int flows;
    private BA ba;

    public void Initialize(BA ba, boolean flexible) { this.ba = ba; }

    public void GetAppUpdateInfo() {
        InAppUpdateInfo info = new InAppUpdateInfo(availability);
        BA.handler.post(() -> ba.raiseEvent(this, "inappupdate_onappupdateinforeceived", true, info));
    }

    /**
     * Only records the call, unlike the library, which opens the store's update screen.
     */
    public void StartImmediateUpdateFlow() { flows++; pending = this; }

    public static void onActivityResult(BA ba, int requestCode, int resultCode) {
        InAppUpdate p = pending;
        if (p == null) return;
        pending = null;
        BA.handler.post(() -> p.ba.raiseEvent(p, "inappupdate_onuseracceptupdate", resultCode == Activity.RESULT_OK));
    }
}
