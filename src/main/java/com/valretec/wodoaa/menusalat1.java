/*
 * Shows a menu screen with a centred logo, a back icon, a sound toggle icon, five image buttons in
 * a scroll view and a bottom banner ad; each button loads a track list into the content module and
 * starts that activity. Android lifecycle callbacks are passed to the BA runtime: onCreate polls
 * until the first layout pass, then afterFirstLayout builds the per-instance BA, runs the globals
 * subs and raises activity_create. That event runs ResumableSub_Activity_Create, a state machine
 * that lays out every view, waits for mobileads_ready, configures ad requests and loads the
 * banner. The static fields mostCurrent and processBA are shared by the callbacks, the posted
 * runnables and every static event sub. Banner receive and failure events resize the scroll view
 * and call _layoutbuttons, and a 30-second timer reloads the ad.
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
import android.widget.EditText;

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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One Activity subclass serves as both the Android screen and the BA module, so static subs reach
 * view state through mostCurrent.
 */
public class menusalat1 extends Activity implements B4AActivity{
	/**
	 * Width-to-height ratio of the logo: state 6 divides the logo width by it to get the height.
	 * Assigned in _globals on every create.
	 */
	public static  double _intro_logo_scale = 0;
/**
 * Ad reload timer. It is created in _process_globals and initialized with 30000 ms in state 16,
 * and it is enabled only by the two banner receive/failure handlers.
 */
public static Timer _tmrad = null;
/**
 * Width-to-height ratio of each salat button. Both layout paths derive a button height as width /
 * _bt_scale, or a width as height * _bt_scale.
 */
public static  double _bt_scale = 0;
	public com.valretec.wodoaa.main _main = null;
	public com.valretec.wodoaa.menu _menu = null;
	public com.valretec.wodoaa.menusalat _menusalat = null;
	public com.valretec.wodoaa.content _content = null;
	public com.valretec.wodoaa.settings _settings = null;
	public com.valretec.wodoaa.starter _starter = null;
	public com.valretec.wodoaa.global _global = null;
	public com.valretec.wodoaa.myfunctions _myfunctions = null;

/**
 * Points to an instance that paused without finishing. The next onCreate in the same process
 * finishes it if it is a different object, and onDestroy clears it.
 */
public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
	 * mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * The instance that lifecycle code and static subs act on. It is set in onCreate and onResume,
     * and onPause clears it unless dontPause is set.
     */
    public static menusalat1 mostCurrent;
    /**
     * Process-wide BA, created by the first onCreate and reused by later instances; every static
     * sub raises events through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA, created only in afterFirstLayout, so it stays null until the first layout
     * pass ends. onResume relies on that to skip its resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read only when onCreateOptionsMenu builds the menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Passed as FirstTime to activity_create and cleared right after the first raise, so only the
     * first create in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Static flag shared with WaitForLayout. onCreate resets it, so each new instance waits for
	 * its own layout.
	 */
	static boolean afterFirstLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads the event subs of this class
        // and records the display density once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.valretec.wodoaa", "com.valretec.wodoaa.menusalat1");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menusalat1).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the weak link to an older activity BA so that nothing reaches it before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true result schedules the layout poll here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
	
