/*
 * Static UI and platform helpers that reach Android APIs through JavaObject and Reflection
 * wrappers, each taking the calling BA as context. Most take the activity from ba.processBA when
 * it is set, and from ba itself otherwise. The layout-direction helpers act only on API 17 and
 * above, and the bar-color helper only on API 21 and above; on older devices they return without
 * acting. setTypefaceRecursive reads typefaces that starter._process_globals must already have
 * loaded. Every method except getAdaptiveBannerSize returns a string, most of them an empty one.
 */
package com.valretec.wodoaa;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class myfunctions {
    private static myfunctions mostCurrent = new myfunctions();

    public Common common = null;
    public main mainModule = null;
    public menu menuModule = null;
    public menusalat menusalatModule = null;
    public menusalat1 menusalat1Module = null;
    public content contentModule = null;
    public settings settingsModule = null;
    public starter starterModule = null;
    public global globalModule = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Switches the whole activity window to right-to-left by setting the direction on its decor
     * view, so child views inherit the direction.
     */
    public static String setRtlLayoutForActivity(BA ba) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject decorView;
        JavaObject viewClass = new JavaObject();
        viewClass.InitializeStatic("android.view.View");
        // The test SDK_INT > 16 means API 17 or later, where View.setLayoutDirection first exists;
        // older devices are left unchanged.
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            decorView = runtime.InitializeContext(ba.processBA != null ? ba.processBA : ba)
                    .RunMethodJO("getWindow", (Object[]) Common.Null).RunMethodJO("getDecorView", (Object[]) Common.Null);
            decorView.RunMethod("setLayoutDirection", new Object[]{viewClass.GetField("LAYOUT_DIRECTION_RTL")});
        }
        return "";
    }

    /**
     * Forces a single view to left-to-right, for example to keep one view out of an RTL window set
     * by setRtlLayoutForActivity.
     */
    public static String setLtrDirection(BA ba, ConcreteViewWrapper view) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject viewJO;
        JavaObject viewClass = new JavaObject();
        viewClass.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            // The view is wrapped again as a JavaObject so that setLayoutDirection can be called
            // on the underlying android.view.View.
            viewJO = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
            viewJO.RunMethod("setLayoutDirection", new Object[]{viewClass.GetField("LAYOUT_DIRECTION_LTR")});
        }
        return "";
    }

    /**
     * The per-view counterpart of setRtlLayoutForActivity, using the same API 17 guard.
     */
    public static String setRtlDirection(BA ba, ConcreteViewWrapper view) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject viewJO;
        JavaObject viewClass = new JavaObject();
        viewClass.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            viewJO = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
            viewJO.RunMethod("setLayoutDirection", new Object[]{viewClass.GetField("LAYOUT_DIRECTION_RTL")});
        }
        return "";
    }

    /**
     * Returns a map with three keys: "native" holds the AdSize object, and "width" and "height"
     * hold its size in pixels.
     */
    public static Map getAdaptiveBannerSize(BA ba) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        JavaObject adSizeClass = new JavaObject();
        // PerXToCurrent(100) is the full screen width in pixels. Dividing by the density scale
        // turns it into dp; for example, 1080 px at scale 2.625 gives 411 dp, the fraction being
        // cut off by the int cast.
        double widthPx = Common.PerXToCurrent(100.0F, ba);
        double density = Common.GetDeviceLayoutValues(ba).Scale;
        // the full screen width is passed in dp
        Object nativeAdSize = adSizeClass.InitializeStatic("com.google.android.gms.ads.AdSize")
                .RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize", new Object[]{context.getObject(), (int) (widthPx / density)});
        JavaObject adSize = new JavaObject();
        adSize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(adSize, nativeAdSize);
        // Both pixel values are asked from the AdSize with the same context, so they follow the
        // current orientation.
        return Common.createMap(new Object[]{"native", adSize.getObject(), "width", adSize.RunMethod("getWidthInPixels", new Object[]{context.getObject()}),
                "height", adSize.RunMethod("getHeightInPixels", new Object[]{context.getObject()})});
    }

    /**
     * enterAnim and exitAnim are field names in the app's R.anim class, such as "fade_in". Each is
     * looked up by reflection and turned into its resource id before overridePendingTransition is
     * called. A name that is not in R.anim makes the lookup fail.
     */
    public static String setActivityTransition(BA ba, String enterAnim, String exitAnim) throws Exception {
        Object enterVal;
        Object exitVal;
        Reflection reflection = new Reflection();
        // The package name is read from BA at runtime, so R$anim resolves in the app's own
        // package.
        String basePackageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        enterVal = reflection.GetStaticField(basePackageName + ".R$anim", enterAnim);
        int enterId = (int) BA.ObjectToNumber(enterVal);
        exitVal = reflection.GetStaticField(basePackageName + ".R$anim", exitAnim);
        int exitId = (int) BA.ObjectToNumber(exitVal);
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // The explicit int signature is needed so that reflection finds
        // overridePendingTransition(int, int) and not an overload.
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterId, exitId}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    /**
     * Gives the status bar and the navigation bar the same color. Below API 21 the call returns
     * early and changes nothing.
     */
    public static String setStatusAndNavBarColor(BA ba, int color) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() < 21) {
            return "";
        } else {
            JavaObject activity = new JavaObject();
            activity.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject window = activity.RunMethodJO("getWindow", (Object[]) Common.Null);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for the window to paint the bar colors itself.
            window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            window.RunMethod("setNavigationBarColor", new Object[]{color});
            window.RunMethod("setStatusBarColor", new Object[]{color});
            return "";
        }
    }

    /**
     * Only "normal" and "bold" select one of starter's preloaded typefaces. The typeface is
     * applied to every TextView and EditText under rootView, and also to rootView itself when it
     * is one of these.
     */
    public static String setTypefaceRecursive(BA ba, ConcreteViewWrapper rootView, String style) throws Exception {
        TypefaceWrapper selectedTypeface = new TypefaceWrapper();
        if (style.equals("normal")) {
            selectedTypeface = mostCurrent.starterModule._normaltypeface;
        } else if (style.equals("bold")) {
            selectedTypeface = mostCurrent.starterModule._boldtypeface;
        }
        if (rootView.getObjectOrNull() instanceof ViewGroup) {
            // GetAllViewsRecursive returns every descendant at any depth, so nested panels need no
            // recursion here.
            PanelWrapper targetPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) rootView.getObject());
            BA.IterableList childViews = targetPanel.GetAllViewsRecursive();
            int n = childViews.getSize();
            int i = 0;
            while (i < n) {
                ConcreteViewWrapper childView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) childViews.Get(i));
                if (childView.getObjectOrNull() instanceof TextView) {
                    LabelWrapper labelWrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) childView.getObject());
                    labelWrapper.setTypeface(selectedTypeface.getObject());
                }
                // EditText extends TextView, so an EditText passes both checks and gets the same
                // typeface twice.
                if (childView.getObjectOrNull() instanceof EditText) {
                    EditTextWrapper editTextWrapper = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) childView.getObject());
                    editTextWrapper.setTypeface(selectedTypeface.getObject());
                }
                i++;
            }
        }
        if (rootView.getObjectOrNull() instanceof TextView) {
            LabelWrapper rootLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) rootView.getObject());
            rootLabel.setTypeface(selectedTypeface.getObject());
        }
        if (rootView.getObjectOrNull() instanceof EditText) {
            EditTextWrapper rootEdit = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) rootView.getObject());
            rootEdit.setTypeface(selectedTypeface.getObject());
        }
        return "";
    }

    public static String getAssetFileUrl(BA ba, String fileName) throws Exception {
        JavaObject fileJO = new JavaObject();
        fileJO.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
        Object virtualAssetsFolder = fileJO.GetField("virtualAssetsFolder");
        if (virtualAssetsFolder == null) {
            return "file:///android_asset/" + fileName.toLowerCase();
        } else {
            String base = BA.ObjectToString(virtualAssetsFolder);
            // getUnpackedVirtualAssetFile maps the asset name to its path inside the virtual
            // folder, and Combine joins that path to the folder's base.
            String assetPath = BA.ObjectToString(fileJO.RunMethod("getUnpackedVirtualAssetFile", new Object[]{fileName}));
            String fullPath = File.Combine(base, assetPath);
            return "file://" + fullPath;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
