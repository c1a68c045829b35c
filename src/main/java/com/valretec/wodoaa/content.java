/*
 * Drives one Android screen that pages through a list of items; each item is shown as an image
 * drawable and, when sound is on, played as an MP3 asset of the same name, with next, previous,
 * play and autoplay controls and a banner ad at the bottom. The Activity callbacks hand off to the
 * B4A runtime (BA), which after the first layout pass raises globals, activity_create and
 * activity_resume into the static underscore subs further down. Those subs share state in two
 * ways: static fields (index range, track list, timers) survive recreation, while view and
 * drawable wrappers live on mostCurrent and are rebuilt by _globals before activity_create
 * arranges them. Activity_create builds the layout, waits for the mobile ads wrapper to be ready
 * and then loads the banner; the banner's receive and fail events resize the scroll area and call
 * _layoutbuttons. The public Bitmap methods at the end clip an image into fixed 300-pixel shapes,
 * and the _get… subs reach them by reflection.
 */
package com.valretec.wodoaa;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance is one Android activity, but only the instance held in mostCurrent does real work;
 * stale instances return early from afterFirstLayout and onPause.
 */
public class content extends Activity implements B4AActivity {
    /**
     * Points at the live instance: onCreate and onResume set it, and onPause clears it unless
     * dontPause is set. The static subs below reach every view through it, so they only work while
     * it is non-null.
     */
    public static content mostCurrent;
    /**
     * True until the first activity_create of this process has been raised; it is passed to that
     * event as FirstTime and also decides whether SHELL is raised.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answer to whether an activity_keypress sub exists; null means it has not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Set in onPause while this instance is not finishing; the next onCreate finishes it, so only
     * one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is made only once per process; later creates reuse it and only have
        // to get rid of an older instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.valretec.wodoaa", "com.valretec.wodoaa.content");
            processBA.loadHtSubs(this.getClass());
            // The display density is stored once so that later dip conversions use it.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance that is being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (content).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout unpauses it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView below, because Android rejects window
        // features once content is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cleared so that nothing reaches a previous instance's activity BA until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below is not skipped by its first check.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, five milliseconds out, only when startFromActivity
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	/**
	 * Runs once the layout has a real size. It builds the activity BA and the activity wrapper,
	 * then raises globals, activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valretec.wodoaa", "com.valretec.wodoaa.content");
        
        // The shared process BA holds only a weak reference to this activity's BA.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, CREATE is raised with the activity objects and the activity wrapper is
        // then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valretec.wodoaa.content", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are set up before this activity's globals, and both before
        // activity_create, which uses the view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (content) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so that event sees true on the first create.
		isFirst = false;
		// Activity_create may have finished this instance or let another become current; in that
		// case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (content) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item; onCreateOptionsMenu treats null as meaning there
        // is no menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
	        // The home button is enabled only when a handler for it exists. Reflection is used for
	        // the ActionBar calls, and any failure is just printed.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show the menu.
		if (menuItems == null)
			return false;
		// Each stored item becomes one Android menu entry, with its icon when it has a drawable.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar go on the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased to match the lower-case sub names; a click raises
			// <name>_click with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home id raises activity_actionbarhomeclick and consumes the selection.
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
    // Returns true in every case, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name of one menu item and raises <name>_click from the UI; it
	 * reports every click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that the CallSubNew calls in the subs below use as their target.
     */
    public static Class<?> getObject() {
		return content.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, back is handled in a later message: the key is reported consumed
            // now, and if activity_keypress then returns false, HandleKeyDelayed finishes the
            // activity itself.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are raised at once, and the event's result decides whether Android
				// also handles the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code and applies its result; run() uses kc, which must
     * be set before posting.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result counts as consumed, and a false result for back finishes the
            // activity. Because this file's _activity_keypress returns false for every key, back
            // first runs _intro_menu_click and then reaches finish here.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            // Same contract as keypress: a null or true result consumes the key-up, anything else
            // lets Android handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has built the activity wrapper.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (content) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (content) Pause event (activity is not paused). **");
        // isFinishing is passed to the event as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent and the running state are kept; otherwise the static
        // subs lose their instance until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the posted resume runs, because that resume checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume to a later message. The weak reference keeps a
        	// pending post from holding the activity alive.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the posted activity is still mostCurrent; the check is
     * repeated after setActivityPaused and the log call.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            content mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (content) Resume **");
            if (mc != mostCurrent)
                return;		    
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the result first; the hook then gets only the request and result codes,
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and builds this instance's view and
	 * drawable wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // The event is raised once per permission with (name, granted), and grantResults must be
        // at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Finds main's initializeProcessGlobals by class name at run time. Any failure, including a
     * missing class or method, is rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Logo ratio of width to height: the logo's height is its width divided by 3.21.
 */
public static double _intro_logo_scale = 0;
public static double _intro_im_scale = 0;
/**
 * Content image ratio of height to width, used by the fitting code in _showcontentimage and
 * _layoutbuttons.
 */
public static double _content_scale = 0;
/**
 * _nb_scale is a number image's width over its height; _slas_scale is the slash's width over its
 * height.
 */
public static double _nb_scale = 0;
public static double _slas_scale = 0;
public anywheresoftware.b4j.object.JavaObject _javahelper = null;
public de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
/**
 * Static fields from here to _adtimer survive activity recreation; _process_globals resets them to
 * empty strings, zeros and new objects. They must be filled before activity_create, which reads
 * _tracklist.Get(_currentindex), the drawable named by _imagekey and the drawable "n" + _maxindex.
 */
public static String _pendingtext = "";
public static String _imagekey = "";
/**
 * _currentindex moves between _minindex and _maxindex inclusive; the next and prev buttons are
 * disabled at the two ends.
 */
public static int _minindex = 0;
public static int _currentindex = 0;
public static int _maxindex = 0;
public static anywheresoftware.b4a.objects.collections.List _tracklist = null;
/**
 * tmr_playing ticks every 100 ms to hold or release the wake lock; adtimer raises tmrAd every 30 s
 * to reload the banner once it has been enabled.
 */
public static anywheresoftware.b4a.objects.Timer _tmr_playing = null;
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
/**
 * The instance wrappers from here on are created anew by _globals for every activity instance, and
 * activity_create initializes and arranges them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _contentscroll = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _introbackground = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _logobackground = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _menubackground = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _soundicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _numberbackground = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _slashbackground = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _numberbackgroundmax = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_content = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_next = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_prev = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_play = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_autoplay = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _intro_menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _intro_sound = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _intro_logo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im_content = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_next = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_prev = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_play = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_autoplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _numberimage1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _slashimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _numberimage2 = null;
/**
 * The pnl_ views are overlays placed on the same rectangles as the controls and brought to the
 * front. They receive the taps and draw the pressed and disabled tints over the controls.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_sound = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_next = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_prev = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_play = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_autoplay = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public com.valretec.wodoaa.main _main = null;
public com.valretec.wodoaa.menu _menu = null;
public com.valretec.wodoaa.menusalat _menusalat = null;
public com.valretec.wodoaa.menusalat1 _menusalat1 = null;
public com.valretec.wodoaa.settings _settings = null;
public com.valretec.wodoaa.starter _starter = null;
public com.valretec.wodoaa.global _global = null;
public com.valretec.wodoaa.myfunctions _myfunctions = null;
/**
 * Starts the resumable create routine. It runs synchronously until its WaitFor, then continues
 * when mobileads_ready is raised.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case is one step: state names the next step, break loops back into the switch, and return
 * suspends until the awaited event resumes the routine in its new state.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.valretec.wodoaa.content parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.valretec.wodoaa.content parent;
boolean _firsttime;
/**
 * _adaptivesize holds the native, width and height entries returned by getAdaptiveBannerSize;
 * _space, _gap and _size are the metrics of the button row.
 */
anywheresoftware.b4a.objects.collections.Map _adaptivesize = null;
double _space = 0;
double _gap = 0;
double _size = 0;
anywheresoftware.b4j.object.JavaObject _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
// Theme colours, right-to-left direction and the forced locale are applied before any view is
// created.
mostCurrent._myfunctions.setStatusAndNavBarColor(mostCurrent.activityBA,mostCurrent._appcompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
mostCurrent._myfunctions.setRtlLayoutForActivity(mostCurrent.activityBA);
_applylocaleviajava();
_adaptivesize = new anywheresoftware.b4a.objects.collections.Map();
_adaptivesize = mostCurrent._myfunctions.getAdaptiveBannerSize(mostCurrent.activityBA);
// The banner is set up with the adaptive size's native entry; its position comes later from the
// width and height entries.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",_adaptivesize.Get((Object)("native")));
// tmr_playing is created here but enabled only in step 23.
_tmr_playing.Initialize(processBA,"tmr_playing",(long) (100));
mostCurrent._mediaplayer.Initialize2(processBA,"mp");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"pnlMain");
mostCurrent._pnl_menu.Initialize(mostCurrent.activityBA,"pnl_menu");
mostCurrent._pnl_sound.Initialize(mostCurrent.activityBA,"pnl_sound");
mostCurrent._pnl_next.Initialize(mostCurrent.activityBA,"pnl_Next");
mostCurrent._pnl_play.Initialize(mostCurrent.activityBA,"pnl_Play");
mostCurrent._pnl_autoplay.Initialize(mostCurrent.activityBA,"pnl_AutoPlay");
mostCurrent._pnl_prev.Initialize(mostCurrent.activityBA,"pnl_Prev");
// The scroll view starts with the activity height as its inner panel height; step 17 replaces that
// once the real height is known.
mostCurrent._contentscroll.Initialize(mostCurrent.activityBA,mostCurrent._activity.getHeight());
mostCurrent._intro_logo.Initialize(mostCurrent.activityBA,"intro_logo");
mostCurrent._intro_menu.Initialize(mostCurrent.activityBA,"intro_menu");
mostCurrent._intro_sound.Initialize(mostCurrent.activityBA,"intro_sound");
mostCurrent._im_content.Initialize(mostCurrent.activityBA,"im_Content");
mostCurrent._btn_play.Initialize(mostCurrent.activityBA,"btn_Play");
mostCurrent._btn_autoplay.Initialize(mostCurrent.activityBA,"btn_AutoPlay");
mostCurrent._btn_next.Initialize(mostCurrent.activityBA,"btn_Next");
mostCurrent._btn_prev.Initialize(mostCurrent.activityBA,"btn_Prev");
// The three number images use the events bt1, bt2 and bt3.
mostCurrent._numberimage1.Initialize(mostCurrent.activityBA,"bt1");
mostCurrent._slashimage.Initialize(mostCurrent.activityBA,"bt2");
mostCurrent._numberimage2.Initialize(mostCurrent.activityBA,"bt3");
mostCurrent._introbackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("intro_bg_2"));
mostCurrent._logobackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable(_imagekey));
mostCurrent._menubackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("backbutton"));
// n0 is only the first picture; _showcontentimage replaces numberimage1's background with "n" +
// index.
mostCurrent._numberbackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("n0"));
mostCurrent._slashbackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("slas"));
// numberimage2 shows the upper bound: for a _maxindex of 12 it loads the drawable n12.
mostCurrent._numberbackgroundmax = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("n"+BA.NumberToString(_maxindex)));
mostCurrent._bd_next = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("next"));
mostCurrent._bd_play = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("play"));
mostCurrent._bd_prev = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("prev"));
if (true) break;

