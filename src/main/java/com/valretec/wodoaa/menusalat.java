/*
 * Drives a menu screen with five image buttons, a sound toggle, a back icon, a logo and a bottom
 * banner ad, all built in code on one panel that fills the activity. Creation runs as a resumable
 * state machine. It loads drawables and sizes the logo from the screen width. It then places the
 * buttons either full width or centred, depending on the scroll view height, and finally waits for
 * the ads wrapper to report ready before it configures and loads the banner. Each button handler
 * fills the shared track list and index bounds on the content module, then starts that activity.
 * The banner callbacks resize the scroll view around the banner and lay the buttons out again. The
 * rest is runtime plumbing: it keeps the one live instance in mostCurrent, defers creation until
 * the root layout has a width, and forwards lifecycle, key, menu and permission callbacks as named
 * events through processBA.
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
 * Static handlers below reach every view through mostCurrent, not through this, so they work only
 * while an instance is current; B4AActivity lets the runtime add menu items to this instance.
 */
public class menusalat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; any static
	 * handler that runs while it is null throws NullPointerException on its first field access.
	 */
	public static menusalat mostCurrent;
	/**
	 * Reset to false in every onCreate, so WaitForLayout runs afterFirstLayout at most once per
	 * created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; its first nonzero width is the signal that views can be
	 * sized from the activity dimensions.
	 */
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances; all events,
	 * hooks and the paused flag go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it is null until then, and onResume uses
	 * that to skip the resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; when it is still null, onCreateOptionsMenu returns false and
     * no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False, so onCreate requests FEATURE_NO_TITLE before setContentView, which is the only order
	 * the window accepts.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so at most one of these screens is kept.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means it has not been looked up yet,
     * and onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Picks the sound icon again on every resume, so a change to _soundactive made on another screen
 * shows here: sound1 when the flag is true, sound2 when false.
 */
public static String  _activity_resume() throws Exception{
		if (mostCurrent.starterModule._soundactive) {
			mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound1")));
		}
		else {
			mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound2")));
		}
		mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent.soundIcon.getObject()));

		return "";
	}
	/**
	 * Back runs the same path as the back icon, which finishes with a fade. Returning false tells
	 * HandleKeyDelayed.runDirectly that the key was not consumed, so for Back it also calls
	 * finish(), and other keys fall through to the default handling.
	 */
	public static boolean  _activity_keypress(int _keycode) throws Exception{
		if (_keycode == KeyCodes.KEYCODE_BACK) {
			_intro_menu_click();
		}
		return false;
	}
	/**
	 * Leaves a marker on the menu module only when the screen is being closed; a pause for
	 * rotation or for another activity leaves _pendingaction as it was.
	 */
	public static String  _activity_pause(boolean _userclosed) throws Exception{
		if (_userclosed) {
			mostCurrent.menuModule._pendingaction = "return";
		}
		return "";
	}
	/**
	 * Without a banner the scroll view takes all the height under the logo minus a 10dip margin,
	 * e.g. 1920 - 0 - 320 - 10 = 1590 px at density 1. The banner is hidden and the buttons are
	 * laid out again, and the timer is switched on so tmrAd retries loading every 30 s.
	 */
	public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
		adTimer.setEnabled(true);
		mostCurrent.scrollView.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-Common.DipToCurrent(10)));
		// The inner panel is kept exactly as tall as the scroll view, so the content does not
		// scroll and _layoutbuttons fits all five buttons into this height.
		mostCurrent.scrollView.getPanel().setHeight(mostCurrent.scrollView.getHeight());
		mostCurrent.scrollView.setWidth((int) (mostCurrent._activity.getWidth()));
		// SetLayout moves the view to sit directly under the logo at the new size; the earlier
		// setters change size but not position.
		mostCurrent.scrollView.SetLayout((int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()),(int) (mostCurrent.scrollView.getWidth()),(int) (mostCurrent.scrollView.getHeight()));
		mostCurrent.bannerAd.setVisible(false);
		// _layoutbuttons reads the new scroll view height, so it must run after the resize above
		// and not before it.
		_layoutbuttons();

		return "";
	}
	/**
	 * Same as the failure path, but it also subtracts the adaptive banner height and shows the
	 * banner, e.g. 1920 - 320 - 10 - 100 = 1490 px for a 100 px banner. Enabling the timer makes
	 * tmrAd reload the banner every 30 s.
	 */
	public static String  _bannerad_receivead() throws Exception{
adTimer.setEnabled(true);
Map _adaptivesize = new Map();
// The helper returns a map; this file reads its width, height and native entries, and only height
// matters here.
_adaptivesize = mostCurrent.myFunctionsModule.getAdaptiveBannerSize(mostCurrent.activityBA);
mostCurrent.scrollView.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()-Common.DipToCurrent(10)-BA.ObjectToNumber(_adaptivesize.Get("height"))));
mostCurrent.scrollView.getPanel().setHeight(mostCurrent.scrollView.getHeight());
mostCurrent.scrollView.setWidth((int) (mostCurrent._activity.getWidth()));
mostCurrent.scrollView.SetLayout((int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()),(int) (mostCurrent.scrollView.getWidth()),(int) (mostCurrent.scrollView.getHeight()));
mostCurrent.bannerAd.setVisible(true);
_layoutbuttons();