    /**
     * Re-posts itself every 5 ms while the root layout width is 0. Once a size exists, it pins the
     * layout params to that size and hands off to afterFirstLayout, so activity_create reads real
     * width and height values.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops if an earlier run already completed, or if no instance is current, for example
            // after onPause cleared mostCurrent.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
        		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
        }
    }
    private void afterFirstLayout() {
        // An instance that was replaced before its first layout finished does nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valretec.wodoaa", "com.valretec.wodoaa.menusalat1");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views created in this instance are numbered from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valretec.wodoaa.menusalat1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both before activity_create, because
        // create reads _tmrad, the scale ratios and the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menusalat1) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave a different instance current. In that case this instance skips
		// the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menusalat1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection so that items added
        // during create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
            	e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use; items are kept in insertion order and duplicates are not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no registered items, false is returned and Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem i : menuItems) {
			MenuItem mi = menu.add(i.title);
			if (i.drawable != null)
                mi.setIcon(i.drawable);
            // Show-in-bar is set only for items flagged addToBar, and only on API 11 and above,
            // through reflection.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (i.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(
                            mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
                } catch (Exception e) {
                    e.printStackTrace();
				}
             }
			// The event name is lowercased with the BA culture. A click then raises <name>_click
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(i.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and counts as handled; any other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists, so an unhandled change costs no
       // event dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised from the UI thread; true marks the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the module reference when _pnl_menu_click and _pnl_sound_click call subs of this
     * class by name.
     */
    public static Class<?> getObject() {
		return menusalat1.class;
	}
	/**
	 * Tri-state caches: null until the first key event, then the subExists result, so each lookup
	 * runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling order: the hook first, then activity_keypress, then the default. On API 18
        // and above, Back is posted and consumed at once, so the sub runs after onKeyDown returns.
        // Other keys run synchronously and reach super only when the sub returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as consumed. A false result finishes the activity for Back;
		 * for other keys it returns false so onKeyDown falls through to super. _activity_keypress
		 * returns False, so Back always ends in finish() here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // activity_keyup is raised only if the sub exists; a null or true result consumes the key,
        // and false passes it to super.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything when create never finished (_activity is null) or this instance is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menusalat1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menusalat1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared. Static
        // subs that read mostCurrent after this point would see null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause without finishing is remembered, so onCreate can finish this instance if a
        // new one starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from finishing an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised inline, so it runs after onResume and
        	// the resume hook return.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference. The message is dropped if that activity was collected or
     * another instance became current before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			menusalat1 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menusalat1) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and so re-creates the view wrappers and
		// resets the scale ratios.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, indexing both arrays with i.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and whether it was granted, and is raised so
            // the handler runs on the main thread.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

// Called by name through JavaObject from _applylocaletoprocess.
public void setLocale() {
    // Sets the JVM default locale to Arabic. It then updates the configuration of both the
    // activity resources and the base context resources, so strings and right-to-left layout
    // direction follow it.
    Locale arabic = new Locale("ar");
    Locale.setDefault(arabic);
    Resources res = getResources();
    DisplayMetrics metrics = res.getDisplayMetrics();
    Configuration config = res.getConfiguration();
    config.locale = arabic;
    config.setLayoutDirection(arabic);
    res.updateConfiguration(config, metrics);
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
}
public static void initializeProcessGlobals() {
             try {
                // Runs initializeProcessGlobals on the package's main class by reflection. Any
                // failure, including a missing class or method, is rethrown as RuntimeException,
                // which aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			} 
    }

public Common __c = null;
/**
 * Bound to this activity's context before each shape call, so getBubbleBitmap and the other shape
 * methods run on the current instance by name.
 */
public JavaObject _shapehelper = null;
public AppCompatBase _appcompat = null;
public PanelWrapper _mainpanel = null;
public ScrollViewWrapper _scrollview = null;
public BitmapDrawable _intro_background = null;
public BitmapDrawable _title_image = null;
public BitmapDrawable _back_button_image = null;
public BitmapDrawable _sound_image = null;
public BitmapDrawable _salat1_image = null;
public BitmapDrawable _salat2_image = null;
public BitmapDrawable _salat3_image = null;
public BitmapDrawable _salat4_image = null;
public BitmapDrawable _salat5_image = null;
/**
 * Looks up drawables by resource name. Every image in this screen is loaded through it.
 */
public XmlLayoutBuilder _layoutbuilder = null;
public ImageViewWrapper _intro_menu = null;
/**
 * Transparent overlay placed over _intro_menu, which shows a pressed highlight and forwards its
 * click to intro_menu_Click.
 */
public ImageViewWrapper _pnl_menu = null;
public ImageViewWrapper _intro_sound = null;
/**
 * Same overlay role for the sound icon, forwarding to intro_sound_Click.
 */
public ImageViewWrapper _pnl_sound = null;
public ImageViewWrapper _intro_logo = null;
public ImageViewWrapper _button1 = null;
public ImageViewWrapper _button2 = null;
public ImageViewWrapper _button3 = null;
public ImageViewWrapper _button4 = null;
public ImageViewWrapper _button5 = null;
/**
 * Adaptive banner. It starts hidden and only _bannerad_receivead makes it visible.
 */
public AdViewWrapper _banner = null;
  
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null, but every parent.x access in the sub reads a static field, which Java allows
// through a null reference.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Each resume call runs the switch from the saved state until state -1, or until it returns after
 * WaitFor. Locals are fields so they survive that wait.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.valretec.wodoaa.menusalat1 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.valretec.wodoaa.menusalat1 parent;
boolean _firsttime;
Map _adaptivesize = null;
double _space = 0;
double _gap = 0;
ColorDrawable _menuoff = null;
ColorDrawable _menuon = null;
StateListDrawable _menusld = null;
ColorDrawable _soundoff = null;
ColorDrawable _soundon = null;
StateListDrawable _soundsld = null;
JavaObject _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Theme colours, right-to-left layout and the Arabic locale are applied before any view is
// created.
parent.mostCurrent._myfunctions.setStatusAndNavBarColor(parent.mostCurrent.activityBA,parent.mostCurrent._appcompat.GetThemeAttribute(parent.mostCurrent.activityBA,"colorPrimaryDark"));
parent.mostCurrent._myfunctions.setRtlLayoutForActivity(parent.mostCurrent.activityBA);
_applylocaletoprocess();
_adaptivesize = new Map();
_adaptivesize = parent.mostCurrent._myfunctions.getAdaptiveBannerSize(parent.mostCurrent.activityBA);
// The banner is created with the map's native size entry. State 12 later uses the width and height
// entries of the same map to place it.
parent.mostCurrent._banner.Initialize2(parent.mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",_adaptivesize.Get("native"));
parent.mostCurrent._activity.setColor(Colors.White);
parent.mostCurrent._mainpanel.Initialize(parent.mostCurrent.activityBA,"pnlMain");
parent.mostCurrent._pnl_menu.Initialize(parent.mostCurrent.activityBA,"pnl_menu");
parent.mostCurrent._pnl_sound.Initialize(parent.mostCurrent.activityBA,"pnl_sound");
// The inner panel height given here is replaced in case 6, once the logo position is known.
parent.mostCurrent._scrollview.Initialize(parent.mostCurrent.activityBA,parent.mostCurrent._activity.getHeight());
parent.mostCurrent._intro_logo.Initialize(parent.mostCurrent.activityBA,"intro_logo");
parent.mostCurrent._intro_menu.Initialize(parent.mostCurrent.activityBA,"intro_menu");
parent.mostCurrent._intro_sound.Initialize(parent.mostCurrent.activityBA,"intro_sound");
parent.mostCurrent._button1.Initialize(parent.mostCurrent.activityBA,"bt1");
parent.mostCurrent._button2.Initialize(parent.mostCurrent.activityBA,"bt2");
parent.mostCurrent._button3.Initialize(parent.mostCurrent.activityBA,"bt3");
parent.mostCurrent._button4.Initialize(parent.mostCurrent.activityBA,"bt4");
parent.mostCurrent._button5.Initialize(parent.mostCurrent.activityBA,"bt5");
// Each image is fetched by resource name and cast to an Android BitmapDrawable; a resource of
// another drawable type would throw ClassCastException here.
parent.mostCurrent._intro_background = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("intro_bg_2")));
parent.mostCurrent._title_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("tit3")));
parent.mostCurrent._back_button_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("backbutton")));
parent.mostCurrent._salat1_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("salat1_2")));
parent.mostCurrent._salat2_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("salat2_2")));
parent.mostCurrent._salat3_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("salat3_2")));
parent.mostCurrent._salat4_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("salat4_2")));
parent.mostCurrent._salat5_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("salat5_2")));
parent.mostCurrent._button1.setBackground(parent.mostCurrent._salat1_image.getObject());
parent.mostCurrent._button2.setBackground(parent.mostCurrent._salat2_image.getObject());
parent.mostCurrent._button3.setBackground(parent.mostCurrent._salat3_image.getObject());
parent.mostCurrent._button4.setBackground(parent.mostCurrent._salat4_image.getObject());
parent.mostCurrent._button5.setBackground(parent.mostCurrent._salat5_image.getObject());
if (true) break;