case 1:
this.state = 6;
// With sound on, the sound1 icon is used and play and autoplay are enabled; with sound off, sound2
// is used and both are disabled.
if (mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound1"));
mostCurrent._btn_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_autoplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound2"));
mostCurrent._btn_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_autoplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = 11;
// The autoplay button shows stopauto while autoplay is on and playauto while it is off.
if (mostCurrent._starter._autoplay) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
mostCurrent._bd_autoplay = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("stopauto"));
 if (true) break;

case 10:
this.state = 11;
mostCurrent._bd_autoplay = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("playauto"));
 if (true) break;

case 11:
this.state = 14;
// Steps 11 to 16 disable prev at _minindex and next at _maxindex. When the two bounds are equal,
// both end up disabled; otherwise the buttons are left as they are.
if (_currentindex==_minindex) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
mostCurrent._btn_prev.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 14:
this.state = 17;
if (_currentindex==_maxindex) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
mostCurrent._btn_next.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 17:
this.state = 18;
mostCurrent._mainpanel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._introbackground.getObject()));
mostCurrent._intro_logo.setBackground((android.graphics.drawable.Drawable)(mostCurrent._logobackground.getObject()));
mostCurrent._intro_menu.setBackground((android.graphics.drawable.Drawable)(mostCurrent._menubackground.getObject()));
mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent._soundicon.getObject()));
mostCurrent._btn_next.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_next.getObject()));
mostCurrent._btn_play.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_play.getObject()));
mostCurrent._btn_autoplay.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_autoplay.getObject()));
mostCurrent._btn_prev.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_prev.getObject()));
mostCurrent._numberimage1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._numberbackground.getObject()));
mostCurrent._slashimage.setBackground((android.graphics.drawable.Drawable)(mostCurrent._slashbackground.getObject()));
mostCurrent._numberimage2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._numberbackgroundmax.getObject()));
// The logo takes half the activity width and keeps its 3.21 ratio. For a 720-pixel activity it is
// 360 wide and 112 high (360 / 3.21 = 112.1, cut down by the int cast), and it is added centred at
// left 180, top 0.
mostCurrent._intro_logo.setWidth((int) (mostCurrent._activity.getWidth()/(double)2));
mostCurrent._intro_logo.setHeight((int) (mostCurrent._intro_logo.getWidth()/(double)_intro_logo_scale));
// The sound icon and its overlay share a 50 dp square 10 dp from the top left; the menu pair
// mirrors this at the activity width minus 60 dp.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._intro_sound.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._pnl_sound.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._intro_logo.getObject()),(int) ((mostCurrent._activity.getWidth()-mostCurrent._intro_logo.getWidth())/(double)2),(int) (0),mostCurrent._intro_logo.getWidth(),mostCurrent._intro_logo.getHeight());
// Counter row at density 1: each number is 25 wide and 13 high (25 / 1.818 = 13.75, truncated),
// and the slash is 13 high and 7 wide (13 × 0.606 = 7.9). That makes 57 in all, so the row starts
// at (width − 57) / 2.
mostCurrent._numberimage1.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._numberimage1.setHeight((int) (mostCurrent._numberimage1.getWidth()/(double)_nb_scale));
mostCurrent._slashimage.setHeight(mostCurrent._numberimage1.getHeight());
mostCurrent._slashimage.setWidth((int) (mostCurrent._slashimage.getHeight()*_slas_scale));
mostCurrent._numberimage2.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._numberimage2.setHeight((int) (mostCurrent._numberimage2.getWidth()/(double)_nb_scale));
mostCurrent._numberimage2.setLeft((int) ((mostCurrent._activity.getWidth()-(mostCurrent._numberimage1.getWidth()+mostCurrent._slashimage.getWidth()+mostCurrent._numberimage2.getWidth()))/(double)2));
// numberimage2 (the maximum) goes first on the left, then the slash, then numberimage1 (the
// current index) on the right. Each left is read back from the view added just before, so this
// order is required. The row's top sits 10 dp above the logo's bottom.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._numberimage2.getObject()),mostCurrent._numberimage2.getLeft(),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._numberimage2.getWidth(),mostCurrent._numberimage2.getHeight());
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._slashimage.getObject()),(int) (mostCurrent._numberimage2.getLeft()+mostCurrent._numberimage2.getWidth()),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._slashimage.getWidth(),mostCurrent._slashimage.getHeight());
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._numberimage1.getObject()),(int) (mostCurrent._slashimage.getLeft()+mostCurrent._slashimage.getWidth()),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._numberimage1.getWidth(),mostCurrent._numberimage1.getHeight());
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._intro_menu.getObject()),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._pnl_menu.getObject()),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The scroll area starts 10 dp below the logo. Its height, activity height minus logo bottom minus
// 10 dp, makes it end at the activity's bottom edge, and its inner panel gets the same height, so
// there is no extra room to scroll.
mostCurrent._contentscroll.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._contentscroll.getPanel().setHeight(mostCurrent._contentscroll.getHeight());
mostCurrent._contentscroll.setWidth(mostCurrent._activity.getWidth());
if (true) break;