return "";
	}
	/**
	 * The five button handlers share one shape. Each clears the content module's track list, adds
	 * an ordered key array, sets the image key, and sets an index window starting at 0. It then
	 * starts the content activity with a fade. Keys repeat inside the array, so _maxindex follows
	 * the array length and not the number of distinct keys.
	 */
	public static String  _bt1_click() throws Exception{
		// Initialize replaces any list left from a previous selection, so AddAll starts from
		// empty.
		mostCurrent.contentModule._tracklist.Initialize();
		mostCurrent.contentModule._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("sa1"),(Object)("r1"),(Object)("r2"),(Object)("r3"),(Object)("r4"),(Object)("r5j"),(Object)("r6j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr2j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha3"),(Object)("taslim")}));
		mostCurrent.contentModule._imagekey="tits1";
		mostCurrent.contentModule._minindex=0;
		mostCurrent.contentModule._currentindex=0;
		// Must be the last index of the array above: 20 keys give 19. Change it whenever keys are
		// added or removed.
		mostCurrent.contentModule._maxindex=19;
		// StartActivity is given the content module's class object; the transition is requested
		// right after the start.
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contentModule.getObject()));
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * 33 keys, so _maxindex is 32; the sequence differs from bt1 in its first key, its s-suffixed
	 * keys and its extra blocks.
	 */
	public static String  _bt2_click() throws Exception{
		mostCurrent.contentModule._tracklist.Initialize();
		mostCurrent.contentModule._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("sa2"),(Object)("r1"),(Object)("r2"),(Object)("r3"),(Object)("r4"),(Object)("r5s"),(Object)("r6s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr2s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha1"),(Object)("swr3s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr4s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha2"),(Object)("taslim")}));
		mostCurrent.contentModule._imagekey="tits2";
		mostCurrent.contentModule._minindex=0;
		mostCurrent.contentModule._currentindex=0;
		mostCurrent.contentModule._maxindex=32;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contentModule.getObject()));
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * Same key sequence as bt2 apart from the first key and the image key; 33 keys, last index 32.
	 */
	public static String  _bt3_click() throws Exception{
		mostCurrent.contentModule._tracklist.Initialize();
		mostCurrent.contentModule._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("sa3"),(Object)("r1"),(Object)("r2"),(Object)("r3"),(Object)("r4"),(Object)("r5s"),(Object)("r6s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr2s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha1"),(Object)("swr3s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr4s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha2"),(Object)("taslim")}));
		mostCurrent.contentModule._imagekey="tits3";
		mostCurrent.contentModule._minindex=0;
		mostCurrent.contentModule._currentindex=0;
		mostCurrent.contentModule._maxindex=32;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contentModule.getObject()));
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * 27 keys, so _maxindex is 26.
	 */
	public static String  _bt4_click() throws Exception{
		mostCurrent.contentModule._tracklist.Initialize();
		mostCurrent.contentModule._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("sa4"),(Object)("r1"),(Object)("r2"),(Object)("r3"),(Object)("r4"),(Object)("r5j"),(Object)("r6j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr2j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha1"),(Object)("swr3s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha2"),(Object)("taslim")}));
		mostCurrent.contentModule._imagekey="tits4";
		mostCurrent.contentModule._minindex=0;
		mostCurrent.contentModule._currentindex=0;
		mostCurrent.contentModule._maxindex=26;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contentModule.getObject()));
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * 33 keys with the same block layout as bt2, so _maxindex is 32.
	 */
	public static String  _bt5_click() throws Exception{
		mostCurrent.contentModule._tracklist.Initialize();
		mostCurrent.contentModule._tracklist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("sa5"),(Object)("r1"),(Object)("r2"),(Object)("r3"),(Object)("r4"),(Object)("r5j"),(Object)("r6j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr2j"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha1"),(Object)("swr3s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("swr4s"),(Object)("r7"),(Object)("r8"),(Object)("r9"),(Object)("r10"),(Object)("r11"),(Object)("tasha2"),(Object)("taslim")}));
		mostCurrent.contentModule._imagekey="tits5";
		mostCurrent.contentModule._minindex=0;
		mostCurrent.contentModule._currentindex=0;
		mostCurrent.contentModule._maxindex=32;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contentModule.getObject()));
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * Empty; clicks on the styled context-menu items are taken by the WaitFor in
	 * ResumableSub_ContextMenu_Create, which receives the method name and arguments itself.
	 */
	public static void  _contextmenuclick_event(String _methodname,Object[] _args) throws Exception{
	}
	/**
	 * Raised through initializeGlobals each time afterFirstLayout runs, so every new instance gets
	 * fresh, uninitialised wrapper objects before Activity_Create initialises and places them.
	 */
	public static String  _globals() throws Exception{
		mostCurrent.javaHelper = new JavaObject();
		mostCurrent.appCompat = new AppCompatBase();
		mostCurrent.mainPanel = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent.scrollView = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		mostCurrent.introBackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.logoBackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.menuBackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.soundIcon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.salat1Drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.salat2Drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.salat3Drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.salat4Drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.salat5Drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		mostCurrent.layoutBuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
		mostCurrent._intro_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent._pnl_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent._intro_sound = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent._pnl_sound = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent._intro_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent.button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent.button2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent.button3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent.button4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		mostCurrent.button5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
		// Both values are width-to-height ratios: the logo height is its width divided by
		// _intro_logo_scale, and a button height is its width divided by _bt_scale.
		_intro_logo_scale = 1.684729064039409;
		_bt_scale = 3.602649006622517;
		mostCurrent.bannerAd = new AdViewWrapper();
		return "";
	}
	/**
	 * Shared by the back icon, its overlay panel and the Back key.
	 */
	public static String  _intro_menu_click() throws Exception{
		mostCurrent._activity.Finish();
		mostCurrent.myFunctionsModule.setActivityTransition(mostCurrent.activityBA,"fade_in","fade_out");
		return "";
	}
	/**
	 * Saves the inverted sound flag together with the current autoplay value. The icon is then
	 * picked from _soundactive after the save, so it shows whatever value saveSettings leaves in
	 * that field.
	 */
	public static String  _intro_sound_click() throws Exception{
		if (mostCurrent.starterModule._soundactive) {
			mostCurrent.globalModule.saveSettings(mostCurrent.activityBA,false,mostCurrent.starterModule._autoplay);
		}
		else if(mostCurrent.starterModule._soundactive == false) {
			mostCurrent.globalModule.saveSettings(mostCurrent.activityBA,true,mostCurrent.starterModule._autoplay);
		}
		if (mostCurrent.starterModule._soundactive) {
			mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound1")));
		}
		else {
			mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound2")));
		}
		mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent.soundIcon.getObject()));
		return "";
	}
	/**
	 * The transparent overlay panel lies over the back icon with the same bounds and takes the
	 * tap; CallSubNew forwards it by name to the icon's click sub.
	 */
	public static String  _pnl_menu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"intro_menu_Click");