case 1:
//if
this.state = 6;
// Picks the sound icon from starter._soundactive; both branches continue at state 6.
if (parent.mostCurrent._starter._soundactive) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent.mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("sound1")));
 if (true) break;

case 5:
//C
this.state = 6;
parent.mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(parent.mostCurrent._layoutbuilder.GetDrawable("sound2")));
 if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._mainpanel.setBackground(parent.mostCurrent._intro_background.getObject());
parent.mostCurrent._intro_logo.setBackground(parent.mostCurrent._title_image.getObject());
parent.mostCurrent._intro_menu.setBackground(parent.mostCurrent._back_button_image.getObject());
parent.mostCurrent._intro_sound.setBackground(parent.mostCurrent._sound_image.getObject());
parent.mostCurrent._intro_logo.setWidth((int)(parent.mostCurrent._activity.getWidth()/(double)2));
parent.mostCurrent._intro_logo.setHeight((int)(parent.mostCurrent._intro_logo.getWidth()/(double)parent._intro_logo_scale));
// The sound icon sits 10 dip from the top-left and the menu icon 60 dip from the right edge, both
// 50 dip square. Each overlay is added right after its icon with the same rectangle.
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._intro_sound.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._pnl_sound.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._intro_logo.getObject(),(int)((parent.mostCurrent._activity.getWidth()-parent.mostCurrent._intro_logo.getWidth())/(double)2),(int)(0),parent.mostCurrent._intro_logo.getWidth(),parent.mostCurrent._intro_logo.getHeight());
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._intro_menu.getObject(),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._pnl_menu.getObject(),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
// Reads the logo's top, which exists only after the logo's AddView above. The scroll view fills the
// space below the logo.
parent.mostCurrent._scrollview.setHeight((int)(parent.mostCurrent._activity.getHeight()-parent.mostCurrent._intro_logo.getTop()-parent.mostCurrent._intro_logo.getHeight()));
parent.mostCurrent._scrollview.getPanel().setHeight(parent.mostCurrent._scrollview.getHeight());
 if (true) break;

case 7:
//if
this.state = 12;
// Full-width buttons when all five fit, otherwise scaled to the scroll view height.
if (parent.mostCurrent._scrollview.getHeight()>((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)))*5) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

// Example at density 3 with width 1080: each button is 1020 px wide and 1020 / 3.6026 ≈ 283 px
// tall, so five need more than (283.1 + 30) × 5 ≈ 1566 px. For a scroll height of 1680, _space =
// 1680 − 1415.7 ≈ 264.3 and _gap ≈ 44.
case 9:
//C
this.state = 12;
_space = parent.mostCurrent._scrollview.getHeight()-(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale*5;
_gap = _space/(double)6;
// Each later button's top is the previous bottom plus _gap, so the buttons must be added in order.
// With the numbers above the tops come out as 44, 371, 698, 1025 and 1352.
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(_gap),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button2.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(parent.mostCurrent._button1.getHeight()+parent.mostCurrent._button1.getTop()+_gap),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button3.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(parent.mostCurrent._button2.getHeight()+parent.mostCurrent._button2.getTop()+_gap),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button4.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(parent.mostCurrent._button3.getHeight()+parent.mostCurrent._button3.getTop()+_gap),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button5.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(parent.mostCurrent._button4.getHeight()+parent.mostCurrent._button4.getTop()+_gap),(int)(parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)parent._bt_scale));
// The panel ends one gap below button 5, about 1635 + 44 = 1679 px in the example, so it matches
// the scroll height up to integer truncation.
parent.mostCurrent._scrollview.getPanel().setHeight((int)(parent.mostCurrent._button5.getTop()+parent.mostCurrent._button5.getHeight()+_gap));
 if (true) break;