case 18:
this.state = 23;
// The wide layout is used when the scroll area is wider than four 50 dp buttons plus five 10 dp
// gaps, 250 dp in all.
if (mostCurrent._contentscroll.getWidth()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*5) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
// Wide case at density 1 and width 400: _space = 400 − 300 = 100 and _gap = 100 / 5 + 20 = 40.
// Next sits at 40, play at 130, autoplay at 220 and prev at 310, each 50 square with its bottom 20
// above the scroll bottom.
_space = mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
_gap = _space/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// Each control and its pnl_ overlay get the same rectangle. Every left is taken from the previous
// control's left and width, so the adds must follow this order.
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_next.getObject()),(int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_next.getObject()),(int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_play.getObject()),(int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_play.getObject()),(int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_autoplay.getObject()),(int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_autoplay.getObject()),(int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_prev.getObject()),(int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_prev.getObject()),(int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
// The scroll area is added to the main panel 10 dp below the logo, at full width.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._contentscroll.getObject()),(int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._contentscroll.getWidth(),mostCurrent._contentscroll.getHeight());
 if (true) break;

case 22:
this.state = 23;
// Narrow case, where the buttons shrink to fit. For width 240 at density 1, _size = (240 − 100) /
// 5 = 28 and _gap = 28 / 5 + 20 = 25.6, giving lefts of 25, 78, 131 and 184 after the int casts.
_size = (mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)5;
_gap = _size/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_next.getObject()),(int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_next.getObject()),(int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_play.getObject()),(int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_play.getObject()),(int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_autoplay.getObject()),(int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_autoplay.getObject()),(int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._btn_prev.getObject()),(int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._pnl_prev.getObject()),(int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_size),(int) (_size));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._contentscroll.getObject()),(int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._contentscroll.getWidth(),mostCurrent._contentscroll.getHeight());
 if (true) break;

