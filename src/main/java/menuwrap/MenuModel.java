package menuwrap;

import android.view.Menu;

/**
 * A menu of the support library.
 */
public interface MenuModel extends Menu {
}