case 11:
//C
this.state = 12;
// Scaled case, where each button is H/6 tall and H/6*_bt_scale wide, centred horizontally, with
// H/36 gaps. For H = 1200 that gives 200 px tall, ≈ 720 px wide and 33.3 px gaps. 5*200 + 6*33.3 =
// 1200, so the panel height set below equals the scroll view height.
_space = parent.mostCurrent._scrollview.getHeight()/(double)6;
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button1.getObject(),(int)((parent.mostCurrent._activity.getWidth()-_space*parent._bt_scale)/(double)2),(int)(_space/(double)6),(int)(_space*parent._bt_scale),(int)(_space));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button2.getObject(),(int)((parent.mostCurrent._activity.getWidth()-_space*parent._bt_scale)/(double)2),(int)(parent.mostCurrent._button1.getHeight()+parent.mostCurrent._button1.getTop()+_space/(double)6),(int)(_space*parent._bt_scale),(int)(_space));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button3.getObject(),(int)((parent.mostCurrent._activity.getWidth()-_space*parent._bt_scale)/(double)2),(int)(parent.mostCurrent._button2.getHeight()+parent.mostCurrent._button2.getTop()+_space/(double)6),(int)(_space*parent._bt_scale),(int)(_space));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button4.getObject(),(int)((parent.mostCurrent._activity.getWidth()-_space*parent._bt_scale)/(double)2),(int)(parent.mostCurrent._button3.getHeight()+parent.mostCurrent._button3.getTop()+_space/(double)6),(int)(_space*parent._bt_scale),(int)(_space));
parent.mostCurrent._scrollview.getPanel().AddView(parent.mostCurrent._button5.getObject(),(int)((parent.mostCurrent._activity.getWidth()-_space*parent._bt_scale)/(double)2),(int)(parent.mostCurrent._button4.getHeight()+parent.mostCurrent._button4.getTop()+_space/(double)6),(int)(_space*parent._bt_scale),(int)(_space));
parent.mostCurrent._scrollview.getPanel().setHeight((int)(parent.mostCurrent._button5.getTop()+parent.mostCurrent._button5.getHeight()+_space/(double)6));
 if (true) break;

case 12:
//C
this.state = 13;
// The scroll view starts directly under the logo and spans the full width; its height was set in
// state 6.
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._scrollview.getObject(),(int)(0),(int)(parent.mostCurrent._intro_logo.getTop()+parent.mostCurrent._intro_logo.getHeight()),parent.mostCurrent._activity.getWidth(),(int)(parent.mostCurrent._scrollview.getHeight()));
_menuoff = new ColorDrawable();
_menuon = new ColorDrawable();
// Both overlays get a transparent normal state and a translucent black pressed state with rounded
// corners.
_menuoff.Initialize2(Colors.ARGB((int)(0),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),Colors.White);
_menuon.Initialize2(Colors.ARGB((int)(100),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),Colors.White);
_menusld = new StateListDrawable();
_menusld.Initialize();
// A state list uses the first entry whose state matches, so pressed is added before enabled; a
// pressed view would otherwise match the transparent entry.
_menusld.AddState(android.R.attr.state_pressed,_menuon.getObject());
_menusld.AddState(android.R.attr.state_enabled,_menuoff.getObject());
parent.mostCurrent._pnl_menu.setBackground(_menusld.getObject());
_soundoff = new ColorDrawable();
_soundon = new ColorDrawable();
_soundoff.Initialize2(Colors.ARGB((int)(0),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),Colors.White);
_soundon.Initialize2(Colors.ARGB((int)(100),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),Colors.White);
_soundsld = new StateListDrawable();
_soundsld.Initialize();
_soundsld.AddState(android.R.attr.state_pressed,_soundon.getObject());
_soundsld.AddState(android.R.attr.state_enabled,_soundoff.getObject());
parent.mostCurrent._pnl_sound.setBackground(_soundsld.getObject());
// The overlays go on top of the icons so that they receive the touches.
parent.mostCurrent._pnl_menu.BringToFront();
parent.mostCurrent._pnl_sound.BringToFront();
// The main panel is added to the activity only after all of its children are in place. The banner
// is added after that.
parent.mostCurrent._activity.AddView(parent.mostCurrent._mainpanel.getObject(),(int)(0),(int)(0),parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight());
// The banner is centred horizontally at the bottom. For example, with a 1080 px activity and a
// 1080 × 150 banner it sits at x = 0, y = height − 150. It stays hidden and transparent until an
// ad arrives.
parent.mostCurrent._mainpanel.AddView(parent.mostCurrent._banner.getObject(),(int)((parent.mostCurrent._activity.getWidth()-(double)(BA.ObjectToNumber(_adaptivesize.Get((Object)("width")))))/(double)2),(int)(parent.mostCurrent._activity.getHeight()-(double)(BA.ObjectToNumber(_adaptivesize.Get((Object)("height"))))),(int)((double)(BA.ObjectToNumber(_adaptivesize.Get((Object)("width"))))),(int)((double)(BA.ObjectToNumber(_adaptivesize.Get((Object)("height"))))));
parent.mostCurrent._banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._banner.setColor(Colors.Transparent);
// State 17 is set before returning. When mobileads_ready is raised, resume continues there with
// ads initialized.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, parent.mostCurrent._starter._mobileadswrapper.Initialize(processBA));
this.state = 17;
return;
case 17:
//C
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("04587619","ready",0);
_builder = new JavaObject();
// Builds the ad request configuration through JavaObject, sets the child-directed tag to 0 and the
// content rating to G, and applies it before the first ad load in state 15.
_builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.mostCurrent._starter._mobileadswrapper.CreateRequestConfigurationBuilder(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{anywheresoftware.b4a.keywords.Common.Null})));
_builder.RunMethod("setTagForChildDirectedTreatment",new Object[]{(Object)(0)});
_builder.RunMethod("setMaxAdContentRating",new Object[]{(Object)("G")});
parent.mostCurrent._starter._mobileadswrapper.SetConfiguration(_builder.getObject());
 if (true) break;