case 23:
// In order: the overlay tints follow the enabled states chosen above, the overlays are raised
// above their controls, and the first image is shown (which also starts audio when sound is on),
// all before the main panel joins the activity.
_update_buttonbackgrounds();
mostCurrent._pnl_menu.BringToFront();
mostCurrent._pnl_sound.BringToFront();
mostCurrent._pnl_next.BringToFront();
mostCurrent._pnl_play.BringToFront();
mostCurrent._pnl_autoplay.BringToFront();
mostCurrent._pnl_prev.BringToFront();
_showcontentimage(_currentindex);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The wake-lock timer starts only now that the media player and the views exist.
_tmr_playing.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The banner is centred at the bottom: for a 720 × 1280 activity and a 320 × 50 size it lands at
// left 200, top 1230. It stays hidden, and the scroll area keeps its full height, until
// _bannerad_receivead shows it.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) ((mostCurrent._activity.getWidth()-BA.ObjectToNumber(_adaptivesize.Get((Object)("width"))))/(double)2),(int) (mostCurrent._activity.getHeight()-(double)(BA.ObjectToNumber(_adaptivesize.Get((Object)("height"))))),(int) (BA.ObjectToNumber(_adaptivesize.Get((Object)("width")))),(int) (BA.ObjectToNumber(_adaptivesize.Get((Object)("height")))));
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bannerad.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The routine returns here and resumes at state 28 when mobileads_ready is raised; the empty
// _mobileads_ready sub is that event's target.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, starter._mobileadswrapper.Initialize(processBA));
this.state = 28;
return;

case 28:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("06291597","ready",0);
_builder = new anywheresoftware.b4j.object.JavaObject();
// A request configuration is built from a list holding one Null, marked with a child-directed tag
// of 0 and a maximum content rating of G, and applied before any ad is loaded.
_builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), starter._mobileadswrapper.CreateRequestConfigurationBuilder(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Null)})));
_builder.RunMethod("setTagForChildDirectedTreatment",new Object[]{(Object)(0)});
_builder.RunMethod("setMaxAdContentRating",new Object[]{(Object)("G")});
starter._mobileadswrapper.SetConfiguration(_builder.getObject());
if (true) break;

case 24:
this.state = 27;
// LoadAd runs only if the banner's Initialize2 above took effect.
if (mostCurrent._bannerad.IsInitialized()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
mostCurrent._bannerad.LoadAd();
 if (true) break;

case 27:
this.state = -1;
// adtimer is only initialized here; the banner's receive and fail events enable it, after which
// tmrAd reloads the ad every 30 seconds.
_adtimer.Initialize(processBA,"tmrAd",(long) (30000));
if (true) break;

}
}
}
}

/**
 * Back calls _intro_menu_click, which finishes the activity. False is returned for every key, so
 * onKeyDown's HandleKeyDelayed also calls finish for back and hands other keys on to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_intro_menu_click();
 };
return false;
}

/**
 * When the user closes the activity, the menu module is told "return". Playback always stops on
 * pause, and the play icon is reset. The wake lock is let go here too, because tmr_playing does
 * not tick while the activity is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._menu._pendingaction = "return";
 };
mostCurrent._mediaplayer.Stop();
_update_playicon();
mostCurrent._phonewakestate.ReleaseKeepAlive();
return "";
}

/**
 * Rereads starter's sound flag on each resume so the sound icon matches it; the play and autoplay
 * buttons are not touched here.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound1"));
 }else {
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound2"));
 };
mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent._soundicon.getObject()));
return "";
}

/**
 * Empty handler for a banner event this screen does not act on.
 */
public static String  _bannerad_adscreendismissed() throws Exception{
return "";
}

/**
 * On failure, the retry timer starts, the scroll area gets back the full height below the logo,
 * the banner stays hidden, and _layoutbuttons moves the buttons to the new bottom.
 */
