package com.valretec.wodoaa;

import android.view.View;
import android.view.ViewGroup;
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

    public static String setRtlLayoutForActivity(BA ba) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject activityJO;
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            activityJO = runtime.InitializeContext(ba.processBA != null ? ba.processBA : ba)
                    .RunMethodJO("getWindow", (Object[]) (Object[]) Common.Null).RunMethodJO("getDecorView", (Object[]) (Object[]) Common.Null);
            activityJO.RunMethod("setLayoutDirection", new Object[]{javaObject.GetField("LAYOUT_DIRECTION_RTL")});
        }
        return "";
    }

    public static String setLtrDirection(BA ba, ConcreteViewWrapper view) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject viewJO;
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            viewJO = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
            viewJO.RunMethod("setLayoutDirection", new Object[]{javaObject.GetField("LAYOUT_DIRECTION_LTR")});
        }
        return "";
    }

    public static String setRtlDirection(BA ba, ConcreteViewWrapper view) throws Exception {
        JavaObject runtime = new JavaObject();
        JavaObject viewJO;
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(runtime.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
            viewJO = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
            viewJO.RunMethod("setLayoutDirection", new Object[]{javaObject.GetField("LAYOUT_DIRECTION_RTL")});
        }
        return "";
    }

    public static Map getAdaptiveBannerSize(BA ba) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        JavaObject adSizeClass = new JavaObject();
        double widthPx = Common.PerXToCurrent(100.0F, ba);
        double density = Common.GetDeviceLayoutValues(ba).Scale;
        new JavaObject();
        // the full screen width is passed in dp
        Object nativeAdSize = adSizeClass.InitializeStatic("com.google.android.gms.ads.AdSize")
                .RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize", new Object[]{context.getObject(), (int) (widthPx / density)});
        JavaObject adSize = new JavaObject();
        adSize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(adSize, nativeAdSize);
        return Common.createMap(new Object[]{"native", adSize.getObject(), "width", adSize.RunMethod("getWidthInPixels", new Object[]{context.getObject()}),
                "height", adSize.RunMethod("getHeightInPixels", new Object[]{context.getObject()})});
    }

    public static String setActivityTransition(BA ba, String enterAnim, String exitAnim) throws Exception {
        Object enterVal;
        Object exitVal;
        Reflection reflection = new Reflection();
        String basePackageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        enterVal = reflection.GetStaticField(basePackageName + ".R$anim", enterAnim);
        int enterId = (int) BA.ObjectToNumber(enterVal);
        exitVal = reflection.GetStaticField(basePackageName + ".R$anim", exitAnim);
        int exitId = (int) BA.ObjectToNumber(exitVal);
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterId, exitId}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String setStatusAndNavBarColor(BA ba, int color) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() < 21) {
            return "";
        } else {
            JavaObject javaObject = new JavaObject();
            javaObject.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            new JavaObject();
            JavaObject window = javaObject.RunMethodJO("getWindow", (Object[]) (Object[]) Common.Null);
            window.RunMethod("addFlags", new Object[]{Integer.MIN_VALUE});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setNavigationBarColor", new Object[]{color});
            window.RunMethod("setStatusBarColor", new Object[]{color});
            return "";
        }
    }

    public static String setTypefaceRecursive(BA ba, ConcreteViewWrapper rootView, String style) throws Exception {
        TypefaceWrapper selectedTypeface = new TypefaceWrapper();
        if (style.equals("normal")) {
            selectedTypeface = mostCurrent.starterModule._normaltypeface;
        } else if (style.equals("bold")) {
            selectedTypeface = mostCurrent.starterModule._boldtypeface;
        }
        TypefaceWrapper typefaceToApply = selectedTypeface;
        if (rootView.getObjectOrNull() instanceof ViewGroup) {
            new PanelWrapper();
            PanelWrapper targetPanel = new PanelWrapper();
            ViewGroup grp;
            grp = (ViewGroup) rootView.getObject();
            ViewGroup v = (ViewGroup) grp;
            targetPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(targetPanel, grp);
            new ConcreteViewWrapper();
            BA.IterableList childViews = targetPanel.GetAllViewsRecursive();
            int n = childViews.getSize();
            int i = 0;
            while (i < n) {
                ConcreteViewWrapper childView = new ConcreteViewWrapper();
                View vw = (View) childViews.Get(i);
                View view = (View) vw;
                childView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(childView, vw);
                if (childView.getObjectOrNull() instanceof TextView) {
                    new LabelWrapper();
                    LabelWrapper labelWrapper = new LabelWrapper();
                    TextView tv1 = (TextView) childView.getObject();
                    TextView tv = (TextView) tv1;
                    labelWrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(labelWrapper, tv1);
                    labelWrapper.setTypeface(typefaceToApply.getObject());
                }
                if (childView.getObjectOrNull() instanceof EditText) {
                    new EditTextWrapper();
                    EditTextWrapper edt = new EditTextWrapper();
                    EditText evw = (EditText) childView.getObject();
                    EditText editText = (EditText) evw;
                    edt = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(edt, evw);
                    edt.setTypeface(typefaceToApply.getObject());
                }
                i++;
            }
        }
        if (rootView.getObjectOrNull() instanceof TextView) {
            new LabelWrapper();
            LabelWrapper rootLabel = new LabelWrapper();
            TextView tvr = (TextView) rootView.getObject();
            TextView tv = (TextView) tvr;
            rootLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(rootLabel, tvr);
            rootLabel.setTypeface(typefaceToApply.getObject());
        }
        if (rootView.getObjectOrNull() instanceof EditText) {
            new EditTextWrapper();
            EditTextWrapper rootEdit = new EditTextWrapper();
            EditText evt = (EditText) rootView.getObject();
            EditText editText = (EditText) evt;
            rootEdit = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(rootEdit, evt);
            rootEdit.setTypeface(typefaceToApply.getObject());
        }
        return "";
    }

    public static String getAssetFileUrl(BA ba, String fileName) throws Exception {
        JavaObject fileJO = new JavaObject();
        fileJO.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
        JavaObject javaObject = fileJO;
        Object focusField = fileJO.GetField("virtualAssetsFolder");
        if (focusField == null) {
            return "file:///android_asset/" + fileName.toLowerCase();
        } else {
            Object folderObj = javaObject.GetField("virtualAssetsFolder");
            String base = BA.ObjectToString(folderObj);
            String assetPath = BA.ObjectToString(javaObject.RunMethod("getUnpackedVirtualAssetFile", new Object[]{fileName}));
            File fileLib = Common.File;
            String fullPath = File.Combine(base, assetPath);
            return "file://" + fullPath;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
