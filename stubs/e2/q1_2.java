package e2;

import android.view.Window;

/** Bar appearance on API 35+, through the insets controller as on API 30. */
public class q1_2 extends p1_2 {
    public q1_2(Window window) {
        super(window);
    }
}