public static String  _bannerad_failedtoreceivead(String _errorid) throws Exception{
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._contentscroll.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._contentscroll.getPanel().setHeight(mostCurrent._contentscroll.getHeight());
mostCurrent._contentscroll.setWidth(mostCurrent._activity.getWidth());
mostCurrent._contentscroll.SetLayout((int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._contentscroll.getWidth(),mostCurrent._contentscroll.getHeight());
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
_layoutbuttons();
return "";
}

/**
 * Empty handler for a banner event this screen does not act on.
 */
public static String  _bannerad_presentscreen() throws Exception{
return "";
}

/**
 * On success, the scroll area is shortened by the banner height so it ends where the banner
 * starts. With a 1280 activity, a logo bottom of 112, 10 dp = 10 and a 50-pixel banner, the height
 * is 1280 − 112 − 10 − 50 = 1108, running from top 122 to 1230.
 */
public static String  _bannerad_receivead() throws Exception{
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
Map _adaptivesize = new Map();
_adaptivesize = mostCurrent._myfunctions.getAdaptiveBannerSize(mostCurrent.activityBA);
mostCurrent._contentscroll.setHeight((int) ((mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))-BA.ObjectToNumber(_adaptivesize.Get((Object)("height")))));
mostCurrent._contentscroll.getPanel().setHeight(mostCurrent._contentscroll.getHeight());
mostCurrent._contentscroll.setWidth(mostCurrent._activity.getWidth());
mostCurrent._contentscroll.SetLayout((int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._contentscroll.getWidth(),mostCurrent._contentscroll.getHeight());
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_layoutbuttons();
return "";
}

/**
 * Flips autoplay through saveSettings, keeping the sound flag, swaps the icon and shows a toast in
 * the normal typeface. mp_complete then runs; if starter's autoplay flag reads true at that point
 * and items remain, it moves on to the next item at once.
 */
public static String  _btn_autoplay_click() throws Exception{
if (mostCurrent._starter._autoplay) { 
mostCurrent._global.saveSettings(mostCurrent.activityBA,mostCurrent._starter._soundactive,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bd_autoplay = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("playauto"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._textbuilder.Initialize().Typeface(mostCurrent._starter._normaltypeface.getObject()).Size((int) (16)).Append(BA.ObjectToCharSequence("تم تعطيل التشغيل التلقائي لجميع المراحل")).PopAll().getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._global.saveSettings(mostCurrent.activityBA,mostCurrent._starter._soundactive,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bd_autoplay = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("stopauto"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._textbuilder.Initialize().Typeface(mostCurrent._starter._normaltypeface.getObject()).Size((int) (16)).Append(BA.ObjectToCharSequence("تم تفعيل التشغيل التلقائي لجميع المراحل")).PopAll().getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
_update_buttonbackgrounds();
// The button background is set again after _update_buttonbackgrounds, so the icon drawn is the one
// chosen above.
mostCurrent._btn_autoplay.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_autoplay.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"mp_complete");
return "";
}

/**
 * Advances one item and refreshes both buttons' enabled state. Bounds are kept by disabling
 * btn_next at _maxindex and by _pnl_next_click checking that state. With min 0, max 3 and current
 * 2, current becomes 3, next is disabled and prev enabled.
 */
public static String  _btn_next_click() throws Exception{
_currentindex = (int) (_currentindex+1);
if (_currentindex==_minindex) { 
mostCurrent._btn_prev.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_prev.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_currentindex==_maxindex) { 
mostCurrent._btn_next.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_next.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_update_buttonbackgrounds();
_showcontentimage(_currentindex);
return "";
}

/**
 * Toggles playback: if a track is playing it is stopped; otherwise the current item's asset is
 * loaded and played. For a track list entry x, the file is x.mp3 in the assets folder.
 */
public static String  _btn_play_click() throws Exception{
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Stop();
 }else {
mostCurrent._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_tracklist.Get(_currentindex))+".mp3");
mostCurrent._mediaplayer.Play();
 };
_update_playicon();
return "";
}

/**
 * Mirror of _btn_next_click, moving back one item; the bounds are kept through btn_prev's enabled
 * state and _pnl_prev_click.
 */
public static String  _btn_prev_click() throws Exception{
_currentindex = (int) (_currentindex-1);
if (_currentindex==_minindex) { 
mostCurrent._btn_prev.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_prev.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_currentindex==_maxindex) { 
mostCurrent._btn_next.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_next.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_update_buttonbackgrounds();
_showcontentimage(_currentindex);
return "";
}

// Calls setLocale on this activity through reflection.
public static String  _applylocaleviajava() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("setLocale",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}

/**
 * Each of the three shape subs points javahelper at this activity's context, calls the public
 * Bitmap method of the same name below by reflection, and wraps the result; the input is drawn
 * scaled into a 300 × 300 bitmap.
 */
public static CanvasWrapper.BitmapWrapper  _getbubblebitmap(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
mostCurrent._javahelper.InitializeContext(processBA);
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) mostCurrent._javahelper.RunMethod("getBubbleBitmap",new Object[]{(Object)(_bmp.getObject())}));
}

public static CanvasWrapper.BitmapWrapper  _gethexagonshape(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
mostCurrent._javahelper.InitializeContext(processBA);
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) mostCurrent._javahelper.RunMethod("getHexagonShape",new Object[]{(Object)(_bmp.getObject())}));
}

public static CanvasWrapper.BitmapWrapper  _getroundbitmap(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
mostCurrent._javahelper.InitializeContext(processBA);
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) mostCurrent._javahelper.RunMethod("getRoundBitmap",new Object[]{(Object)(_bmp.getObject())}));
}

/**
 * Empty target for the mobileads_ready event awaited by activity_create.
 */
public static void  _mobileads_ready() throws Exception{
}
/**
 * Empty target for the contextmenuclick_event awaited by the context menu routine.
 */
public static void  _contextmenuclick_event(String _itemtext,Object[] _args) throws Exception{
}
/**
 * Raised from onActionModeStarted with the action mode and the focused view.
 */
public static void  _contextmenu_create(final anywheresoftware.b4j.object.JavaObject _actionmode,final anywheresoftware.b4a.objects.ConcreteViewWrapper _focusedview) throws Exception{
ResumableSub_ContextMenu_Create rsub = new ResumableSub_ContextMenu_Create(null,_actionmode,_focusedview);
rsub.resume(processBA, null);
}
/**
 * Restyles every item title of the action mode's menu in the normal typeface, routes clicks to one
 * contextmenuclick event, waits for a click, then finishes the action mode.
 */
