// Stand-in for the B4A runtime's EditTextWrapper (own code, written from the app's callers): wraps an EditText.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
}
