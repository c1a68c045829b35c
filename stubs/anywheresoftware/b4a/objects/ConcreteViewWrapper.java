// Stand-in for the B4A runtime's ConcreteViewWrapper (own code, written from the app's callers): wraps any View.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