public static class ResumableSub_ContextMenu_Create extends BA.ResumableSub {
public ResumableSub_ContextMenu_Create(com.valretec.wodoaa.content parent,anywheresoftware.b4j.object.JavaObject _actionmode,anywheresoftware.b4a.objects.ConcreteViewWrapper _focusedview) {
this.parent = parent;
this._actionmode = _actionmode;
this._focusedview = _focusedview;
}
com.valretec.wodoaa.content parent;
anywheresoftware.b4j.object.JavaObject _actionmode;
anywheresoftware.b4a.objects.ConcreteViewWrapper _focusedview;
int _size = 0;
anywheresoftware.b4j.object.JavaObject _mnu = null;
int _i = 0;
anywheresoftware.b4j.object.JavaObject _mnuitem = null;
String _title = "";
String _methodname = "";
Object[] _args = null;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_size = (int) (0);
_mnu = new anywheresoftware.b4j.object.JavaObject();
_mnu = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _actionmode.RunMethod("getMenu",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_size = (int)(BA.ObjectToNumber(_mnu.RunMethod("size",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

// A For loop from 0 to size − 1 with step 1; steps 5 and 6 test and advance it, so an empty menu
// skips the body entirely.
case 1:
this.state = 4;
step4 = 1;
limit4 = (int) (_size-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 5:
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
this.state = 6;
_mnuitem = new anywheresoftware.b4j.object.JavaObject();
// Each item's title is rebuilt through starter's shared text builder and set back, and its click
// listener raises contextmenuclick.
_mnuitem = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mnu.RunMethod("getItem",new Object[]{(Object)(_i)}));
_size = 0;
_title = "";
_title = BA.ObjectToString(_mnuitem.RunMethod("getTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._starter._textbuilder.Initialize().Typeface(mostCurrent._starter._normaltypeface.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll();
_mnuitem.RunMethodJO("setTitle",new Object[]{(Object)(mostCurrent._starter._textbuilder.getObject())});
_mnuitem.RunMethod("setOnMenuItemClickListener", new Object[]{new JavaObject().CreateEvent(processBA, "android.view.MenuItem$OnMenuItemClickListener", "contextmenuclick", false)});
if (true) break;

case 4:
this.state = -1;
// After the loop the routine suspends until a context menu click; result[0] is the listener
// method's name and result[1] its arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("contextmenuclick_event", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = -1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The action mode is closed after any item click.
_actionmode.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

            }
        }
    }
}

/**
 * Runs before each activity_create through the globals event. Because every wrapper is recreated
 * here, an instance never reuses views from the one before it. The ratio constants are set here
 * too.
 */
public static String  _globals() throws Exception{
mostCurrent._javahelper = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._contentscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._introbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._logobackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._menubackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._soundicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._numberbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._slashbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._numberbackgroundmax = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd_content = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd_next = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd_prev = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd_play = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd_autoplay = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._xmllayout = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._intro_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._intro_sound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._intro_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._im_content = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_next = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_prev = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_play = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_autoplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._numberimage1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._slashimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._numberimage2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_sound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_next = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_prev = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_play = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_autoplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intro_logo_scale = 3.21;
_intro_im_scale = 1.684729064039409;
_content_scale = 1.352380952380952;
_nb_scale = 1.818181818181818;
_slas_scale = 0.6060606060606061;
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Closes this screen and applies a fade transition; it is reached from the menu icon, from its
 * overlay and from the back key.
 */
public static String  _intro_menu_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._myfunctions.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
return "";
}
/**
 * Toggles the sound setting through saveSettings, keeping autoplay. The branch below reads
 * starter's flag again after saving rather than reusing the value tested above: sound on loads and
 * plays the current track and enables play and autoplay; sound off stops playback only if
 * something is playing and disables both.
 */
public static String  _intro_sound_click() throws Exception{
if (mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._global.saveSettings(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._starter._autoplay);
 }else if(mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global.saveSettings(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._starter._autoplay);
 };
if (mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_tracklist.Get(_currentindex))+".mp3");
mostCurrent._mediaplayer.Play();
_update_playicon();
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound1"));
mostCurrent._btn_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_autoplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Stop();
_update_playicon();
 };
mostCurrent._soundicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("sound2"));
mostCurrent._btn_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_autoplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The overlay tints follow the new enabled states, then the sound icon is swapped.
_update_buttonbackgrounds();
mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent._soundicon.getObject()));
return "";
}
/**
 * Re-lays out the control buttons and their overlays, then refits the current image to the scroll
 * area's new size. It runs after the banner appears or fails, because
 * the scroll height changes then.
 */