case 13:
//if
this.state = 16;
// LoadAd runs only when the banner wrapper reports it is initialized, which state 0 did.
if (parent.mostCurrent._banner.IsInitialized()) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
parent.mostCurrent._banner.LoadAd();
 if (true) break;

case 16:
//C
this.state = -1;
// The timer is initialized here but not enabled; the banner receive/failure handlers turn it on.
parent._tmrad.Initialize(processBA,"tmrAd",(long)(30000));
if (true) break;

            }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back runs the same code as the menu icon. False is then returned for every key, so
// HandleKeyDelayed also finishes the activity on Back, and other keys reach the default handling.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_intro_menu_click();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a user close (Back or finish) stores "return" in menu._pendingaction; a pause caused by
// starting another activity leaves it unchanged.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._menu._pendingaction  = "return";
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The icon is refreshed on every resume so that it matches _soundactive even if the setting
// changed while another screen was shown.
if (mostCurrent._starter._soundactive) { 
mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("sound1")));
 }else {
mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("sound2")));
 };
mostCurrent._intro_sound.setBackground(mostCurrent._sound_image.getObject());
return "";
}
public static String  _bannerad_adscreendismissed() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
// The timer is enabled, so another load is tried 30 s later.
_tmrad.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The scroll view takes all space from the logo bottom to 10 dip above the screen bottom. For
// example, 2000 − 0 − 320 − 30 = 1650 px at density 3. The panel height is set before
// _layoutbuttons so the buttons fill the new size.
mostCurrent._scrollview.setHeight((int)(mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._scrollview.getPanel().setHeight(mostCurrent._scrollview.getHeight());
mostCurrent._scrollview.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview.SetLayout((int)(0),(int)(mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()),(int)(mostCurrent._scrollview.getWidth()),(int)(mostCurrent._scrollview.getHeight()));
// The banner is hidden after a failure, and any earlier ad space is returned to the buttons.
mostCurrent._banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
_layoutbuttons();
return "";
}
public static String  _bannerad_presentscreen() throws Exception{
return "";
}
public static String  _bannerad_receivead() throws Exception{
Map _adsize = null;
// The timer is enabled, so the banner reloads every 30 s from now on.
_tmrad.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_adsize = new Map();
_adsize = mostCurrent._myfunctions.getAdaptiveBannerSize(mostCurrent.activityBA);
// Same sizing as the failure path minus the banner height, which the adaptive size map is queried
// again to get. For example, 2000 − 320 − 30 − 150 = 1500 px.
mostCurrent._scrollview.setHeight((int)(mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))-(double)(BA.ObjectToNumber(_adsize.Get((Object)("height"))))));
mostCurrent._scrollview.getPanel().setHeight(mostCurrent._scrollview.getHeight());
mostCurrent._scrollview.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview.SetLayout((int)(0),(int)(mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()),(int)(mostCurrent._scrollview.getWidth()),(int)(mostCurrent._scrollview.getHeight()));
mostCurrent._banner.setVisible(anywheresoftware.b4a.keywords.Common.True);
_layoutbuttons();
return "";
}
/**
 * Initialize clears any list left from an earlier button before these 20 names are added. maxindex
 * 19 is the last index, minindex and currentindex start at 0, and the content activity is then
 * started with a fade transition.
 */
public static String  _bt1_click() throws Exception{
mostCurrent._content._tracklist.Initialize();
mostCurrent._content._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"sas1","r1","r2","r3","r4","r5","r6","r7","r8","r9","r10","r11","swr2","r7","r8","r9","r10","r11","tasha3","taslim"}));
mostCurrent._content._imagekey  = "titsas1";
mostCurrent._content._minindex  = (int)(0);
mostCurrent._content._currentindex  = (int)(0);
mostCurrent._content._maxindex  = (int)(19);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._content.getObject()));
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
/**
 * Same hand-off with 32 names, so maxindex is 31.
 */
