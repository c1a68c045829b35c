// Stand-in for the B4A runtime's TypefaceWrapper (own code, written from the app's callers): styled and asset fonts.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    public Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}
