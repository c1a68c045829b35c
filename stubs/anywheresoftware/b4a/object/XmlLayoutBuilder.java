// Stand-in for the B4A runtime's XmlLayoutBuilder (own code, written from the app's callers): the app's drawable resources by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.content.res.Resources;
import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public Object GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", BA.packageName);
        if (id == 0) throw new Resources.NotFoundException("drawable " + name);
        return c.getDrawable(id);
    }
}
