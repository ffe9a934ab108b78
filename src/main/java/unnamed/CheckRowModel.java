package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import co.cyvevel.R;

// A row the user checks: its title on a check box or radio button, an optional subtitle under it. Each check or
// uncheck by the user goes to onCheckedChanged.
public abstract class CheckRowModel extends RowModel {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final boolean enabled;

    protected CheckRowModel(String id, int layout, String title, String subtitle, boolean checked, boolean enabled, Object event) {
        super(id, layout, title, subtitle, checked, enabled, event);
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
    }

    protected abstract void onCheckedChanged(boolean isChecked);

    @Override
    public void bind(View view) {
        CompoundButton check = view.findViewById(R.id.check);
        check.setOnCheckedChangeListener(null);
        check.setText(title);
        check.setChecked(checked);
        check.setEnabled(enabled);
        check.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(isChecked));
        show(view.findViewById(R.id.subtitle), subtitle);
    }
}
