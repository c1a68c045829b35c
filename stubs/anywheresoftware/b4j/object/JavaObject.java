// Stand-in for the JavaObject library of the B4A runtime (own code, written from the app's callers): calls methods and reads fields by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Resolves members by name via reflection, calling statically when a Class is wrapped; RunMethod
 * takes the first public method that fits.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(new Reflection().GetActivity(ba));
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object t = getObject();
        Class<?> c = t instanceof Class ? (Class<?>) t : t.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)) {
                m.setAccessible(true);
                return m.invoke(t instanceof Class ? null : t, a);
            }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturnValue) throws ClassNotFoundException {
        Class<?> c = Class.forName(interfaceName);
        String ev = eventName + "_event";
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : ev;
            Object r = ba.raiseEvent(proxy, ev, m.getName(), a);
            return r != null ? r : defaultReturnValue;
        });
    }

    public Object GetField(String name) throws Exception {
        Object t = getObject();
        Class<?> c = t instanceof Class ? (Class<?>) t : t.getClass();
        return c.getField(name).get(t instanceof Class ? null : t);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> p = types[i];
            // A primitive parameter needs exactly its boxed type, so Integer 5 never fits long;
            // null fits only references.
            if (args[i] == null ? p.isPrimitive() : !(p.isPrimitive() ? Array.get(Array.newInstance(p, 1), 0).getClass() : p).isInstance(args[i]))
                return false;
        }
        return true;
    }
}
