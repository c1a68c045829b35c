// Stand-in for the B4A runtime's B4AException (own code, written from the app's callers): holds an exception.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