return "";
	}
	/**
	 * Forwards the overlay tap to the sound icon's click sub, so both views toggle the sound the
	 * same way.
	 */
	public static String  _pnl_sound_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"intro_sound_Click");
return "";
	}
	/**
	 * Creates the process-wide timer object; it gets its tick event and 30 s interval only at the
	 * end of Activity_Create.
	 */
	public static String  _process_globals() throws Exception{
		adTimer = new anywheresoftware.b4a.objects.Timer();
		return "";
	}
	/**
	 * Runs creation as a resumable sub, so the wait for the ads wrapper can suspend it without
	 * blocking the UI thread; resume starts at state 0 and returns at the WaitFor.
	 */
	public static void  _activity_create(boolean _firsttime) throws Exception{
		ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
		rsub.resume(processBA, null);
	}
/**
 * State machine: state selects the next block, break loops back to the switch, return suspends,
 * and -1 ends the run.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.valretec.wodoaa.menusalat parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.valretec.wodoaa.menusalat parent;
boolean _firsttime;
/**
 * Locals are kept as fields so they survive the suspension at WaitFor; _adaptivesize is read again
 * in state 12 to place the banner.
 */
Map _adaptivesize = null;
double _space = 0.0;
double _gap = 0.0;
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

// Theme colours, RTL direction and locale are applied before any view is created. The views are
// then initialised with the event prefixes (bt1, intro_menu, pnl_sound, ...) that link their
// clicks to the _..._click subs above.
case 0:
this.state = 1;
		mostCurrent.myFunctionsModule.setStatusAndNavBarColor(mostCurrent.activityBA,mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
		mostCurrent.myFunctionsModule.setRtlLayoutForActivity(mostCurrent.activityBA);
		applyLocaleViaJava();
		_adaptivesize = new Map();
		_adaptivesize = mostCurrent.myFunctionsModule.getAdaptiveBannerSize(mostCurrent.activityBA);
		// The banner is created at the adaptive native size here, and is added to the panel
		// bottom-centre only in state 12.
		mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",_adaptivesize.Get("native"));
		mostCurrent._activity.setColor(Colors.White);
		mostCurrent.mainPanel.Initialize(mostCurrent.activityBA,"pnlMain");
		mostCurrent._pnl_menu.Initialize(mostCurrent.activityBA,"pnl_menu");
		mostCurrent._pnl_sound.Initialize(mostCurrent.activityBA,"pnl_sound");
		// The scroll view's inner panel starts at the activity height and is cut to the visible
		// height in state 6.
		mostCurrent.scrollView.Initialize(mostCurrent.activityBA,mostCurrent._activity.getHeight());
		mostCurrent._intro_logo.Initialize(mostCurrent.activityBA,"intro_logo");
		mostCurrent._intro_menu.Initialize(mostCurrent.activityBA,"intro_menu");
		mostCurrent._intro_sound.Initialize(mostCurrent.activityBA,"intro_sound");
		mostCurrent.button1.Initialize(mostCurrent.activityBA,"bt1");
		mostCurrent.button2.Initialize(mostCurrent.activityBA,"bt2");
		mostCurrent.button3.Initialize(mostCurrent.activityBA,"bt3");
		mostCurrent.button4.Initialize(mostCurrent.activityBA,"bt4");
		mostCurrent.button5.Initialize(mostCurrent.activityBA,"bt5");
		// Each drawable is looked up by resource name through XmlLayoutBuilder and wrapped, so it
		// can be set as a view background.
		mostCurrent.introBackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("intro_bg_2")));
		mostCurrent.logoBackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("tit2")));
		mostCurrent.menuBackground = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("backbutton")));
		mostCurrent.salat1Drawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("salat1")));
		mostCurrent.salat2Drawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("salat2")));
		mostCurrent.salat3Drawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("salat3")));
		mostCurrent.salat4Drawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("salat4")));
		mostCurrent.salat5Drawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("salat5")));
		mostCurrent.button1.setBackground((android.graphics.drawable.Drawable)(mostCurrent.salat1Drawable.getObject()));
		mostCurrent.button2.setBackground((android.graphics.drawable.Drawable)(mostCurrent.salat2Drawable.getObject()));
		mostCurrent.button3.setBackground((android.graphics.drawable.Drawable)(mostCurrent.salat3Drawable.getObject()));
		mostCurrent.button4.setBackground((android.graphics.drawable.Drawable)(mostCurrent.salat4Drawable.getObject()));
		mostCurrent.button5.setBackground((android.graphics.drawable.Drawable)(mostCurrent.salat5Drawable.getObject()));
