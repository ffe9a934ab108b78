/*
 * Gives a view's parent as a ViewGroup, or null if it has no parent or the parent is another kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewUtils {
    public static ViewGroup findParentViewGroup(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }
}
