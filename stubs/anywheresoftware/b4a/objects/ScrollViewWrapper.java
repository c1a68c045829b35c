// Stand-in for the B4A runtime's ScrollViewWrapper (own code, written from the app's callers): a ScrollView holding one BALayout panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context) {
            @Override
            protected void measureChildWithMargins(View c, int wSpec, int wUsed, int hSpec, int hUsed) {
                int h = c.getLayoutParams().height;
                c.measure(getChildMeasureSpec(wSpec, getPaddingLeft() + getPaddingRight(), c.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(Math.max(h, 0), h >= 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
            }
        };
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
        init(ba, sv, null);
    }

    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