break;

// Branches on the sound flag: state 3 loads sound1 and state 5 loads sound2, and both continue at
// state 6.
case 1:
this.state = 6;
if (mostCurrent.starterModule._soundactive) {
this.state = 3;
break;
}
this.state = 5;
break;

case 3:
this.state = 6;
		mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound1")));
break;

case 5:
this.state = 6;
		mostCurrent.soundIcon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent.layoutBuilder.GetDrawable("sound2")));
break;

case 6:
this.state = 7;
		mostCurrent.mainPanel.setBackground((android.graphics.drawable.Drawable)(mostCurrent.introBackground.getObject()));
		mostCurrent._intro_logo.setBackground((android.graphics.drawable.Drawable)(mostCurrent.logoBackground.getObject()));
		mostCurrent._intro_menu.setBackground((android.graphics.drawable.Drawable)(mostCurrent.menuBackground.getObject()));
		mostCurrent._intro_sound.setBackground((android.graphics.drawable.Drawable)(mostCurrent.soundIcon.getObject()));
		// The logo takes half the screen width and keeps its ratio: width 1080 gives 540 wide and
		// 540 / 1.6847 = 320.5, cut to 320 high.
		mostCurrent._intro_logo.setWidth((int) (mostCurrent._activity.getWidth()/(double)2));
		mostCurrent._intro_logo.setHeight((int) (mostCurrent._intro_logo.getWidth()/(double)_intro_logo_scale));
		// Each overlay panel is added after its icon with the same 50dip box at a 10dip margin, so
		// it lies on top and receives the touches.
		mostCurrent.mainPanel.AddView(mostCurrent._intro_sound.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(50),Common.DipToCurrent(50));
		mostCurrent.mainPanel.AddView(mostCurrent._pnl_sound.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(50),Common.DipToCurrent(50));
		// Centred at the top, e.g. x = (1080 - 540) / 2 = 270, y = 0.
		mostCurrent.mainPanel.AddView(mostCurrent._intro_logo.getObject(),(int) ((mostCurrent._activity.getWidth()-mostCurrent._intro_logo.getWidth())/(double)2),(int) (0),(int) (mostCurrent._intro_logo.getWidth()),(int) (mostCurrent._intro_logo.getHeight()));
		mostCurrent.mainPanel.AddView(mostCurrent._intro_menu.getObject(),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(60)),Common.DipToCurrent(10),Common.DipToCurrent(50),Common.DipToCurrent(50));
		mostCurrent.mainPanel.AddView(mostCurrent._pnl_menu.getObject(),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(60)),Common.DipToCurrent(10),Common.DipToCurrent(50),Common.DipToCurrent(50));
		// The scroll view takes all that is left under the logo: 1920 - 0 - 320 = 1600 px in the
		// running example.
		mostCurrent.scrollView.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._intro_logo.getTop()-mostCurrent._intro_logo.getHeight()));
		mostCurrent.scrollView.getPanel().setHeight(mostCurrent.scrollView.getHeight());
break;

