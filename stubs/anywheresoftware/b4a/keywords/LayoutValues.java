// Stand-in for the B4A runtime's LayoutValues (own code, written from the app's callers): the device scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    /**
     * Only the scale here; B4A's LayoutValues also has Width and Height.
     */
    public float Scale;
}
