// Stand-in for the B4A runtime's CSBuilder (own code, written from the app's callers): spannable text built with a stack of open spans.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object> spans = new ArrayList<>();
    private final ArrayList<Integer> starts = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        spans.clear();
        starts.clear();
        return this;
    }

    private CSBuilder open(Object span) {
        spans.add(span);
        starts.add(getObject().length());
        return this;
    }

    public CSBuilder Typeface(Typeface tf) { return open(new TypefaceSpan(tf)); }

    public CSBuilder Size(int size) { return open(new AbsoluteSizeSpan(size, true)); }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder PopAll() {
        SpannableStringBuilder sb = getObject();
        for (int i = spans.size() - 1; i >= 0; i--)
            if (starts.get(i) < sb.length()) sb.setSpan(spans.get(i), starts.get(i), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.clear();
        starts.clear();
        return this;
    }

    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface tf;

        TypefaceSpan(Typeface tf) { this.tf = tf; }

        @Override
        public void updateMeasureState(TextPaint p) { p.setTypeface(tf); }

        @Override
        public void updateDrawState(TextPaint p) { p.setTypeface(tf); }
    }
}