public static String  _bt2_click() throws Exception{
mostCurrent._content._tracklist.Initialize();
mostCurrent._content._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"sas2","r1","r2_chaf","r3","r4","r5","r6shaf","r7","r8","r9","r10","r11","swr2chaf","r7","r8","r9","r10","r11","tasha3","taslim","swr_witr","r3","r4","r5","r6wite","r7","r8","r9","r10","r11","tasha3","taslim"}));
mostCurrent._content._imagekey  = "titsas2";
mostCurrent._content._minindex  = (int)(0);
mostCurrent._content._currentindex  = (int)(0);
mostCurrent._content._maxindex  = (int)(31);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._content.getObject()));
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
/**
 * Same hand-off with 21 names, so maxindex is 20.
 */
public static String  _bt3_click() throws Exception{
mostCurrent._content._tracklist.Initialize();
mostCurrent._content._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"sas3","r1","r2","r3","r4","r5","r6","r7","r8","r9","r10","r11","swr2","r7","r8","r9","r10","r11","tasha3","taslim_istikhara","sas3_doaa"}));
mostCurrent._content._imagekey  = "titsas3";
mostCurrent._content._minindex  = (int)(0);
mostCurrent._content._currentindex  = (int)(0);
mostCurrent._content._maxindex  = (int)(20);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._content.getObject()));
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
/**
 * Same hand-off with 19 names, so maxindex is 18.
 */
public static String  _bt4_click() throws Exception{
mostCurrent._content._tracklist.Initialize();
mostCurrent._content._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"sas4","r1","r2","r3aid","r4","r5aid","r7","r8","r9","r10","r11","swr2aid","r7","r8","r9","r10","r11","tasha3","taslim"}));
mostCurrent._content._imagekey  = "titsas4";
mostCurrent._content._minindex  = (int)(0);
mostCurrent._content._currentindex  = (int)(0);
mostCurrent._content._maxindex  = (int)(18);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._content.getObject()));
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
/**
 * Same hand-off with 13 names, so maxindex is 12.
 */
