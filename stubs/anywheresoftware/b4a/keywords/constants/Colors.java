// Stand-in for the B4A runtime's Colors constants (own code, written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    /**
     * Only these two of B4A's color constants are defined.
     */
    public static final int White = 0xFFFFFFFF, Transparent = 0;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return android.graphics.Color.argb(alpha, red, green, blue);
    }
}
