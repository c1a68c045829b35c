// Stand-in for the B4A runtime's ActivityWrapper (own code, written from the app's callers): wraps the activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    @Override
    public int getWidth() {
        int w = getObject().getLayoutParams() == null ? 0 : getObject().getLayoutParams().width;
        return w > 0 ? w : getObject().getWidth();
    }

    @Override
    public int getHeight() {
        int h = getObject().getLayoutParams() == null ? 0 : getObject().getLayoutParams().height;
        return h > 0 ? h : getObject().getHeight();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() { ba.activity.finish(); }
}