public static String  _bt5_click() throws Exception{
mostCurrent._content._tracklist.Initialize();
mostCurrent._content._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"sas5","r1","r2","r3","r4","r5s","janazat_2","janazat_3","janazat_4","janazat_5","janazat_6","janazat_7","janazat_8"}));
mostCurrent._content._imagekey  = "titsas5";
mostCurrent._content._minindex  = (int)(0);
mostCurrent._content._currentindex  = (int)(0);
mostCurrent._content._maxindex  = (int)(12);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._content.getObject()));
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
public static String  _applylocaletoprocess() throws Exception{
JavaObject _res = null;
_res = new JavaObject();
_res.InitializeContext(processBA);
// Calls setLocale on the instance by name with no arguments, so setLocale must stay public,
// parameterless and named exactly that.
_res.RunMethod("setLocale",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static void  _contextmenu_create(JavaObject _actionmode,ConcreteViewWrapper _focusedview) throws Exception{
// Called when an action mode starts; the sub restyles the mode's menu and then waits for one item
// click.
new ResumableSub_ContextMenu_Create(null,_actionmode,_focusedview).resume(processBA, null);
}
public static class ResumableSub_ContextMenu_Create extends BA.ResumableSub {
public ResumableSub_ContextMenu_Create(com.valretec.wodoaa.menusalat1 parent,JavaObject _actionmode,ConcreteViewWrapper _focusedview) {
this.parent = parent;
this._actionmode = _actionmode;
this._focusedview = _focusedview;
}
com.valretec.wodoaa.menusalat1 parent;
JavaObject _actionmode;
ConcreteViewWrapper _focusedview;
int limit4;
int step4;
int _size = 0;
JavaObject _mnu = null;
int _i = 0;
JavaObject _mnuitem = null;
String _title = "";
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Reads the item count of the action mode's menu through reflection-style JavaObject calls.
_size = (int) (0);
_mnu = new JavaObject();
_mnu = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _actionmode.RunMethod("getMenu",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_size = (int)(BA.ObjectToNumber(_mnu.RunMethod("size",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 1:
//for
this.state = 4;
// Loop state machine: state 1 sets i = 0 and the limit to size − 1, 5 tests the bound, 3 is the
// body and 6 increments. With an empty menu the limit is −1, so the test fails at once and control
// goes to state 4.
step4 = 1;
limit4 = (int) (_size-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 5:
//C
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 6:
//C
this.state = 5;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
//C
this.state = 6;
_mnuitem = new JavaObject();
_mnuitem = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mnu.RunMethod("getItem",new Object[]{(Object)(_i)}));
// Resetting _size inside the body does not change the loop, because limit4 was computed once in
// state 1.
_size = (int) (0);
_title = "";
_title = BA.ObjectToString(_mnuitem.RunMethod("getTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Re-apply the menu item title with the app's typeface.
CSBuilder _titlebuilder = parent.mostCurrent._starter._textbuilder.Initialize();
_titlebuilder.Typeface(parent.mostCurrent._starter._normaltypeface.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll();
_mnuitem.RunMethodJO("setTitle",new Object[]{parent.mostCurrent._starter._textbuilder.getObject()});
// Every item gets a listener that raises contextmenuclick, which the wait in state 4 catches.
_mnuitem.RunMethod("setOnMenuItemClickListener", new Object[]{new JavaObject().CreateEvent(processBA, "android.view.MenuItem$OnMenuItemClickListener", "contextmenuclick", false)});
if (true) break;

case 4:
//C
this.state = -1;
// Waits once, after all items are restyled; the first item click resumes at state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("contextmenuclick_event", processBA, this, null);
this.state = 7;
return;
case 7:
//C
this.state = -1;
// The event result holds the method name and its arguments. The action mode is then closed.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_actionmode.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

            }
        }
    }
}
public static CanvasWrapper.BitmapWrapper  _applybubbleshape(CanvasWrapper.BitmapWrapper _input) throws Exception{
CanvasWrapper.BitmapWrapper _output = null;
Bitmap _bmp = null;
// Binds the helper to this activity's context and runs getBubbleBitmap by name. The result is
// 300×300 whatever the input size.
mostCurrent._shapehelper.InitializeContext(processBA);
_output = new CanvasWrapper.BitmapWrapper();
_bmp = (Bitmap) mostCurrent._shapehelper.RunMethod("getBubbleBitmap",new Object[]{_input.getObject()});
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_output,_bmp);
}
public static CanvasWrapper.BitmapWrapper  _applyhexagonshape(CanvasWrapper.BitmapWrapper _input) throws Exception{
CanvasWrapper.BitmapWrapper _output = null;
Bitmap _bmp = null;
// Same pattern with getHexagonShape.
mostCurrent._shapehelper.InitializeContext(processBA);
_output = new CanvasWrapper.BitmapWrapper();
_bmp = (Bitmap) mostCurrent._shapehelper.RunMethod("getHexagonShape",new Object[]{_input.getObject()});
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_output,_bmp);
}
public static CanvasWrapper.BitmapWrapper  _applyroundshape(CanvasWrapper.BitmapWrapper _input) throws Exception{
CanvasWrapper.BitmapWrapper _output = null;
Bitmap _bmp = null;
// Same pattern with getRoundBitmap.
mostCurrent._shapehelper.InitializeContext(processBA);
_output = new CanvasWrapper.BitmapWrapper();
_bmp = (Bitmap) mostCurrent._shapehelper.RunMethod("getRoundBitmap",new Object[]{_input.getObject()});
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_output,_bmp);
}
public static String  _globals() throws Exception{
// Runs on every create through the globals event. It replaces every view wrapper with a new,
// uninitialized one that state 0 then initializes.
mostCurrent._shapehelper = new JavaObject();
mostCurrent._appcompat = new AppCompatBase();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._scrollview = new ScrollViewWrapper();
mostCurrent._intro_background = new BitmapDrawable();
mostCurrent._title_image = new BitmapDrawable();
mostCurrent._back_button_image = new BitmapDrawable();
mostCurrent._sound_image = new BitmapDrawable();
mostCurrent._salat1_image = new BitmapDrawable();
mostCurrent._salat2_image = new BitmapDrawable();
mostCurrent._salat3_image = new BitmapDrawable();
mostCurrent._salat4_image = new BitmapDrawable();
mostCurrent._salat5_image = new BitmapDrawable();
mostCurrent._layoutbuilder = new XmlLayoutBuilder();
mostCurrent._intro_menu = new ImageViewWrapper();
mostCurrent._pnl_menu = new ImageViewWrapper();
mostCurrent._intro_sound = new ImageViewWrapper();
mostCurrent._pnl_sound = new ImageViewWrapper();
mostCurrent._intro_logo = new ImageViewWrapper();
mostCurrent._button1 = new ImageViewWrapper();
mostCurrent._button2 = new ImageViewWrapper();
mostCurrent._button3 = new ImageViewWrapper();
mostCurrent._button4 = new ImageViewWrapper();
mostCurrent._button5 = new ImageViewWrapper();
_intro_logo_scale = 1.684729064039409;
_bt_scale = 3.602649006622517;
mostCurrent._banner = new AdViewWrapper();
return "";
}
public static String  _intro_menu_click() throws Exception{
// Finishes with a fade transition. Back and the pnl_menu overlay also end here.
mostCurrent._activity.Finish();
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
public static String  _intro_sound_click() throws Exception{
if (mostCurrent._starter._soundactive) { 
// Toggles the setting: the opposite of _soundactive is saved with autoplay unchanged.
mostCurrent._global.saveSettings(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._starter._autoplay);
 }else if(mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global.saveSettings(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._starter._autoplay);
 };
// The icon is chosen from _soundactive as read after saveSettings returns.
if (mostCurrent._starter._soundactive) { 
mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("sound1")));
 }else {
mostCurrent._sound_image = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("sound2")));
 };
mostCurrent._intro_sound.setBackground(mostCurrent._sound_image.getObject());
return "";
}
public static String  _pnl_menu_click() throws Exception{
// The overlay click is forwarded by sub name to the icon's handler, so both share one code path.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,menusalat1.getObject(),"intro_menu_Click");
return "";
}
public static String  _pnl_sound_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,menusalat1.getObject(),"intro_sound_Click");
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same timer object is reused by every instance.
_tmrad = new Timer();
return "";
}
// Repositions the five buttons after the scroll view height changed.
public static String  _layoutbuttons() throws Exception{
double _space = 0;
// Same threshold rule as state 7 of the create sub. Each button reads the previous button's new
// top and height, so the calls must stay in order. The panel height is not changed here; callers
// set it first.
if (mostCurrent._scrollview.getHeight()>((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)))*5) { 
// The full-width gap is (H − 5 × height) / 6. For example, H = 1650 with 283 px buttons gives
// (1650 − 1415.7) / 6 ≈ 39 px.
_space = ((mostCurrent._scrollview.getHeight()-((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale*5))/(double)6);
mostCurrent._button1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(_space),(int)(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale));
mostCurrent._button2.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(mostCurrent._button1.getTop()+mostCurrent._button1.getHeight()+_space),(int)(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale));
mostCurrent._button3.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(mostCurrent._button2.getTop()+mostCurrent._button2.getHeight()+_space),(int)(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale));
mostCurrent._button4.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(mostCurrent._button3.getTop()+mostCurrent._button3.getHeight()+_space),(int)(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale));
mostCurrent._button5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(mostCurrent._button4.getTop()+mostCurrent._button4.getHeight()+_space),(int)(mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))),(int)((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)))/(double)_bt_scale));
 }else {
// Scaled path: buttons H/6 tall and H/6 × _bt_scale wide, centred, with H/36 gaps, the same as
// state 11.
_space = mostCurrent._scrollview.getHeight()/(double)(6);
mostCurrent._button1.SetLayout((int)((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int)(_space/(double)(6)),(int)(_space*_bt_scale),(int)(_space));
mostCurrent._button2.SetLayout((int)((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int)(mostCurrent._button1.getHeight()+mostCurrent._button1.getTop()+_space/(double)(6)),(int)(_space*_bt_scale),(int)(_space));
mostCurrent._button3.SetLayout((int)((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int)(mostCurrent._button2.getHeight()+mostCurrent._button2.getTop()+_space/(double)(6)),(int)(_space*_bt_scale),(int)(_space));
mostCurrent._button4.SetLayout((int)((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int)(mostCurrent._button3.getHeight()+mostCurrent._button3.getTop()+_space/(double)(6)),(int)(_space*_bt_scale),(int)(_space));
mostCurrent._button5.SetLayout((int)((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int)(mostCurrent._button4.getHeight()+mostCurrent._button4.getTop()+_space/(double)(6)),(int)(_space*_bt_scale),(int)(_space));
 };
return "";
}
/**
 * Empty target sub, so that mobileads_ready has a handler while the create sub waits for it.
 */
public static void  _mobileads_ready() throws Exception{
}
public static String  _tmrad_tick() throws Exception{
// The timer stays enabled after a tick, so a reload is tried every 30 s while the banner is
// initialized.
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.LoadAd();};
return "";
}

@Override
public void onActionModeStarted(ActionMode ac) {
     // contextmenu_create is raised with the action mode and the focused view, both wrapped,
     // before the default handling runs.
     processBA.raiseEvent(this, "contextmenu_create", anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), ac), anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), getCurrentFocus()));
     super.onActionModeStarted(ac);
}
@Override 
public void onActionModeFinished(ActionMode mode) {
     super.onActionModeFinished(mode);
}
public static int  getSelectionLength(EditText view) {
    // Returns end − start of the text selection: 0 for a collapsed cursor, negative when the
    // selection end lies before its start.
    return Selection.getSelectionEnd(view.getText()) - Selection.getSelectionStart(view.getText());
}