case 7:
this.state = 12;
		// wide layout when five full-width buttons plus margins fit into the scroll view
		if (mostCurrent.scrollView.getHeight()>((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale+Common.DipToCurrent(10))*5.0) {
this.state = 9;
break;
		}
this.state = 11;
break;

case 9:
this.state = 12;
			// _space is the height left over after five buttons, split into six equal gaps, one
			// above each button and one below the last: 1600 - 5 * 294.2 = 128.8, so each gap is
			// 21.5 px.
			_space = mostCurrent.scrollView.getHeight()-(mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale*5.0;
			_gap = _space/(double)6;
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button1.getObject(),Common.DipToCurrent(10),(int) (_gap),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			// Each top comes from the previous button's top plus its height, so the buttons must
			// be added in this order.
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button2.getObject(),Common.DipToCurrent(10),(int) (mostCurrent.button1.getHeight()+mostCurrent.button1.getTop()+_gap),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button3.getObject(),Common.DipToCurrent(10),(int) (mostCurrent.button2.getHeight()+mostCurrent.button2.getTop()+_gap),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button4.getObject(),Common.DipToCurrent(10),(int) (mostCurrent.button3.getHeight()+mostCurrent.button3.getTop()+_gap),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button5.getObject(),Common.DipToCurrent(10),(int) (mostCurrent.button4.getHeight()+mostCurrent.button4.getTop()+_gap),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
break;

case 11:
this.state = 12;
			// Narrow case: the height is cut into six slots. A button is one slot high and
			// _bt_scale slots wide, centred, with a sixth of a slot above each. Example: 1200 px
			// gives 200 x 720 buttons at x = 179 with 33 px gaps, and the last ends near 1165 px.
			_space = mostCurrent.scrollView.getHeight()/(double)6;
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button1.getObject(),(int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button2.getObject(),(int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button1.getHeight()+mostCurrent.button1.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button3.getObject(),(int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button2.getHeight()+mostCurrent.button2.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button4.getObject(),(int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button3.getHeight()+mostCurrent.button3.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.scrollView.getPanel().AddView(mostCurrent.button5.getObject(),(int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button4.getHeight()+mostCurrent.button4.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
break;

case 12:
this.state = 13;
		// Placed directly under the logo; the scroll view's height was fixed in state 6 and is
		// only read here.
		mostCurrent.mainPanel.AddView(mostCurrent.scrollView.getObject(),(int) (0),(int) (mostCurrent._intro_logo.getTop()+mostCurrent._intro_logo.getHeight()),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent.scrollView.getHeight()));
		_menuoff = new ColorDrawable();
		_menuon = new ColorDrawable();
		// ColorDrawable.Initialize2 takes colour, corner radius, border width and border colour;
		// the released state is fully transparent with no border.
		_menuoff.Initialize2(Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Colors.White);
		// The pressed state is black at alpha 100 of 255 with a 100dip corner radius, which
		// exceeds half of the 50dip box and so draws a circle.
		_menuon.Initialize2(Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (0)),Colors.White);
		_menusld = new StateListDrawable();
		_menusld.Initialize();
		// StateListDrawable uses the first state that matches, so pressed must be added before
		// enabled; in the other order the transparent enabled layer would always win.
		_menusld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_menuon.getObject()));
		_menusld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_menuoff.getObject()));
		mostCurrent._pnl_menu.setBackground((android.graphics.drawable.Drawable)(_menusld.getObject()));
		_soundoff = new ColorDrawable();
		_soundon = new ColorDrawable();
		_soundoff.Initialize2(Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Colors.White);
		_soundon.Initialize2(Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (0)),Colors.White);
		_soundsld = new StateListDrawable();
		_soundsld.Initialize();
		_soundsld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_soundon.getObject()));
		_soundsld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_soundoff.getObject()));
		mostCurrent._pnl_sound.setBackground((android.graphics.drawable.Drawable)(_soundsld.getObject()));
		// Raises the overlays to the top of the z-order again, so they stay above their icons and
		// get the touches.
		mostCurrent._pnl_menu.BringToFront();
		mostCurrent._pnl_sound.BringToFront();
		// Attached to the activity only after all children are placed, at the full activity size.
		mostCurrent._activity.AddView(mostCurrent.mainPanel.getObject(),(int) (0),(int) (0),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()));
		// Centred and flush with the bottom: a 1080 x 100 banner on a 1080 x 1920 screen sits at
		// (0, 1820). It stays hidden until _bannerad_receivead shows it.
		mostCurrent.mainPanel.AddView(mostCurrent.bannerAd.getObject(),(int) ((mostCurrent._activity.getWidth()-BA.ObjectToNumber(_adaptivesize.Get("width")))/(double)2),(int) (mostCurrent._activity.getHeight()-BA.ObjectToNumber(_adaptivesize.Get("height"))),(int) (BA.ObjectToNumber(_adaptivesize.Get("width"))),(int) (BA.ObjectToNumber(_adaptivesize.Get("height"))));
		mostCurrent.bannerAd.setVisible(false);
		mostCurrent.bannerAd.setColor(Colors.Transparent);
		// WaitFor registers this sub to resume on mobileads_ready from the wrapper's Initialize.
		// The state is set to 17 only after the call, so the resumed run continues there, and
		// return suspends now.
		Common.WaitFor("mobileads_ready", processBA, this, mostCurrent.starterModule._mobileadswrapper.Initialize(processBA));
		this.state = 17;
		return;

// Loads the banner only when its wrapper is initialised; otherwise it goes straight to the timer
// setup.
case 13:
this.state = 16;
if (mostCurrent.bannerAd.IsInitialized()) {
this.state = 15;
}
break;

case 15:
this.state = 16;
mostCurrent.bannerAd.LoadAd();
break;

case 16:
this.state = -1;
		// The interval is 30000 ms and tmrAd_Tick reloads the banner; ticking is switched on only
		// by the two banner callbacks.
		adTimer.Initialize(processBA,"tmrAd",30000L);
break;

// Runs after mobileads_ready. It builds a request configuration from the wrapper, passes 0 for the
// child-directed tag, limits the content rating to G, and applies it before the first LoadAd in
// state 15.
case 17:
this.state = 13;
		Common.LogImpl("02883682","ready",0);
		_builder = new JavaObject();
		_builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent.starterModule._mobileadswrapper.CreateRequestConfigurationBuilder(Common.ArrayToList(new Object[]{Common.Null})));
		_builder.RunMethod("setTagForChildDirectedTreatment",new Object[]{(Object)(0)});
		_builder.RunMethod("setMaxAdContentRating",new Object[]{(Object)("G")});
		mostCurrent.starterModule._mobileadswrapper.SetConfiguration(_builder.getObject());
break;

default:
break;
            }
        }
    }
}
/**
 * Moves the buttons that already exist with SetLayout, using the same formulas as states 9 and 11,
 * so the two places must change together. Call it only after Activity_Create has added the
 * buttons.
 */
