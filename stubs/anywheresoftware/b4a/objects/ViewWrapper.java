// Stand-in for the B4A runtime's ViewWrapper (own code, written from the app's callers): base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    protected void init(BA ba, T view, String eventName) {
        view.setId(++lastId);
        setObject(view);
        view.setTag(eventName);
        // The name is used as given and the click listener is attached whenever the name is
        // non-empty; B4A lowercases the event name first and only attaches the listener when a
        // matching _click sub exists.
        if (eventName != null && eventName.length() > 0) {
            String ev = eventName + "_click";
            view.setOnClickListener(v -> ba.raiseEvent(v, ev));
        }
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(p);
        }
        return p;
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public int getWidth() { return lp().width; }

    public int getHeight() { return lp().height; }

    public void setLeft(int left) { SetLayout(left, getTop(), getWidth(), getHeight()); }

    public void setWidth(int width) { SetLayout(getLeft(), getTop(), width, getHeight()); }

    public void setHeight(int height) { SetLayout(getLeft(), getTop(), getWidth(), height); }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) p).left = left;
            ((BALayout.LayoutParams) p).top = top;
        }
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public void setBackground(Drawable d) { getObject().setBackground(d); }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public boolean getEnabled() { return getObject().isEnabled(); }

    public void setColor(int color) { getObject().setBackgroundColor(color); }

    public void BringToFront() { getObject().bringToFront(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
