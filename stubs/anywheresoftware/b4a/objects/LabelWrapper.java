// Stand-in for the B4A runtime's LabelWrapper (own code, written from the app's callers): wraps a TextView.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    public String getText() { return getObject().getText().toString(); }

    public void setText(CharSequence text) { getObject().setText(text); }

    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
}
