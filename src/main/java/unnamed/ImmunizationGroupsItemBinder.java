/*
 * Binds an inflated item view into an ImmunizationGroupsImmunizationItemBinding. bindView looks up
 * three child views by ID in a fixed order and, if all exist, builds the binding from the root and
 * the two text views. A missing child raises a NullPointerException that names its resource.
 * BIND_FUNCTION is the shared function-reference instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ImmunizationGroupsItemBinder extends FunctionReferenceBase implements EventCallback {
    public static final ImmunizationGroupsItemBinder BIND_FUNCTION = new ImmunizationGroupsItemBinder(1, ImmunizationGroupsImmunizationItemBinding.class, "bind",
            "bind(Landroid/view/View;)Lco/cyvevel/covid/immunizations/databinding/ImmunizationGroupsImmunizationItemBinding;",
            0);

    @Override
    public final Object bindView(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the ID checked last, so the error names the first child that was not found.
        int missingId = 2131362276;
        if (((ImageView) ViewLookup.findChildById(view, 2131362276)) != null) {
            missingId = 2131362692;
            TextView textView = (TextView) ViewLookup.findChildById(view, 2131362692);
            if (textView != null) {
                missingId = 2131362756;
                TextView textView2 = (TextView) ViewLookup.findChildById(view, 2131362756);
                if (textView2 != null) {
                    // The ImageView is only checked for presence. The root must be a
                    // MaterialCardView, or the cast throws ClassCastException.
                    return new ImmunizationGroupsImmunizationItemBinding((MaterialCardView) view, textView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImmunizationGroupsItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
