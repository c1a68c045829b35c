// Stand-in for the B4A runtime's Gravity constants (own code, written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    /**
     * Only FILL of B4A's gravity constants is defined.
     */
    public static final int FILL = android.view.Gravity.FILL;
}