public static String  _layoutbuttons() throws Exception{
// Uses the same geometry as steps 18 to 22 of activity_create, but SetLayout moves the views that
// are already added instead of adding them again.
if (mostCurrent._contentscroll.getWidth()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*5) { 
double _space = mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
double _gap = _space/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
double _sz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
mostCurrent._btn_next.SetLayout((int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_next.SetLayout((int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_play.SetLayout((int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_play.SetLayout((int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_autoplay.SetLayout((int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_autoplay.SetLayout((int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_prev.SetLayout((int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_prev.SetLayout((int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
 }else {
double _space = mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
double _sz = _space/(double)5;
double _gap = _sz/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
mostCurrent._btn_next.SetLayout((int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_next.SetLayout((int) (_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_play.SetLayout((int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_play.SetLayout((int) (mostCurrent._btn_next.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_autoplay.SetLayout((int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_autoplay.SetLayout((int) (mostCurrent._btn_play.getLeft()+mostCurrent._btn_play.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._btn_prev.SetLayout((int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
mostCurrent._pnl_prev.SetLayout((int) (mostCurrent._btn_autoplay.getLeft()+mostCurrent._btn_next.getWidth()+_gap),(int) (mostCurrent._contentscroll.getHeight()-_sz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_sz),(int) (_sz));
 };
// The current image is refit the same way as in _showcontentimage but moved in place, so playback
// is not restarted.
double _newwidth = 0;
double _newheight = 0;
_newwidth = mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_newheight = mostCurrent._contentscroll.getHeight()-mostCurrent._btn_next.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
mostCurrent._bd_content = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable(BA.ObjectToString(_tracklist.Get(_currentindex))));
// _content_scale is height over width. With 300 × 500 of free space, 500 / 300 = 1.67 > 1.352, so
// the image is 300 wide and 405 high at top (500 − 405) / 2 = 47. With 300 × 300, 1 < 1.352, so it
// is 300 high and 300 / 1.352 = 221 wide at left 39. Equal ratios fill the space.
if (_newheight/(double)_newwidth>_content_scale) { 
mostCurrent._im_content.setWidth((int) (_newwidth));
mostCurrent._im_content.setHeight((int) (mostCurrent._im_content.getWidth()*_content_scale));
 }else if(_newheight/(double)_newwidth<_content_scale) { 
mostCurrent._im_content.setHeight((int) (_newheight));
mostCurrent._im_content.setWidth((int) (mostCurrent._im_content.getHeight()/_content_scale));
 }else if(_newheight/(double)_newwidth==_content_scale) { 
mostCurrent._im_content.setHeight((int) (_newheight));
mostCurrent._im_content.setWidth((int) (_newwidth));
 };
mostCurrent._im_content.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._im_content.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_content.getObject()));
mostCurrent._im_content.SetLayout((int) ((_newwidth-mostCurrent._im_content.getWidth())/(double)2),(int) ((_newheight-mostCurrent._im_content.getHeight())/(double)2),mostCurrent._im_content.getWidth(),mostCurrent._im_content.getHeight());
return "";
}
/**
 * Runs when the media player finishes a track (event prefix mp) and from _btn_autoplay_click. With
 * autoplay on and items left, it goes through _pnl_next_click, which advances only while btn_next
 * is enabled, and then shows the current item again. At the last item only the play icon is
 * updated. With autoplay off it does nothing.
 */
public static String  _mp_complete() throws Exception{
if (mostCurrent._starter._autoplay) { 
if (_currentindex<_maxindex) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"pnl_Next_Click");
_showcontentimage(_currentindex);
 }else {
_update_playicon();
 };
 };
return "";
}
/**
 * The overlays forward taps to the control beneath them: next and prev forward only while that
 * control is enabled, the others in every case.
 */
public static String  _pnl_autoplay_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"btn_AutoPlay_Click");
return "";
}
public static String  _pnl_menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"intro_menu_Click");
return "";
}
public static String  _pnl_next_click() throws Exception{
if (mostCurrent._btn_next.getEnabled()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"btn_Next_Click");};
return "";
}
public static String  _pnl_play_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"btn_Play_Click");
return "";
}
public static String  _pnl_prev_click() throws Exception{
if (mostCurrent._btn_prev.getEnabled()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"btn_Prev_Click");};
return "";
}
public static String  _pnl_sound_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"intro_sound_Click");
return "";
}
/**
 * Process globals, reset when the process starts; these values outlast any single activity
 * instance.
 */
public static String  _process_globals() throws Exception{
_pendingtext = "";
_imagekey = "";
_minindex = 0;
_currentindex = 0;
_maxindex = 0;
_tracklist = new anywheresoftware.b4a.objects.collections.List();
_tmr_playing = new anywheresoftware.b4a.objects.Timer();
_adtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Every 100 ms, holds a bright-screen wake lock while audio plays and releases it otherwise.
 */
public static String  _tmr_playing_tick() throws Exception{
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._phonewakestate.ReleaseKeepAlive();
 };
return "";
}
/**
 * Reloads the banner every 30 seconds once adtimer has been enabled.
 */
public static String  _tmrad_tick() throws Exception{
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.LoadAd();};
return "";
}
/**
 * Gives each pnl_ overlay a state list with 100 dp rounded corners and no border: pressed shows
 * black at alpha 100 of 255, enabled is fully transparent. When the control beneath is disabled,
 * both states become white at alpha 150, veiling it. Pressed is added before enabled because the
 * first matching state wins and a pressed view is also enabled.
 */
public static String  _update_buttonbackgrounds() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _off = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _on = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_off = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_on = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// The menu and sound overlays get the active tint in every case, since this file never disables
// their controls.
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_menu.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_sound.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
// Next, play, autoplay and prev take their tint from their control's current enabled state, so
// this sub has to run after every enable change.
if (mostCurrent._btn_next.getEnabled()) { 
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_next.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_next.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
if (mostCurrent._btn_play.getEnabled()) { 
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_play.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_play.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
if (mostCurrent._btn_autoplay.getEnabled()) { 
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_autoplay.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_autoplay.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
if (mostCurrent._btn_prev.getEnabled()) { 
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_prev.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
_off.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_on.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_on.getObject()));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_off.getObject()));
mostCurrent._pnl_prev.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
return "";
}
/**
 * Shows stop while the media player is playing and play otherwise; it is called after each start
 * or stop.
 */
public static String  _update_playicon() throws Exception{
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._bd_play = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("stop"));
 }else {
mostCurrent._bd_play = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("play"));
 };
mostCurrent._btn_play.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_play.getObject()));
return "";
}
/**
 * Shows item _index: sets the counter's current digit to the drawable "n" + index, takes the
 * content image out of its parent and adds it back fitted to the scroll area, then plays the track
 * if sound is on.
 */
public static String  _showcontentimage(int _index) throws Exception{
double _newwidth = 0;
double _newheight = 0;
mostCurrent._numberbackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable("n"+BA.NumberToString(_index)));
mostCurrent._numberimage1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._numberbackground.getObject()));
// The view has to be removed first, because Android throws if a view that already has a parent is
// added again.
mostCurrent._im_content.RemoveView();
// The free space is the scroll width minus 10 dp by the scroll height minus the button height and
// 20 dp, so the image stays above the control row; it is then fitted by the same ratio rules as in
// _layoutbuttons.
_newwidth = mostCurrent._contentscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_newheight = mostCurrent._contentscroll.getHeight()-mostCurrent._btn_next.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
mostCurrent._bd_content = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) mostCurrent._xmllayout.GetDrawable(BA.ObjectToString(_tracklist.Get(_index))));
if (_newheight/(double)_newwidth>_content_scale) { 
mostCurrent._im_content.setWidth((int) (_newwidth));
mostCurrent._im_content.setHeight((int) (mostCurrent._im_content.getWidth()*_content_scale));
 }else if(_newheight/(double)_newwidth<_content_scale) { 
mostCurrent._im_content.setHeight((int) (_newheight));
mostCurrent._im_content.setWidth((int) (mostCurrent._im_content.getHeight()/_content_scale));
 }else if(_newheight/(double)_newwidth==_content_scale) { 
mostCurrent._im_content.setHeight((int) (_newheight));
mostCurrent._im_content.setWidth((int) (_newwidth));
 };
mostCurrent._im_content.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._im_content.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd_content.getObject()));
// The image is centred in the free space using the fitted size.
mostCurrent._contentscroll.getPanel().AddView((android.view.View)(mostCurrent._im_content.getObject()),(int) ((_newwidth-mostCurrent._im_content.getWidth())/(double)2),(int) ((_newheight-mostCurrent._im_content.getHeight())/(double)2),mostCurrent._im_content.getWidth(),mostCurrent._im_content.getHeight());
if (mostCurrent._starter._soundactive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_tracklist.Get(_index))+".mp3");
mostCurrent._mediaplayer.Play();
_update_playicon();
 };
