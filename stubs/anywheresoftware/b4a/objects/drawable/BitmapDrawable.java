// Stand-in for the B4A runtime's BitmapDrawable wrapper (own code, written from the app's callers): holds an Android BitmapDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
}
