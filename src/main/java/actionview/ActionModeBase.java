package actionview;

import android.view.ActionMode;

/**
 * An action mode of the support library's own action bar.
 */
public abstract class ActionModeBase extends ActionMode {
}
