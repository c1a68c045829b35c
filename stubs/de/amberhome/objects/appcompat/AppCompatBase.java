// Stand-in for the AppCompat wrapper library (own code, written from the app's callers): theme attributes of the live activity.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class AppCompatBase {
    public int GetThemeAttribute(BA ba, String name) {
        Context c = (Context) new Reflection().GetActivity(ba);
        Resources r = c.getResources();
        int id = r.getIdentifier(name, "attr", BA.packageName);
        if (id == 0) id = r.getIdentifier(name, "attr", "android");
        TypedValue tv = new TypedValue();
        c.getTheme().resolveAttribute(id, tv, true);
        return tv.data;
    }
}