public static String  _layoutbuttons() throws Exception{
		// wide layout when five full-width buttons plus margins fit into the scroll view
		if (mostCurrent.scrollView.getHeight()>((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale+Common.DipToCurrent(10))*5.0) {
			// Same six-gap split as state 9, done in one step, e.g. after a failed ad at 1590 px:
			// (1590 - 1471.2) / 6 = 19.8 px per gap.
			double _space = (mostCurrent.scrollView.getHeight()-(mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale*5.0)/(double)6;
			mostCurrent.button1.SetLayout(Common.DipToCurrent(10),(int) (_space),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.button2.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent.button1.getHeight()+mostCurrent.button1.getTop()+_space),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.button3.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent.button2.getHeight()+mostCurrent.button2.getTop()+_space),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.button4.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent.button3.getHeight()+mostCurrent.button3.getTop()+_space),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
			mostCurrent.button5.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent.button4.getHeight()+mostCurrent.button4.getTop()+_space),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent(20)),(int) ((mostCurrent._activity.getWidth()-Common.DipToCurrent(20))/(double)_bt_scale));
		}
		else {
			// After a received 100 px banner the view is 1490 px, below 1521, so this branch runs:
			// 1490 / 6 = 248.3 per slot, giving buttons about 894 x 248 at x = 92.
			double _space = mostCurrent.scrollView.getHeight()/(double)6;
			mostCurrent.button1.SetLayout((int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.button2.SetLayout((int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button1.getHeight()+mostCurrent.button1.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.button3.SetLayout((int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button2.getHeight()+mostCurrent.button2.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.button4.SetLayout((int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button3.getHeight()+mostCurrent.button3.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
			mostCurrent.button5.SetLayout((int) ((mostCurrent._activity.getWidth()-_space*_bt_scale)/(double)2),(int) (mostCurrent.button4.getHeight()+mostCurrent.button4.getTop()+_space/(double)6),(int) (_space*_bt_scale),(int) (_space));
		}
		return "";
	}
	/**
	 * Reloads only when the banner wrapper is initialised; the tick comes every 30 s once a banner
	 * callback has switched the timer on.
	 */
	public static String  _tmrad_tick() throws Exception{
		if (mostCurrent.bannerAd.IsInitialized()) {
			mostCurrent.bannerAd.LoadAd();
		}
		return "";
	}
	public static String  _bannerad_adscreendismissed() throws Exception{
		return "";
	}
	public static String  _bannerad_presentscreen() throws Exception{
		return "";
	}
	/**
	 * Raised from onActionModeStarted with the action mode and the focused view; the resumable sub
	 * restyles each menu title and then waits for one click.
	 */
	public static void  _contextmenu_create(final JavaObject _actionmode,final ConcreteViewWrapper _focusedview) throws Exception{
ResumableSub_ContextMenu_Create rsub = new ResumableSub_ContextMenu_Create(null,_actionmode,_focusedview);
rsub.resume(processBA, null);
}
public static class ResumableSub_ContextMenu_Create extends BA.ResumableSub {
public ResumableSub_ContextMenu_Create(com.valretec.wodoaa.menusalat parent,JavaObject _actionmode,ConcreteViewWrapper _focusedview) {
this.parent = parent;
this._actionmode = _actionmode;
this._focusedview = _focusedview;
}
com.valretec.wodoaa.menusalat parent;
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

// Reads the action mode's menu and its item count through reflection.
case 0:
this.state = 1;
_size = (int) (0);
_mnu = new JavaObject();
_mnu = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _actionmode.RunMethod("getMenu",(Object[])(Common.Null)));
_size = (int) (BA.ObjectToNumber(_mnu.RunMethod("size",(Object[])(Common.Null))));
break;

// Sets up the loop over indices 0 to size - 1 with step 1. An empty menu gives limit -1, so state
// 5 goes straight to state 4.
case 1:
this.state = 4;
this.step4 = 1;
this.limit4 = (int) (_size-1);
_i = (int) (0) ;
this.state = 5;
break;

// For item i it rebuilds the title in the starter module's normal typeface and installs a listener
// that raises contextmenuclick.
case 3:
this.state = 6;
_mnuitem = new JavaObject();
_mnuitem = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mnu.RunMethod("getItem",new Object[]{(Object)(_i)}));
_size = 0;
_title = "";
_title = BA.ObjectToString(_mnuitem.RunMethod("getTitle",(Object[])(Common.Null)));
CSBuilder _builder = mostCurrent.starterModule._textbuilder.Initialize();
_builder.Typeface(mostCurrent.starterModule._normaltypeface.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll();
// CSBuilder.Initialize returns the builder itself, so _textbuilder's object carries the title just
// appended.
_mnuitem.RunMethodJO("setTitle",new Object[]{(Object)(mostCurrent.starterModule._textbuilder.getObject())});
// CreateEvent with consumed false builds a listener proxy that raises contextmenuclick_event,
// passing the method name and the argument array.
_mnuitem.RunMethod("setOnMenuItemClickListener", new Object[]{new JavaObject().CreateEvent(processBA, "android.view.MenuItem$OnMenuItemClickListener", "contextmenuclick", false)});
break;

// Once every item is processed, the sub suspends until contextmenuclick_event and resumes in state
// 7.
case 4:
this.state = -1;
Common.WaitFor("contextmenuclick_event", processBA, this, null);
this.state = 7;
return;

case 5:
this.state = 4;
// Loop test written for either step direction; here the step is always 1.
if ((this.step4 > 0 && _i <= this.limit4) || (this.step4 < 0 && _i >= this.limit4)) this.state = 3;
break;

case 6:
this.state = 5;
_i = (int) (_i+0+this.step4);
break;

// result holds the method name and arguments from the event; the action mode is finished, so the
// context menu closes after any item click.
case 7:
this.state = -1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_actionmode.RunMethod("finish",(Object[])(Common.Null));
break;

default:
break;
            }
        }
    }
}
/**
 * Calls getBubbleBitmap by name on the object that javaHelper wraps after InitializeContext. The
 * result is always 300 x 300 whatever the input size.
 */
public static CanvasWrapper.BitmapWrapper  _wrapbubblebitmap(CanvasWrapper.BitmapWrapper _input) throws Exception{
		mostCurrent.javaHelper.InitializeContext(processBA);
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_bmp, (Bitmap)(mostCurrent.javaHelper.RunMethod("getBubbleBitmap",new Object[]{(Object)(_input.getObject())})));
		return _bmp;
	}
/**
 * Same reflection path as the bubble wrapper, reaching the instance method getHexagonShape.
 */
public static CanvasWrapper.BitmapWrapper  _wraphexagonbitmap(CanvasWrapper.BitmapWrapper _input) throws Exception{
		mostCurrent.javaHelper.InitializeContext(processBA);
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_bmp, (Bitmap)(mostCurrent.javaHelper.RunMethod("getHexagonShape",new Object[]{(Object)(_input.getObject())})));
		return _bmp;
	}
/**
 * Same reflection path, reaching the static getRoundBitmap; the output is 300 x 300 again.
 */
public static CanvasWrapper.BitmapWrapper  _wraproundbitmap(CanvasWrapper.BitmapWrapper _input) throws Exception{
		mostCurrent.javaHelper.InitializeContext(processBA);
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_bmp, (Bitmap)(mostCurrent.javaHelper.RunMethod("getRoundBitmap",new Object[]{(Object)(_input.getObject())})));
		return _bmp;
	}
    
    @Override
    public void onActionModeStarted(ActionMode mode) {      
        // Raises contextmenu_create before the default handling, wrapping the action mode and
        // whatever view has focus.
        processBA.raiseEvent(this, "contextmenu_create", AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mode),
        		AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getCurrentFocus()));
        super.onActionModeStarted(mode);
    }
    @Override
    public void onActionModeFinished(ActionMode mode) {      
        super.onActionModeFinished(mode);
    }

    /**
     * Returns end minus start, which is negative for a backward selection; with no selection both
     * ends are -1, so the result is 0.
     */
    public static int getSelectionLength(EditText ev) {
        return  Selection.getSelectionEnd(ev.getText()) - Selection.getSelectionStart(ev.getText());
    }

    // calls setLocale on this activity through JavaObject
    public static String applyLocaleViaJava() throws Exception {
        // Invokes setLocale() with no arguments on the context that processBA provides; state 0 of
        // Activity_Create calls this before any view exists.
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);

        Object[] args = null;
        jo.RunMethod("setLocale", args);
        return "";
    }
    public static void  _mobileads_ready() throws Exception{
	}
    
    /**
     * Sets the process default locale and this activity's resource configuration to the language
     * tag ar, layout direction included. Resources and views built after this call pick up that
     * language and direction, and the base context is updated the same way.
     */
    public void setLocale() {
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, displayMetrics);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }
    
    /**
     * Clips a 300 x 300 output to a flat-topped hexagon with side 150. The path starts at the left
     * vertex (0, 129.9) and walks six edges, spanning x 0 to 300 and y 0 to 259.8, then draws the
     * whole input scaled into 300 x 300 inside the clip.
     */
    public Bitmap getHexagonShape(Bitmap bitmap) {
     int w = 300, h = 300;
     Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(output);
     Path path = new Path();
     float side = 150f;
     path.moveTo(0f, (float) (side*Math.sqrt(3)/2));
     path.rLineTo(side/2, -(float)(side*Math.sqrt(3)/2));
     path.rLineTo(side, 0f);
     path.rLineTo(side/2, (float)(side*Math.sqrt(3)/2));
     path.rLineTo(-(side/2), (float)(side*Math.sqrt(3)/2));
     path.rLineTo(-side, 0f);
     path.rLineTo(-(side/2), -(float)(side*Math.sqrt(3)/2));
     canvas.clipPath(path);
     canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
    }

    /**
     * The clip is a circle of radius 150 centred at (149.5, 149.5), touching all four edges;
     * pixels outside stay transparent.
     */
    public static Bitmap getRoundBitmap(Bitmap bitmap) {
     Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(output);
     Path path = new Path();
     float size = 300;
     float center = (size - 1.0f) / 2.0f;
     path.addCircle(center, center, Math.min(size, size) / 2.0f, Path.Direction.CCW);
     canvas.clipPath(path);
     canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
    }

    /**
     * The triangle has its apex at top centre (150, 0) and its base along the bottom edge.
     */
    public Bitmap getTriangleShape(Bitmap bitmap) {
     Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(output);
     Path path = new Path();
     path.moveTo(150f, 0f);
     path.lineTo(300f, 300f);
     path.lineTo(0f, 300f);
     path.lineTo(150f, 0f);
     canvas.clipPath(path);
     canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
    }

    /**
     * The path holds two contours: a triangle (150,0)-(300,0)-(300,150), closed by the fill, and a
     * 270 degree arc from the right middle clockwise to the top middle of the full circle. Filled
     * together they give a circle whose top-right quarter is squared out to the corner.
     */
    public static Bitmap getBubbleBitmap(Bitmap bitmap) {
     Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(output);
     Path path = new Path();
     float size = 300;
     path.moveTo(size / 2.0f, 0f);
     path.lineTo(size, 0f);
     path.lineTo(size, 150);
     RectF oval = new RectF();
     oval.set(0f, 0f, size, size);
     path.addArc(oval, 0f, 270f);
     canvas.clipPath(path);
     canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 300, 300), null);
    return output;
    }
    
    /**
     * Only the current instance proceeds. It builds the activity context and wrapper, runs the
     * process globals and globals, then raises activity_create and activity_resume in that order.
     * mostCurrent is checked again after create because handlers can change it.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valretec.wodoaa", "com.valretec.wodoaa.menusalat");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valretec.wodoaa.menusalat", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menusalat) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after activity_create, so its handler sees true exactly once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menusalat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with any items
        // added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects items added by the runtime before the options menu is built; they are turned into
	 * real MenuItems in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its measured size into
	 * the layout params and runs afterFirstLayout once. It stops quietly if the flag is already
	 * set or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Invokes initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
    	try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
		// The first instance builds processBA from the application context and loads its subs from
		// this class; later instances reuse it and finish a paused earlier instance.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.valretec.wodoaa", "com.valretec.wodoaa.menusalat");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else {
		    if (previousOne != null) {
				Activity p = previousOne.get();
		        if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (menusalat).");
					p.finish();
                }
		    }		
		}
        // Stays marked as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity reference until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true; otherwise scheduling
        // wl is left to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Enables the action bar home button by reflection only if an actionbarhomeclick sub exists. A
	 * hook that returns true takes over the menu; otherwise each stored item gets its title,
	 * optional icon, bar placement on API 11 and up, and a listener for its lowercased event name.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
            try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and is reported as handled; every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu each time it is shown, and always returns true so the menu is
 * displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Lifecycle hooks run after the base class call, so hook code sees the started or stopped state.
  */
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
    /**
     * Raised only when a handler for it exists, which avoids an event lookup on every focus
     * change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <event>_click with the item title as sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class token that CallSubNew and StartActivity use to address this module.
     */
    public static Class<?> getObject() {
		return menusalat.class;
	}
    /**
     * A hook is tried first, then activity_keypress when it exists. On API 18 and up, Back is
     * posted to run later and reported as handled at once; other keys run now and count as handled
     * only if the sub returns true or nothing.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means consumed. A false result on Back finishes the activity, so
		 * with _activity_keypress returning false, Back always ends this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (onKeyDownHandler(keyCode, event))
            return true;
        else
		    return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as key down but without deferral: a hook, then activity_keyup if present, whose
     * null or true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
	/**
	 * Stores the new intent so getIntent returns it, then runs the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if creation has not finished (_activity is null) or another instance is
     * current. It raises activity_pause with isFinishing as the user-closed flag; unless dontPause
     * is set, it then marks the process paused and clears mostCurrent. An instance that is not
     * finishing is kept in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menusalat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menusalat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing()) {
	        previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Drops the previous-instance reference and runs the destroy hook.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised, so it runs after onResume returns and only if
     * this instance is still current then.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
		
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive;
     * run() does nothing if another instance has become current meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			menusalat current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menusalat) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to the runtime for any waiting callback, then runs the hook with only the
	 * request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals above and recreates the per-instance wrapper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises one event with its own flag. grantResults must be at least as
            // long as permissions.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
			// Each event is queued through raiseEventFromDifferentThread instead of being raised
			// inline.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public Common __c = null;
/**
 * Reinitialised with processBA's context before every bitmap call, so the target of each
 * reflective call is fixed at call time.
 */
