// Stand-in for the Reflection library of the B4A runtime (own code, written from the app's callers): static fields, the live activity, methods by type names.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    public Object GetActivity(BA ba) {
        if (ba.activity != null) return ba.activity;
        BA a = ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
        return a != null && a.activity != null ? a.activity : ba.service;
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] pt = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) pt[i] = type(types[i]);
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(method, pt);
                m.setAccessible(true);
                return m.invoke(Target, args);
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        throw new NoSuchMethodException(method);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        for (Class<?> c : new Class<?>[]{int.class, long.class, boolean.class, float.class, double.class, byte.class, short.class, char.class})
            if (name.equals("java.lang." + c.getName())) return c;
        return Class.forName(name);
    }
}
