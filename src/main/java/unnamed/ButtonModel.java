package unnamed;

import android.view.View;
import android.widget.Button;

import co.cyvevel.R;

import kotlin.Unit;

// A button; each click goes to the channel.
public final class ButtonModel extends RowModel {
    private final CharSequence label;
    private final EventChannel<Object> clicks;

    public ButtonModel(CharSequence label, EventChannel<Object> clicks) {
        super("button", R.layout.row_action, label, clicks);
        this.label = label;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        Button button = view.findViewById(R.id.button);
        button.setText(label);
        button.setOnClickListener(v -> clicks.send(Unit.INSTANCE));
    }
}