public JavaObject javaHelper = null;
public AppCompatBase appCompat = null;
public PanelWrapper mainPanel = null;
public ScrollViewWrapper scrollView = null;
public BitmapDrawable introBackground = null;
public BitmapDrawable logoBackground = null;
public BitmapDrawable menuBackground = null;
public BitmapDrawable soundIcon = null;
public BitmapDrawable salat1Drawable = null;
public BitmapDrawable salat2Drawable = null;
public BitmapDrawable salat3Drawable = null;
public BitmapDrawable salat4Drawable = null;
public BitmapDrawable salat5Drawable = null;
public XmlLayoutBuilder layoutBuilder = null;
public ImageViewWrapper _intro_menu = null;
public ImageViewWrapper _pnl_menu = null;
public ImageViewWrapper _intro_sound = null;
public ImageViewWrapper _pnl_sound = null;
public ImageViewWrapper _intro_logo = null;
/**
 * Static, so the timer outlives instances; its ticks raise tmrAd_Tick on the process context.
 */
public static Timer adTimer;
public ImageViewWrapper button1 = null;
public ImageViewWrapper button2 = null;
public ImageViewWrapper button3 = null;
public ImageViewWrapper button4 = null;
public ImageViewWrapper button5 = null;
/**
 * Set in _globals; both start at 0, so they must be set before any layout code divides by them.
 */
public static double _intro_logo_scale = 0;
public static double _bt_scale = 0;
public AdViewWrapper bannerAd = null;
/**
 * Module references reached through mostCurrent: content receives the track list, starter holds
 * the sound, typeface and ads state, global saves settings, and menu gets the pending action.
 */
public main mainModule = null;
public menu menuModule = null;
public menusalat1 menusalat1Module = null;
public content contentModule = null;
public settings settingsModule = null;
public starter starterModule = null;
public global globalModule = null;
public myfunctions myFunctionsModule = null;
}
