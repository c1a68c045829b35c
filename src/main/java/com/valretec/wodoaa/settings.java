/*
 * Shows the two saved settings, sound and autoplay, as two centred 100-dip images and flips one of
 * them on each click. Android's callbacks are routed through processBA: onCreate polls every 5 ms
 * until the layout has a size, then afterFirstLayout raises globals, activity_create and
 * activity_resume, which build the views and draw the current state. Values are read from
 * starter's fields and written through global.saveSettings, and a close by the user leaves a
 * "return" action for the menu.
 */
package com.valretec.wodoaa;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Settings screen: the two saved settings, sound and autoplay, each shown by the image the other
 * screens use for it and switched by a click. The back key leaves it.
 */
public class settings extends Activity {
    public static settings mostCurrent;
    /**
     * Set once WaitForLayout has seen a size; cleared in each onCreate so the poll runs again for
     * the new instance.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process, which gets it as the first-time flag.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is made only by the first instance in a process and kept by later
        // ones.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.valretec.wodoaa", "com.valretec.wodoaa.settings");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; only the
        // current one builds the screen.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.valretec.wodoaa", "com.valretec.wodoaa.settings");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // globals must run before activity_create, because _globals makes the wrappers that
        // _activity_create initializes.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        BA.LogInfo("** Activity (settings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs, for example to
        // null through onPause.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A zero width means the first layout pass has not happened yet, so the check is
            // repeated after another 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (_activity != null && keyCode == KeyCodes.KEYCODE_BACK) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Finishes only on an explicit false; the back key is consumed in every case, even
            // when the handler returns null or true.
            if (res != null && !res)
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance that has finished its first layout reports a pause; clearing
        // mostCurrent also makes a pending WaitForLayout return.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // Before the first layout there are no views yet, so events stay paused until
        // afterFirstLayout.
        if (activityBA != null)
            processBA.setActivityPaused(false);
    }

    public static Class<?> getObject() {
        return settings.class;
    }

    public XmlLayoutBuilder _xml = null;
    public ImageViewWrapper _sound = null;
    public ImageViewWrapper _autoplay = null;

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Fresh wrappers for each new instance; they are initialized later, in _activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._xml = new XmlLayoutBuilder();
        mostCurrent._sound = new ImageViewWrapper();
        mostCurrent._autoplay = new ImageViewWrapper();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // For a 720 px wide activity at density 2, size is 200 and left is (720 - 200) / 2 = 260;
        // the autoplay image starts 20 dip below the sound image.
        int size = Common.DipToCurrent(100);
        int left = (int) ((mostCurrent._activity.getWidth() - size) / 2.0);
        mostCurrent._activity.setColor(Colors.White);
        mostCurrent._sound.Initialize(mostCurrent.activityBA, "sound");
        mostCurrent._autoplay.Initialize(mostCurrent.activityBA, "autoplay");
        mostCurrent._activity.AddView(mostCurrent._sound.getObject(), left, Common.DipToCurrent(40), size, size);
        mostCurrent._activity.AddView(mostCurrent._autoplay.getObject(), left, Common.DipToCurrent(60) + size, size, size);
        _showsettings();
        return "";
    }

    public static String _showsettings() throws Exception {
        // Each image is chosen from starter's current flags, not from the view's previous state,
        // so this can be called at any time to redraw.
        mostCurrent._sound.setBackground(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                mostCurrent._xml.GetDrawable(starter._soundactive ? "sound1" : "sound2"))).getObject());
        mostCurrent._autoplay.setBackground(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                mostCurrent._xml.GetDrawable(starter._autoplay ? "stopauto" : "playauto"))).getObject());
        return "";
    }

    public static String _sound_click() throws Exception {
        // Passes the sound flag flipped and autoplay unchanged; the redraw then reads starter's
        // fields, so the image changes as far as saveSettings has updated them.
        global.saveSettings(mostCurrent.activityBA, !starter._soundactive, starter._autoplay);
        return _showsettings();
    }

    public static String _autoplay_click() throws Exception {
        global.saveSettings(mostCurrent.activityBA, starter._soundactive, !starter._autoplay);
        return _showsettings();
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // Returning false below makes onKeyDown call finish() as well; the transition is set
            // after the finish request.
            mostCurrent._activity.Finish();
            myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Only a close by the user leaves the action, not a pause such as the screen going to the
        // background.
        if (_userclosed)
            menu._pendingaction = "return";
        return "";
    }
}
