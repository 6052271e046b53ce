package t2;

/** The base activity. */
public class x_2 extends android.app.Activity {
}
