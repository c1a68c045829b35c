// Stand-in for the Snackbar wrapper library (own code, written from the app's callers): hands on to material's Snackbar.
package de.amberhome.objects;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarWrapper extends AbsObjectWrapper<Snackbar> {
    public static final int DURATION_SHORT = Snackbar.LENGTH_SHORT;

    public void Initialize(BA ba, String eventName, Object parent, CharSequence text, int duration) {
        setObject(Snackbar.make((View) parent, text, duration));
    }

    public View getView() { return getObject().getView(); }

    public void Show() { getObject().show(); }
}