return "";
}

	/**
	 * Polls every 5 ms until the root layout has a width, pins the layout params to the measured
	 * size, and calls afterFirstLayout once; the static flag makes later or duplicate posts return
	 * at once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
            // A width of zero means the first layout pass has not happened yet.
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
/**
 * Each started action mode raises contextmenu_create with the mode and the focused view before the
 * default handling runs.
 */
@Override
public void onActionModeStarted(android.view.ActionMode mode) {
processBA.raiseEvent(this, "contextmenu_create", AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mode),AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getCurrentFocus()));super.onActionModeStarted(mode);
}
@Override
public void onActionModeFinished(android.view.ActionMode mode) {
super.onActionModeFinished(mode);
}

 /**
  * Selection end minus start: for text selected from index 2 to 5 it is 3, and with no selection
  * both calls return -1, giving 0.
  */
 public static int getSelectionLength(android.widget.EditText textView) {
              return android.text.Selection.getSelectionEnd(textView.getText()) - android.text.Selection.getSelectionStart(textView.getText());
            }
/**
 * Forces Arabic as the default locale and sets the layout direction from it, then pushes the
 * configuration into this activity's resources and the base context's resources. Activity_create
 * calls it through reflection before any view is created.
 */
public void setLocale() {
        Locale locale = new Locale("ar"); // "ar" for Arabic
        Locale.setDefault(locale);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // Set the locale and update layout direction
        config.locale = locale;
        config.setLayoutDirection(locale);

        // Update the configuration
        resources.updateConfiguration(config, displayMetrics);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

/**
 * Clips a 300 × 300 bitmap to a flat-topped hexagon with radius h / 2 = 150 (integer division
 * before the float). Its half-height 150 × √3 / 2 ≈ 129.9 gives the vertices (0, 129.9), (75, 0),
 * (225, 0), (300, 129.9), (225, 259.8) and (75, 259.8), so the bottom 40 rows stay transparent.
 */
public Bitmap getHexagonShape(Bitmap img) {
    int w = 300;
    int h = 300;

    Bitmap hexagonBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(hexagonBitmap);

    Path path = new Path();
    float radius = h / 2;

    path.moveTo(0, (float) (radius * Math.sqrt(3) / 2));
    path.rLineTo(radius / 2, -(float) (radius * Math.sqrt(3) / 2));
    path.rLineTo(radius, 0);
    path.rLineTo(radius / 2, (float) (radius * Math.sqrt(3) / 2));
    path.rLineTo(-radius / 2, (float) (radius * Math.sqrt(3) / 2));
    path.rLineTo(-radius, 0);
    path.rLineTo(-radius / 2, -(float) (radius * Math.sqrt(3) / 2));

    c.clipPath(path);
    // The whole source is stretched to 300 × 300 whatever its aspect, and only the part inside the
    // clip path is drawn onto the transparent ARGB_8888 bitmap.
    c.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(0, 0, w, h), null);

    return hexagonBitmap;
}


/**
 * Clips to a circle of radius 150 centred at (149.5, 149.5); the stretched source fills the square
 * and the corners stay transparent.
 */
public static Bitmap getRoundBitmap(Bitmap img) {
    int w = 300;
    int h = 300;

    Bitmap circleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(circleBitmap);

    Path path = new Path();

    Path.Direction drawing_direction = Path.Direction.CCW;
    float center_x = (w - 1) /2f;
    float center_y = (h - 1) /2f;
    float radius = Math.min(w, h) / 2f;
    path.addCircle(center_x, center_y, radius, drawing_direction);

    c.clipPath(path);
    c.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(0, 0, w, h), null);

    return circleBitmap;
}


/**
 * Clips to a triangle with its apex at (150, 0) and its base from (0, 300) to (300, 300).
 */
public Bitmap getTriangleShape(Bitmap img) {
    int w = 300;
    int h = 300;

    Bitmap triangleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(triangleBitmap);

    Path path = new Path();
    path.moveTo(w / 2f, 0);  // Top vertex
    path.lineTo(w, h);      // Right vertex


    path.lineTo(0, h);      // Left vertex
   path.lineTo(w / 2f, 0);  // Top vertex

    c.clipPath(path);
    c.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(0, 0, w, h), null);

    return triangleBitmap;
}

/**
 * Clips to three quarters of a circle with a square top-right corner. The first contour is the
 * corner triangle (150, 0), (300, 0), (300, 150). The arc starts at 0 degrees (right middle) and
 * sweeps 270 degrees clockwise to the top middle; when filled, it closes with a chord back to
 * (300, 150), which meets the triangle.
 */
public static Bitmap getBubbleBitmap(Bitmap img) {
    int w = 300;
    int h = 300;

    Bitmap shapeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(shapeBitmap);

    Path path = new Path();
    path.moveTo(w / 2f, 0);
    path.lineTo(w, 0);
    path.lineTo(w, w / 2);

    RectF boundsRect = new RectF();
    boundsRect.set(0, 0, w, h);
    path.addArc(boundsRect, 0, 270f);
    c.clipPath(path);
    c.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(0, 0, w, h), null);

    return shapeBitmap;
}        
}
