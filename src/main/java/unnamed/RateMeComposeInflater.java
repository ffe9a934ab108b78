/*
 * Kotlin function reference to RateMeComposeBinding.inflate, exposed as a three-argument function
 * with the shared instance INFLATER. It inflates the layout resource into viewGroup, attaches the
 * root only when the boolean is true, and wraps the root in a RateMeComposeBinding. The descriptor
 * string passed to the superclass lets reflection report the referenced method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RateMeComposeInflater extends FunctionReferenceImpl implements Function3 {

    public static final RateMeComposeInflater INFLATER = new RateMeComposeInflater(3, RateMeComposeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lco/cyvevel/rate_me_dialog/databinding/RateMeComposeBinding;", 0);


    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attachToRootArg) {
        boolean attachToRoot = ((Boolean) attachToRootArg).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) layoutInflater, "p0");
        // Inflates with attach set to false and then calls addView manually, so attaching follows
        // the boolean; a true flag with a null viewGroup throws at addView.
        View root = ((LayoutInflater) layoutInflater).inflate(2131558649, (ViewGroup) viewGroup, false);
        if (attachToRoot) {
            ((ViewGroup) viewGroup).addView(root);
        }
        if (root != null) {
            return new RateMeComposeBinding((FragmentContainerView) root);
        }
        // A null root is rejected with NullPointerException("rootView") instead of producing a
        // binding.
        throw new NullPointerException("rootView");
    }

    public RateMeComposeInflater(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
