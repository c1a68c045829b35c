/*
 * The app's starter service and its broadcast receiver. On first creation the service builds the
 * shared process BA, runs main.initializeProcessGlobals, and indexes the event subs declared here.
 * It then raises service_create, which loads the settings through global.loadSettings. Start
 * requests go through StarterHelper, which runs handleStart at once or queues it until layouts are
 * ready, and handleStart raises service_start. The static fields set in _process_globals, namely
 * the typefaces and the settings flags, are read by the other modules.
 */
package com.valretec.wodoaa;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class starter extends Service {
    /**
     * Forwards any broadcast to the starter service, with the original intent attached under
     * "b4a_internal_intent" when there is one.
     */
    public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
        }

    }
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs only once per process, even if the service is
        // created again.
        if (processBA == null) {
            processBA = new BA(this, null, null, "", "");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // main.initializeProcessGlobals is looked up by name so that the process globals
                // are set before any service event runs. Any failure is rethrown and stops
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // loadHtSubs indexes this class's subs by name; handleStart later looks up
            // "service_start" in that index.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made on every creation; _service_start uses it through
        // mostCurrent.
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // StarterHelper.onStartCommand returns false when the start must wait for layouts. The
        // queued runnable then raises service_create itself before handleStart, and removes the
        // wait when it finishes.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service on its own after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The start event gets the wrapped intent only when the declared sub takes a
            // parameter; if no such sub exists, nothing is raised.
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper w = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", w);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; it raises no service_destroy event.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public IBinder onBind(android.content.Intent intent) {
        return null;
    }
public Common __c = null;
/**
 * Filled in _process_globals and read by myfunctions.setTypefaceRecursive.
 */
public static TypefaceWrapper _normaltypeface = null;
public static TypefaceWrapper _boldtypeface = null;
public static String _settingstring = "";
/**
 * Both flags start false here and take their real values when service_create runs
 * global.loadSettings.
 */
public static boolean _soundactive = false;
public static boolean _autoplay = false;
public static CSBuilder _textbuilder = null;
public static AdViewWrapper.MobileAdsWrapper _mobileadswrapper = null;
public com.valretec.wodoaa.main _main = null;
public com.valretec.wodoaa.menu _menu = null;
public com.valretec.wodoaa.menusalat _menusalat = null;
public com.valretec.wodoaa.menusalat1 _menusalat1 = null;
public com.valretec.wodoaa.content _content = null;
public com.valretec.wodoaa.settings _settings = null;
public com.valretec.wodoaa.global _global = null;
public com.valretec.wodoaa.myfunctions _myfunctions = null;
/**
 * Returns true for every error and does nothing else.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static String  _process_globals() throws Exception{
_normaltypeface = new TypefaceWrapper();
// Each typeface is loaded from an asset file and then made into a styled variant, NORMAL here and
// BOLD below.
_normaltypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main.decodeString(new byte[]{},948838)),Typeface.NORMAL));
_boldtypeface = new TypefaceWrapper();
_boldtypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main.decodeString(new byte[]{},554136)),Typeface.BOLD));
_settingstring = main.decodeString(new byte[]{},95578);
_soundactive = anywheresoftware.b4a.keywords.Common.False;
_autoplay = anywheresoftware.b4a.keywords.Common.False;
_textbuilder = new CSBuilder();
_mobileadswrapper = new AdViewWrapper.MobileAdsWrapper();
return "";
}
public static String  _service_create() throws Exception{
global.loadSettings(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Called on every start, through handleStart.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
