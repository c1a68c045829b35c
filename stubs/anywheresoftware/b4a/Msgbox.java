// Stand-in for the B4A runtime's Msgbox (own code, written from the app's callers): the app opens no message boxes.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeDialogs) {
    }
}
