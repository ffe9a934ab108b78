package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class RateMeComposeInflater extends lU0 implements YT0 {

    public static final RateMeComposeInflater INFLATER = new RateMeComposeInflater(3, RateMeComposeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lco/cyvevel/rate_me_dialog/databinding/RateMeComposeBinding;", 0);


    @Override
    public final Object o(Object layoutInflater, Object viewGroup, Object z) {
        boolean z2 = ((Boolean) z).booleanValue();
        Intrinsics.g((LayoutInflater) layoutInflater, "p0");
        View inflate = ((LayoutInflater) layoutInflater).inflate(2131558649, (ViewGroup) viewGroup, false);
        if (z2) {
            ((ViewGroup) viewGroup).addView(inflate);
        }
        if (inflate != null) {
            return new RateMeComposeBinding((FragmentContainerView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public RateMeComposeInflater(int arity, Class owner, String name, String descriptor, int i) {
        super(arity, owner, name, descriptor, i);
    }
}
