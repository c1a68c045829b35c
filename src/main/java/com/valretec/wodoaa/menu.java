/*
 * Runs the main menu screen: a logo, a sound toggle and a settings icon across the top, and four
 * image buttons in a scroll view that open the content page, two sub-menus and the settings
 * screen. onCreate builds the process-wide BA once and posts WaitForLayout, which polls until the
 * root layout has a width and then calls afterFirstLayout; that method creates the activity BA and
 * raises globals, activity_create and activity_resume, whose names match the static underscored
 * methods below. Those static handlers share state through the static mostCurrent instance and
 * static timers and counters. A two-press back-key exit, a periodic interstitial ad load and an
 * in-app update check hang off the same event flow.
 */
package com.valretec.wodoaa;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.khaan.iau.InAppUpdate;
import com.khaan.iau.InAppUpdateInfo;

import de.amberhome.objects.SnackbarWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The static underscored methods below reach this class's view and wrapper fields only through
 * mostCurrent, so they assume an instance has been created and not yet replaced.
 */
public class menu extends AppCompatActivity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The checks of
     * this != mostCurrent drop work for an instance that a newer one has replaced.
     */
    public static menu mostCurrent;
    /**
     * Reset to false by every onCreate and set true once by WaitForLayout, which returns at once
     * on later runs, so afterFirstLayout runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared right after that event, so only
     * the first creation in a process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; a later onCreate in the same process
     * finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and the resumed state;
     * nothing in this class sets it.
     */
    public static boolean dontPause;
    /**
     * Created by the first onCreate in the process and kept in a static field, so it outlives each
     * activity instance that is recreated.
     */
    public static BA processBA;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means not yet
     * asked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    /**
     * Only the value "return" is acted on: _activity_resume clears it and enables the ad timer. In
     * this class only _process_globals and _activity_resume write it.
     */
    public static String _pendingaction = "";
    /**
     * Counts back presses since the last exit-timer tick; compared with _exitpresslimit, which
     * _globals sets to 2.
     */
    public static int _exitpresscount = 0;
    public static int _exitpresslimit = 0;
    /**
     * Initialized in activity create with event name "Ti" and a 2000 ms interval, so its ticks
     * call _ti_tick, which resets the press count.
     */
    public static anywheresoftware.b4a.objects.Timer _exittimer = null;
    /**
     * Initialized in activity create as "tiAds" with 60000 ms; its ticks run _tiads_tick.
     * _activity_resume enables it and _iad_receivead disables it once an ad is ready.
     */
    public static anywheresoftware.b4a.objects.Timer _adtimer = null;
    /**
     * Re-initialized with the context before every call and then asked to run a bitmap method by
     * name; the names match getBubbleBitmap, getHexagonShape and getRoundBitmap further down.
     */
    public anywheresoftware.b4j.object.JavaObject _bitmaphelper = null;
    public de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _intro_bg_2 = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _tit1 = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _menu = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sound = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bt2_image = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bt1_image = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bt3_image = null;
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bt4_image = null;
    public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _intro_menu = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_menu = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _intro_sound = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_sound = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _intro_logo = null;
    /**
     * Width-to-height ratios set in _globals: a width divided by the ratio gives the height. A
     * logo 540 px wide with a ratio of 1.6847 gets 540 / 1.6847 ≈ 320 px.
     */
    public static double _intro_logo_scale = 0;
    public static double _bt_scale = 0;
    public anywheresoftware.b4a.objects.ImageViewWrapper _bt1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _bt2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _bt3 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _bt4 = null;
    public com.khaan.iau.InAppUpdate _appupdater = null;
    public com.valretec.wodoaa.main _main = null;
    public com.valretec.wodoaa.menusalat _menusalat = null;
    public com.valretec.wodoaa.menusalat1 _menusalat1 = null;
    public com.valretec.wodoaa.content _content = null;
    public com.valretec.wodoaa.settings _settings = null;
    public com.valretec.wodoaa.starter _starter = null;
    public com.valretec.wodoaa.global _global = null;
    public com.valretec.wodoaa.myfunctions _myfunctions = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads the handler table from this
        // class. Later creations instead finish any earlier instance that paused without
        // finishing, so only one menu instance stays alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.valretec.wodoaa", "com.valretec.wodoaa.menu");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // A recreation can leave previousOne pointing at this same object, which must not
            // finish itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (menu).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature must be requested before setContentView below, or the framework
        // throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the reference to the old activity BA until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The runnable is handed to startFromActivity too; only when that call returns true is it
        // posted here with a 5 ms delay.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout; the stale
        // one then does nothing.
        if (this != mostCurrent)
            return;
        // The activity BA is bound to this instance and its root layout and is published to the
        // shared process BA as a weak reference, so it does not keep the activity alive.
        activityBA = new BA(this, layout, processBA, "com.valretec.wodoaa", "com.valretec.wodoaa.menu");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering restarts for each created activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.valretec.wodoaa.menu", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then _globals creates the wrapper objects
        // that the activity_create routine fills in, so raising activity_create before
        // initializeGlobals would reach null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (menu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs; the resume
        // event is then raised only for the instance that is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so that the options menu is rebuilt and onCreateOptionsMenu
        // runs again with the current items; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back on API 18 and later is reported as handled at once, and the handler runs later
            // on the main thread. If it then returns false, runDirectly finishes the activity.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the handler synchronously, and its result decides whether the
                // framework also sees the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, with no value from the handler, counts as consumed, just as true
            // does.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it rather than the one that started the
        // activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout has run finds _activity null and raises
        // nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause clear, the activity is marked paused and mostCurrent cleared, so static
        // handlers and WaitForLayout stop acting on it until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept weakly so that, if a new instance is created in this process, its onCreate can
        // finish this one.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Posted rather than run inline; ResumeMessage checks again that this instance is
            // still current before raising activity_resume.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            android.content.Intent data) {
        // Results go to the process BA first; the hook gets only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, and the two arrays are read with the same index.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each permission is raised as a separate activity_permissionresult event carrying the
            // name and a granted boolean.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Loads the class named by the package name plus ".main" and calls its static
            // initializeProcessGlobals. Any reflection failure is rethrown unchecked, so a missing
            // class or method stops startup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item, and items keep the order they were added in,
        // which is the order onCreateOptionsMenu adds them to the menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added shows no options menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items marked addToBar go into the action bar when there is space.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its lowercased event name plus "_click", with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is routed to the activity_actionbarhomeclick event and always reported
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists, checked on every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * The class object that StartActivity and CallSubNew use to address this activity.
     */
    public static Class<?> getObject() {
        return menu.class;
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // Runs the creation state machine from state 0 with a null parent; it returns at the
        // two-second Sleep, and the update check runs when that sleep resumes it.
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back press trace with a limit of 2: the first press makes the count 1 and returns true,
        // so the app stays. A second press before the 2000 ms timer ticks makes the count 2, which
        // reaches the limit, exits the application and returns false. If the timer ticks between
        // presses, _ti_tick sets the count back to 0.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // restart the timer that resets the back press counter
            _exittimer.setEnabled(false);
            _exittimer.setEnabled(true);
            // A short snackbar with a fixed message is anchored to the activity's root view.
            SnackbarWrapper _snack = new SnackbarWrapper();
            _snack.Initialize(mostCurrent.activityBA, "Snack", mostCurrent._activity.getObject(),
                    BA.ObjectToCharSequence("\u0625\u0636\u063a\u0637 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642"),
                    SnackbarWrapper.DURATION_SHORT);
            PanelWrapper _snackview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _snack.getView());
            // The typeface helper is applied to the snackbar's whole view tree before its text is
            // restyled.
            mostCurrent._myfunctions.setTypefaceRecursive(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _snackview.getObject()), "normal");
            // Only the first TextView found in the snackbar tree gets its text rebuilt with the
            // starter's normal typeface at size 16; the break stops the search there.
            PanelWrapper _snackpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _snack.getView());
            BA.IterableList _views = _snackpanel.GetAllViewsRecursive();
            int _count = _views.getSize();
            for (int _index = 0; _index < _count; _index++) {
                ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _views.Get(_index));
                if (_view.getObjectOrNull() instanceof TextView) {
                    LabelWrapper _label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _view.getObject());
                    CSBuilder _builder = mostCurrent._starter._textbuilder.Initialize();
                    _label.setText(BA.ObjectToCharSequence(_builder.Typeface(mostCurrent._starter._normaltypeface.getObject()).Size(16)
                            .Append(BA.ObjectToCharSequence(_label.getText())).PopAll().getObject()));
                    break;
                }
            }
            _snack.Show();
            // The count rises only after the snackbar is shown, so the last press before exit
            // still shows the message.
            _exitpresscount = _exitpresscount + 1;
            if (_exitpresscount >= _exitpresslimit) {
                _exittimer.setEnabled(false);
                Common.ExitApplication();
                return false;
            }
            return true;
        }
        // Non-back keys return false, which runDirectly reports as not handled, so they go on to
        // the framework.
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The "return" marker is cleared so that only one resume enables the ad timer.
        if (_pendingaction.equals("return")) {
            _pendingaction = "";
            _adtimer.setEnabled(true);
        }
        // sound1 stands for sound on and sound2 for sound off; the same choice is made in activity
        // create and in _intro_sound_click, so the icon matches _starter._soundactive each time
        // the screen resumes.
        if (mostCurrent._starter._soundactive) {
            mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                    (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound1"));
        } else {
            mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                    (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound2"));
        }
        mostCurrent._intro_sound.setBackground(mostCurrent._sound.getObject());
        return "";
    }

    public static String _bt1_click() throws Exception {
        // Initialize empties the shared page list before AddAll, so repeated clicks do not append.
        // _maxindex must stay equal to the number of pages minus one: 10 entries give 9.
        mostCurrent._content._tracklist.Initialize();
        mostCurrent._content._tracklist.AddAll(Common.ArrayToList(new String[]{"wodoa", "wo1", "wo2", "wo3", "wo4", "wo6", "wo7", "wo8",
                "wo9", "wo10"}));
        // Image key and index bounds on the shared content fields are all set before
        // StartActivity, so they are in place when the content activity opens. Paging starts at
        // the first entry.
        mostCurrent._content._imagekey = "titswodoa";
        mostCurrent._content._minindex = 0;
        mostCurrent._content._currentindex = 0;
        mostCurrent._content._maxindex = 9;
        Common.StartActivity(processBA, mostCurrent._content.getObject());
        // The fade transition is requested right after StartActivity for the switch to the new
        // activity.
        mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        return "";
    }

    public static String _bt2_click() throws Exception {
        // Opens the menusalat activity with the same fade used by the other buttons.
        Common.StartActivity(processBA, mostCurrent._menusalat.getObject());
        mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        return "";
    }

    public static String _bt3_click() throws Exception {
        // Opens the menusalat1 activity with the same fade.
        Common.StartActivity(processBA, mostCurrent._menusalat1.getObject());
        mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        return "";
    }

    public static String _bt4_click() throws Exception {
        mostCurrent._content._tracklist.Initialize();
        // 22 entries, so _maxindex below is 21. Keep both in step when pages are added or removed.
        mostCurrent._content._tracklist.AddAll(Common.ArrayToList(new String[]{"sas6", "akhtaa_1", "akhtaa_2", "akhtaa_3", "akhtaa_4",
                "akhtaa_5", "akhtaa_6", "akhtaa_7", "akhtaa_8", "akhtaa_9", "akhtaa_10", "akhtaa_11", "akhtaa_12",
                "akhtaa_13", "akhtaa_14", "akhtaa_15", "akhtaa_16", "akhtaa_17", "akhtaa_18", "akhtaa_19", "akhtaa_20",
                "akhtaa_21"}));
        // Same pattern as _bt1_click with a different title image key and list; paging starts at
        // the first entry.
        mostCurrent._content._imagekey = "titsas6";
        mostCurrent._content._minindex = 0;
        mostCurrent._content._currentindex = 0;
        mostCurrent._content._maxindex = 21;
        Common.StartActivity(processBA, mostCurrent._content.getObject());
        mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        return "";
    }

    public static String _setlocale() throws Exception {
        // Runs the instance method setLocale defined below by name, with no arguments, on the
        // context the JavaObject wraps.
        JavaObject _context = new JavaObject();
        _context.InitializeContext(processBA);
        _context.RunMethod("setLocale", (Object[]) Common.Null);
        return "";
    }

    public static String _checkappupdate() throws Exception {
        // Failures are stored with setLastException instead of being thrown, so a failed update
        // query does not stop the screen. GetAppUpdateInfo only starts the query;
        // _inappupdate_onappupdateinforeceived below acts on an answer.
        try {
            mostCurrent._appupdater.Initialize(mostCurrent.activityBA, false);
            mostCurrent._appupdater.GetAppUpdateInfo();
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static void _contextmenu_create(JavaObject _actionmode, ConcreteViewWrapper _focusedview) throws Exception {
        // Starts the context-menu state machine, which restyles the menu items and then waits for
        // a click.
        ResumableSub_ContextMenu_Create rsub = new ResumableSub_ContextMenu_Create(null, _actionmode, _focusedview);
        rsub.resume(processBA, null);
    }

    /**
     * The body is empty; ResumableSub_ContextMenu_Create waits on this same event name and takes
     * the method name and arguments from the wait's result.
     */
    public static void _contextmenuclick_event(String _methodname, Object[] _args) throws Exception {
    }

    public static CanvasWrapper.BitmapWrapper _getbubbleshape(CanvasWrapper.BitmapWrapper _image) throws Exception {
        // Each call re-initializes the helper with the context and then runs the bubble method on
        // the wrapped bitmap; the returned Bitmap is wrapped again for the caller.
        mostCurrent._bitmaphelper.InitializeContext(processBA);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) mostCurrent._bitmaphelper.RunMethod("getBubbleBitmap", new Object[]{_image.getObject()}));
    }

    public static CanvasWrapper.BitmapWrapper _gethexagonbitmap(CanvasWrapper.BitmapWrapper _image) throws Exception {
        mostCurrent._bitmaphelper.InitializeContext(processBA);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) mostCurrent._bitmaphelper.RunMethod("getHexagonShape", new Object[]{_image.getObject()}));
    }

    public static CanvasWrapper.BitmapWrapper _getroundbitmap(CanvasWrapper.BitmapWrapper _image) throws Exception {
        mostCurrent._bitmaphelper.InitializeContext(processBA);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) mostCurrent._bitmaphelper.RunMethod("getRoundBitmap", new Object[]{_image.getObject()}));
    }

    /**
     * Runs once per created instance, before activity_create, and replaces every view and drawable
     * wrapper with a fresh, uninitialized one. It also resets the back-press count to 0 and sets
     * the limit to 2, so two presses within one timer period exit.
     */
    public static String _globals() throws Exception {
        mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._bitmaphelper = new JavaObject();
        mostCurrent._appcompat = new AppCompatBase();
        _exitpresscount = 0;
        _exitpresslimit = 2;
        mostCurrent._mainpanel = new PanelWrapper();
        mostCurrent._scrollview = new ScrollViewWrapper();
        mostCurrent._intro_bg_2 = new BitmapDrawable();
        mostCurrent._tit1 = new BitmapDrawable();
        mostCurrent._menu = new BitmapDrawable();
        mostCurrent._sound = new BitmapDrawable();
        mostCurrent._bt2_image = new BitmapDrawable();
        mostCurrent._bt1_image = new BitmapDrawable();
        mostCurrent._bt3_image = new BitmapDrawable();
        mostCurrent._bt4_image = new BitmapDrawable();
        mostCurrent._xml = new XmlLayoutBuilder();
        mostCurrent._intro_menu = new ImageViewWrapper();
        mostCurrent._pnl_menu = new ImageViewWrapper();
        mostCurrent._intro_sound = new ImageViewWrapper();
        mostCurrent._pnl_sound = new ImageViewWrapper();
        mostCurrent._intro_logo = new ImageViewWrapper();
        mostCurrent._bt1 = new ImageViewWrapper();
        mostCurrent._bt2 = new ImageViewWrapper();
        mostCurrent._bt3 = new ImageViewWrapper();
        mostCurrent._bt4 = new ImageViewWrapper();
        // Fixed width-to-height ratios for the logo and the menu buttons, used when activity
        // create sizes them.
        _intro_logo_scale = 1.684729064039409;
        _bt_scale = 2.488479262672811;
        mostCurrent._appupdater = new InAppUpdate();
        return "";
    }

    public static String _iad_adclosed() throws Exception {
        return "";
    }

    public static String _iad_adleftapplication() throws Exception {
        return "";
    }

    public static String _iad_adopened() throws Exception {
        return "";
    }

    public static String _iad_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    public static String _iad_receivead() throws Exception {
        // The ad timer is disabled only when the ad reports ready, while Show is called whenever
        // the ad object is initialized.
        if (mostCurrent._interstitialad.IsInitialized()) {
            if (mostCurrent._interstitialad.getReady()) {
                _adtimer.setEnabled(false);
            }
            mostCurrent._interstitialad.Show(mostCurrent.activityBA);
        }
        return "";
    }

    public static String _inappupdate_onappupdateinforeceived(boolean _success, InAppUpdateInfo _updateinfo) throws Exception {
        try {
            // The immediate update flow starts only on success and an availability value of 3 or
            // 2; any other value, or a failure, leaves the screen as it is.
            if (_success && (_updateinfo.updateAvailability() == 3 || _updateinfo.updateAvailability() == 2)) {
                mostCurrent._appupdater.StartImmediateUpdateFlow();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _inappupdate_onstateupdate(int _statusv, long _bytesreceived, long _totaltobereceived) throws Exception {
        return "";
    }

    public static String _inappupdate_onuseracceptupdate(boolean _accept) throws Exception {
        return "";
    }

    public static String _intro_menu_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._settings.getObject());
        mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA, "fade_in", "fade_out");
        return "";
    }

    public static String _intro_sound_click() throws Exception {
        // Saves the opposite of the current sound flag and keeps the autoplay setting. The icon is
        // then picked from _starter._soundactive as it stands after saving.
        if (mostCurrent._starter._soundactive) {
            mostCurrent._global.saveSettings(mostCurrent.activityBA, false, mostCurrent._starter._autoplay);
        } else if (!mostCurrent._starter._soundactive) {
            mostCurrent._global.saveSettings(mostCurrent.activityBA, true, mostCurrent._starter._autoplay);
        }
        if (mostCurrent._starter._soundactive) {
            mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                    (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound1"));
        } else {
            mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                    (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound2"));
        }
        mostCurrent._intro_sound.setBackground(mostCurrent._sound.getObject());
        return "";
    }

    public static void _mobileads_ready() throws Exception {
    }

    public static String _pnl_menu_click() throws Exception {
        // The transparent pressed-highlight panel sits over the settings icon and forwards its
        // click to intro_menu_Click through CallSubNew.
        Common.CallSubNew(processBA, menu.getObject(), "intro_menu_Click");
        return "";
    }

    public static String _pnl_sound_click() throws Exception {
        // Same forwarding for the sound panel, which lies over the sound icon.
        Common.CallSubNew(processBA, menu.getObject(), "intro_sound_Click");
        return "";
    }

    public static String _process_globals() throws Exception {
        // The timers are created once per process here; their names and intervals are set later,
        // in activity create.
        _exittimer = new Timer();
        _adtimer = new Timer();
        _pendingaction = "";
        return "";
    }

    public static String _ti_tick() throws Exception {
        // The exit timer is not stopped here, so it keeps resetting the count every 2000 ms until
        // a back press restarts it or the exit disables it.
        _exitpresscount = 0;
        return "";
    }

    public static void _tiads_tick() throws Exception {
        // Each tick starts a new ad state machine, which initializes mobile ads, waits until they
        // are ready and then loads an interstitial.
        ResumableSub_tiAds_Tick rsub = new ResumableSub_tiAds_Tick(null);
        rsub.resume(processBA, null);
    }

    public void _onactivityresult(int _requestcode, int _resultcode) {
        // Forwards the request and result codes to the in-app update library together with this
        // activity's BA.
        InAppUpdate.onActivityResult(activityBA, _requestcode, _resultcode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // contextmenu_create is raised with the action mode and the focused view wrapped before
        // the framework shows the mode, so the items can be restyled first.
        processBA.raiseEvent(this, "contextmenu_create", AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mode),
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getCurrentFocus()));
        super.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
    }

    public static int getSelectionLength(EditText text) {
        // End minus start; it is 0 when nothing is selected and negative when the selection end
        // lies before its start.
        return Selection.getSelectionEnd(text.getText()) - Selection.getSelectionStart(text.getText());
    }

    public void setLocale() {
        // The Arabic locale is fixed, not read from the device, and becomes the JVM default.
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // The layout direction follows the locale, so views use right-to-left layout.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        // Both the activity's resources and its base context's resources are updated, so lookups
        // through either see the same locale.
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    public Bitmap getHexagonShape(Bitmap bitmap) {
        // The output is always 300 by 300 px, and the source is stretched to fill it before
        // clipping. With a side of 150 the half-height is √3·150/2 ≈ 129.9, so the path runs
        // (0,129.9) → (75,0) → (225,0) → (300,129.9) → (225,259.8) → (75,259.8) → back to the
        // start. This gives a hexagon 300 wide and about 260 tall, leaving the bottom 40 rows
        // transparent.
        Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        double side = 150.0F;
        path.moveTo(0.0F, (float) (Math.sqrt(3.0) * side / 2.0));
        path.rLineTo(75.0F, -(float) (Math.sqrt(3.0) * side / 2.0));
        path.rLineTo(150.0F, 0.0F);
        path.rLineTo(75.0F, (float) (Math.sqrt(3.0) * side / 2.0));
        path.rLineTo(-75.0F, (float) (Math.sqrt(3.0) * side / 2.0));
        path.rLineTo(-150.0F, 0.0F);
        path.rLineTo(-75.0F, -(float) (side * Math.sqrt(3.0) / 2.0));
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
        return output;
    }

    public static Bitmap getRoundBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        float size = 300;
        // The centre is (300 − 1) / 2 = 149.5 and the radius 150, so the circle touches all four
        // edges of the 300 px square and everything outside it stays transparent.
        float center = (size - 1.0F) / 2.0F;
        path.addCircle(center, center, Math.min(size, size) / 2.0F, Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
        return output;
    }

    public Bitmap getTriangleShape(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        // The triangle has its apex at the top centre (150,0) and its base along the bottom edge
        // from (300,300) to (0,300); the corners outside it stay transparent.
        path.moveTo(150.0F, 0.0F);
        path.lineTo(300.0F, 300.0F);
        path.lineTo(0.0F, 300.0F);
        path.lineTo(150.0F, 0.0F);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
        return output;
    }

    public static Bitmap getBubbleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        float size = 300;
        // The first contour closes into the triangle (150,0), (300,0), (300,150). addArc then
        // starts a second contour on the full 300 px circle from 0° clockwise through 270°, from
        // (300,150) round to (150,0), which closes along the chord back to (300,150). Together
        // they cover the circle plus the top-right corner, giving a round shape with one square
        // corner.
        path.moveTo(size / 2.0F, 0.0F);
        path.lineTo(size, 0.0F);
        path.lineTo(size, 150);
        RectF bounds = new RectF();
        bounds.set(0.0F, 0.0F, size, size);
        path.addArc(bounds, 0.0F, 270.0F);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
        return output;
    }

    /**
     * parent is always passed as null, so all state is reached through the static mostCurrent and
     * _starter fields.
     */
    public static class ResumableSub_tiAds_Tick extends BA.ResumableSub {

        public ResumableSub_tiAds_Tick(com.valretec.wodoaa.menu parent) {
            this.parent = parent;
        }
        com.valretec.wodoaa.menu parent;
        JavaObject _builder = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Initializing mobile ads returns the wait target; the routine suspends
                        // until mobileads_ready fires and then continues in state 5.
                        Common.WaitFor("mobileads_ready", processBA, this, mostCurrent._starter._mobileadswrapper.Initialize(processBA));
                        this.state = 5;
                        return;

                    case 1:
                        this.state = 4;
                        // An ad is loaded only if the interstitial was initialized in activity
                        // create; otherwise the routine ends without loading.
                        if (mostCurrent._interstitialad.IsInitialized()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
                        break;

                    case 4:
                        this.state = -1;
                        break;

                    case 5:
                        this.state = 1;
                        Common.LogImpl("01048578", "ready", 0);
                        _builder = new JavaObject();
                        _builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                mostCurrent._starter._mobileadswrapper.CreateRequestConfigurationBuilder(Common.ArrayToList(new Object[]{Common.Null})));
                        // The request configuration is built and applied before any ad is loaded,
                        // in state 5, which then falls through to the load in states 1 and 3.
                        _builder.RunMethod("setTagForChildDirectedTreatment", new Object[]{0});
                        _builder.RunMethod("setMaxAdContentRating", new Object[]{"G"});
                        mostCurrent._starter._mobileadswrapper.SetConfiguration(_builder.getObject());
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restyles every item of the action mode's menu with the app typeface, routes their clicks to
     * the contextmenuclick event, then waits for one click and closes the mode.
     */
    public static class ResumableSub_ContextMenu_Create extends BA.ResumableSub {
        public ResumableSub_ContextMenu_Create(com.valretec.wodoaa.menu parent, JavaObject _actionmode, ConcreteViewWrapper _focusedview) {
            this.parent = parent;
            this._actionmode = _actionmode;
            this._focusedview = _focusedview;
        }
        com.valretec.wodoaa.menu parent;
        JavaObject _actionmode;
        ConcreteViewWrapper _focusedview;
        int _size = 0;
        JavaObject _mnu = null;
        int step4;
        int limit4;
        int _i = 0;
        JavaObject _mnuitem = null;
        String _title = "";
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _size = 0;
                        _mnu = new JavaObject();
                        _mnu = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _actionmode.RunMethod("getMenu", (Object[]) Common.Null));
                        // The item count is read once here; for an empty menu the limit becomes -1
                        // and the loop is skipped, going straight to the wait.
                        _size = (int) BA.ObjectToNumber(_mnu.RunMethod("size", (Object[]) Common.Null));
                        break;

                    case 1:
                        this.state = 4;
                        step4 = 1;
                        // The loop runs i from 0 to size − 1 in steps of 1; state 5 tests the
                        // bound, state 3 handles one item and state 6 advances i.
                        limit4 = _size - 1;
                        _i = 0;
                        this.state = 5;
                        break;

                    case 3:
                        this.state = 6;
                        _mnuitem = new JavaObject();
                        _mnuitem = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _mnu.RunMethod("getItem", new Object[]{_i}));
                        // limit4 was captured in state 1, so clearing _size here does not shorten
                        // the loop.
                        _size = 0;
                        _title = "";
                        _title = BA.ObjectToString(_mnuitem.RunMethod("getTitle", (Object[]) Common.Null));
                        CSBuilder builder = mostCurrent._starter._textbuilder.Initialize();
                        builder.Typeface(mostCurrent._starter._normaltypeface.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll();
                        // The title is set from the starter's shared text builder, which now holds
                        // the restyled title built on the line above.
                        _mnuitem.RunMethodJO("setTitle", new Object[]{mostCurrent._starter._textbuilder.getObject()});
                        // Each item's click listener is replaced by a dynamic one that raises
                        // contextmenuclick_event with the method name and arguments, which is what
                        // the wait in state 4 receives.
                        _mnuitem.RunMethod("setOnMenuItemClickListener", new Object[]{new JavaObject().CreateEvent(processBA, "android.view.MenuItem$OnMenuItemClickListener", "contextmenuclick", false)});
                        break;

                    case 4:
                        this.state = -1;
                        // Only the first click resumes this routine; it then reads the method name
                        // and arguments from the result and finishes the action mode.
                        Common.WaitFor("contextmenuclick_event", processBA, this, null);
                        this.state = 7;
                        return;

                    case 5:
                        this.state = 4;
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
                        break;

                    case 6:
                        this.state = 5;
                        _i = _i + 0 + step4;
                        break;

                    case 7:
                        this.state = -1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        _actionmode.RunMethod("finish", (Object[]) Common.Null);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * The screen is laid out in stages: setup and drawables, the sound icon choice, the top bar
     * and logo, one of two button layouts, then touch overlays, the ad setup, a two-second sleep
     * and the update check.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {

        public ResumableSub_Activity_Create(com.valretec.wodoaa.menu parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }
        com.valretec.wodoaa.menu parent;
        boolean _firsttime;
        double _space = 0;
        double _gap = 0;
        ColorDrawable _menuoff = null;
        ColorDrawable _menuon = null;
        StateListDrawable _menusld = null;
        ColorDrawable _soundoff = null;
        ColorDrawable _soundon = null;
        StateListDrawable _soundsld = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Status and navigation bar colors, right-to-left layout and the locale
                        // are applied before any view is created.
                        mostCurrent._myfunctions.setStatusAndNavBarColor(mostCurrent.activityBA,
                                mostCurrent._appcompat.GetThemeAttribute(mostCurrent.activityBA, "colorPrimaryDark"));
                        mostCurrent._myfunctions.setRtlLayoutForActivity(mostCurrent.activityBA);
                        menu._setlocale();
                        // The exit timer interval of 2000 ms is the window in which a second back
                        // press exits.
                        _exittimer.Initialize(processBA, "Ti", 2000L);
                        mostCurrent._activity.setColor(Colors.White);
                        mostCurrent._mainpanel.Initialize(mostCurrent.activityBA, "pnlMain");
                        mostCurrent._pnl_menu.Initialize(mostCurrent.activityBA, "pnl_menu");
                        mostCurrent._pnl_sound.Initialize(mostCurrent.activityBA, "pnl_sound");
                        // The scroll view's initial inner height is the full activity height;
                        // state 6 then shrinks it to the space under the logo.
                        mostCurrent._scrollview.Initialize(mostCurrent.activityBA, mostCurrent._activity.getHeight());
                        mostCurrent._intro_logo.Initialize(mostCurrent.activityBA, "intro_bg2");
                        mostCurrent._intro_menu.Initialize(mostCurrent.activityBA, "intro_menu");
                        mostCurrent._intro_sound.Initialize(mostCurrent.activityBA, "intro_sound");
                        mostCurrent._bt1.Initialize(mostCurrent.activityBA, "bt1");
                        mostCurrent._bt2.Initialize(mostCurrent.activityBA, "bt2");
                        mostCurrent._bt3.Initialize(mostCurrent.activityBA, "bt3");
                        mostCurrent._bt4.Initialize(mostCurrent.activityBA, "bt4");
                        mostCurrent._intro_bg_2 = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("intro_bg_2"));
                        mostCurrent._tit1 = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("tit1"));
                        mostCurrent._menu = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("menu"));
                        mostCurrent._bt2_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("bt2"));
                        mostCurrent._bt1_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("bt1"));
                        mostCurrent._bt3_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("bt3"));
                        mostCurrent._bt4_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("bt4"));
                        mostCurrent._bt1.setBackground(mostCurrent._bt2_image.getObject());
                        mostCurrent._bt2.setBackground(mostCurrent._bt1_image.getObject());
                        mostCurrent._bt3.setBackground(mostCurrent._bt3_image.getObject());
                        mostCurrent._bt4.setBackground(mostCurrent._bt4_image.getObject());
                        break;

                    case 1:
                        this.state = 6;
                        // Picks the sound-on or sound-off icon from _starter._soundactive, in the
                        // same way as _activity_resume.
                        if (mostCurrent._starter._soundactive) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound1"));
                        break;

                    case 5:
                        this.state = 6;
                        mostCurrent._sound = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                                (android.graphics.drawable.BitmapDrawable) mostCurrent._xml.GetDrawable("sound2"));
                        break;

                    case 6:
                        this.state = 7;
                        mostCurrent._mainpanel.setBackground(mostCurrent._intro_bg_2.getObject());
                        mostCurrent._intro_logo.setBackground(mostCurrent._tit1.getObject());
                        mostCurrent._intro_menu.setBackground(mostCurrent._menu.getObject());
                        mostCurrent._intro_sound.setBackground(mostCurrent._sound.getObject());
                        // Logo sizing example: an activity 1080 px wide gives a logo 540 px wide
                        // and 540 / 1.6847 ≈ 320 px tall, centred at left (1080 − 540) / 2 = 270.
                        mostCurrent._intro_logo.setWidth((int) (mostCurrent._activity.getWidth() / 2.0));
                        mostCurrent._intro_logo.setHeight((int) (mostCurrent._intro_logo.getWidth() / _intro_logo_scale));
                        // The sound icon and its transparent panel share the same 50 dip square 10
                        // dip from the top-left corner; the menu icon and its panel share the
                        // square 60 dip from the right edge.
                        mostCurrent._mainpanel.AddView(mostCurrent._intro_sound.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(50), Common.DipToCurrent(50));
                        mostCurrent._mainpanel.AddView(mostCurrent._pnl_sound.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(50), Common.DipToCurrent(50));
                        mostCurrent._mainpanel.AddView(mostCurrent._intro_logo.getObject(), (int) ((mostCurrent._activity.getWidth() - mostCurrent._intro_logo.getWidth()) / 2.0), 0, mostCurrent._intro_logo.getWidth(), mostCurrent._intro_logo.getHeight());
                        mostCurrent._mainpanel.AddView(mostCurrent._intro_menu.getObject(), mostCurrent._activity.getWidth() - Common.DipToCurrent(60), Common.DipToCurrent(10), Common.DipToCurrent(50), Common.DipToCurrent(50));
                        mostCurrent._mainpanel.AddView(mostCurrent._pnl_menu.getObject(), mostCurrent._activity.getWidth() - Common.DipToCurrent(60), Common.DipToCurrent(10), Common.DipToCurrent(50), Common.DipToCurrent(50));
                        // The scroll view fills the height below the logo. With a logo added at
                        // top 0 that is 320 px tall on a screen 1920 px high, the scroll view is
                        // 1600 px.
                        mostCurrent._scrollview.setHeight(mostCurrent._activity.getHeight() - mostCurrent._intro_logo.getTop() - mostCurrent._intro_logo.getHeight());
                        mostCurrent._scrollview.getPanel().setHeight(mostCurrent._scrollview.getHeight());
                        break;

                    case 7:
                        // full width buttons when they fit, otherwise scale them to the available height
                        this.state = 12;
                        // The test checks whether four full-width buttons, each with 10 dip of
                        // spacing, fit. At density 3 and width 1080, a button is 1020 px wide and
                        // 1020 / 2.4885 ≈ 409.9 px tall, so it needs (409.9 + 30) × 4 ≈ 1759.6 px.
                        // A 1600 px scroll view goes to the scaled layout; a 2020 px one goes to
                        // the full-width layout.
                        if (mostCurrent._scrollview.getHeight() > ((mostCurrent._activity.getWidth() - Common.DipToCurrent(20)) / _bt_scale + Common.DipToCurrent(10)) * 4.0) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 9: {
                        this.state = 12;
                        double buttonWidth = mostCurrent._activity.getWidth() - Common.DipToCurrent(20);
                        // The height left after the four buttons is split into five equal gaps:
                        // above each button and below the last. With 2020 px: 2020 − 4 × 409.9 ≈
                        // 380.4, so each gap is about 76 px. Every later button starts at the
                        // previous one's bottom plus a gap, and the inner panel ends one gap below
                        // bt4.
                        _space = mostCurrent._scrollview.getHeight() - buttonWidth / _bt_scale * 4.0;
                        _gap = _space / 5.0;
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt1.getObject(), Common.DipToCurrent(10), (int) _gap, mostCurrent._activity.getWidth() - Common.DipToCurrent(20), (int) ((mostCurrent._activity.getWidth() - Common.DipToCurrent(20)) / _bt_scale));
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt2.getObject(), Common.DipToCurrent(10), (int) (mostCurrent._bt1.getHeight() + mostCurrent._bt1.getTop() + _gap), mostCurrent._activity.getWidth() - Common.DipToCurrent(20), (int) ((mostCurrent._activity.getWidth() - Common.DipToCurrent(20)) / _bt_scale));
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt3.getObject(), Common.DipToCurrent(10), (int) (mostCurrent._bt2.getHeight() + mostCurrent._bt2.getTop() + _gap), mostCurrent._activity.getWidth() - Common.DipToCurrent(20), (int) ((mostCurrent._activity.getWidth() - Common.DipToCurrent(20)) / _bt_scale));
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt4.getObject(), Common.DipToCurrent(10), (int) (mostCurrent._bt3.getHeight() + mostCurrent._bt3.getTop() + _gap), mostCurrent._activity.getWidth() - Common.DipToCurrent(20), (int) ((mostCurrent._activity.getWidth() - Common.DipToCurrent(20)) / _bt_scale));
                        mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._bt4.getTop() + mostCurrent._bt4.getHeight() + _gap));
                        break;
                    }

                    case 11:
                        this.state = 12;
                        // Each button is one fifth of the scroll height tall and scaled in width
                        // by the ratio, then centred. With 1600 px each is 320 tall and about 796
                        // wide, at left about 141. Gaps of 320 / 6 ≈ 53 px give 4 × 320 + 5 × 53.3
                        // ≈ 1547 px, which fits in 1600.
                        _space = mostCurrent._scrollview.getHeight() / 5.0;
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt1.getObject(), (int) ((mostCurrent._activity.getWidth() - _space * _bt_scale) / 2.0), (int) (_space / 6.0), (int) (_space * _bt_scale), (int) _space);
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt2.getObject(), (int) ((mostCurrent._activity.getWidth() - _space * _bt_scale) / 2.0), (int) (mostCurrent._bt1.getHeight() + mostCurrent._bt1.getTop() + _space / 6.0), (int) (_space * _bt_scale), (int) _space);
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt3.getObject(), (int) ((mostCurrent._activity.getWidth() - _space * _bt_scale) / 2.0), (int) (mostCurrent._bt2.getHeight() + mostCurrent._bt2.getTop() + _space / 6.0), (int) (_space * _bt_scale), (int) _space);
                        mostCurrent._scrollview.getPanel().AddView(mostCurrent._bt4.getObject(), (int) ((mostCurrent._activity.getWidth() - _space * _bt_scale) / 2.0), (int) (mostCurrent._bt3.getHeight() + mostCurrent._bt3.getTop() + _space / 6.0), (int) (_space * _bt_scale), (int) _space);
                        mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._bt4.getTop() + mostCurrent._bt4.getHeight() + _space / 6.0));
                        break;

                    case 12:
                        this.state = -1;
                        // The scroll view is placed directly under the logo, using the height
                        // fixed in state 6.
                        mostCurrent._mainpanel.AddView(mostCurrent._scrollview.getObject(), 0, mostCurrent._intro_logo.getTop() + mostCurrent._intro_logo.getHeight(), mostCurrent._activity.getWidth(), mostCurrent._scrollview.getHeight());
                        _menuoff = new ColorDrawable();
                        _menuon = new ColorDrawable();
                        // The transparent state has no corners or border; the pressed state is
                        // translucent black with alpha 100 and rounded corners, so the icon
                        // underneath shows through a dark highlight.
                        _menuoff.Initialize2(Colors.ARGB(0, 0, 0, 0), Common.DipToCurrent(0), Common.DipToCurrent(0), Colors.White);
                        _menuon.Initialize2(Colors.ARGB(100, 0, 0, 0), Common.DipToCurrent(100), Common.DipToCurrent(0), Colors.White);
                        _menusld = new StateListDrawable();
                        _menusld.Initialize();
                        // Pressed must be added before enabled, because the first matching state
                        // wins and a pressed view is also enabled; in the other order the
                        // highlight would never show.
                        _menusld.AddState(android.R.attr.state_pressed, _menuon.getObject());
                        _menusld.AddState(android.R.attr.state_enabled, _menuoff.getObject());
                        mostCurrent._pnl_menu.setBackground(_menusld.getObject());
                        _soundoff = new ColorDrawable();
                        _soundon = new ColorDrawable();
                        _soundoff.Initialize2(Colors.ARGB(0, 0, 0, 0), Common.DipToCurrent(0), Common.DipToCurrent(0), Colors.White);
                        _soundon.Initialize2(Colors.ARGB(100, 0, 0, 0), Common.DipToCurrent(100), Common.DipToCurrent(0), Colors.White);
                        _soundsld = new StateListDrawable();
                        _soundsld.Initialize();
                        _soundsld.AddState(android.R.attr.state_pressed, _soundon.getObject());
                        _soundsld.AddState(android.R.attr.state_enabled, _soundoff.getObject());
                        mostCurrent._pnl_sound.setBackground(_soundsld.getObject());
                        // The overlay panels are raised above the icons added after them so that
                        // they receive the touches and show the highlight.
                        mostCurrent._pnl_menu.BringToFront();
                        mostCurrent._pnl_sound.BringToFront();
                        mostCurrent._activity.AddView(mostCurrent._mainpanel.getObject(), 0, 0, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                        // The event prefix "iad" routes the ad's events to the _iad_ handlers
                        // above.
                        mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "iad", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        // Only initialized here; the shown code enables the ad timer only in
                        // _activity_resume when the pending action is "return".
                        _adtimer.Initialize(processBA, "tiAds", 60000L);
                        // The update check waits two seconds after the screen is built; the
                        // routine returns here and resumes in state 13.
                        Common.Sleep(mostCurrent.activityBA, this, 2000);
                        this.state = 13;
                        return;

                    case 13:
                        this.state = -1;
                        menu._checkappupdate();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Raises activity_resume later on the main thread, and only if the instance that posted it is
     * still mostCurrent. The weak reference lets a destroyed activity be collected while the
     * message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            menu mc = mostCurrent;
            if (mc == null || mc != this.activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result counts as handled. False on the back key finishes the activity and
         * still reports it as handled; false on any other key reports it as not handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
            // The item title is passed as the event sender, and the click is always reported as
            // handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
     * the measured pixel size and calls afterFirstLayout once. Polling stops for good if
     * mostCurrent is null, for example after a pause.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written back into the layout params so the root
            // layout keeps that pixel size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