// Shape helpers below are called by name through JavaObject.
public Bitmap getHexagonShape(Bitmap source) {
    // Clips the source, stretched to 300×300, to a hexagon with side 150 and half-height √3 × 150
    // / 2 ≈ 129.9. The path visits (0,129.9), (75,0), (225,0), (300,129.9), (225,259.8),
    // (75,259.8) and returns to start, so the bottom 40 px stay transparent.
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
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
}
public static Bitmap getRoundBitmap(Bitmap source) {
    // Clips to a circle of radius 150 centred at (149.5, 149.5); the corners of the 300×300 output
    // stay transparent.
    Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Path path = new Path();
    float size = 300;
    float center = (size - 1.0F) / 2.0F;
    path.addCircle(center, center, Math.min(size, size) / 2.0F, Path.Direction.CCW);
    canvas.clipPath(path);
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
}
public Bitmap getTriangleShape(Bitmap source) {
    // Clips to a triangle with its apex at the top middle (150, 0) and its base along the bottom
    // edge.
    Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Path path = new Path();
    path.moveTo(150.0F, 0.0F);
    path.lineTo(300.0F, 300.0F);
    path.lineTo(0.0F, 300.0F);
    path.lineTo(150.0F, 0.0F);
    canvas.clipPath(path);
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
}
public static Bitmap getBubbleBitmap(Bitmap source) {
    // Two contours: a triangle (150,0)–(300,0)–(300,150) fills the top-right corner, and an arc
    // from 0° sweeping 270° clockwise covers the other three quarters of the circle. Together they
    // give a circle with a square top-right corner.
    Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Path path = new Path();
    float size = 300;
    path.moveTo(size / 2.0F, 0.0F);
    path.lineTo(size, 0.0F);
    path.lineTo(size, 150);
    RectF oval = new RectF();
    oval.set(0.0F, 0.0F, size, size);
    path.addArc(oval, 0.0F, 270.0F);
    canvas.clipPath(path);
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
}
/**
 * Empty target for the contextmenuclick_event raised by the item listeners; the waiting sub reads
 * the event values itself.
 */
public static void _contextmenuclick_event(String _methodname,Object[] _args) throws Exception{
}
}
