// Stand-in for the B4A runtime's B4AActivity (own code, written from the app's callers): activities that take menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
