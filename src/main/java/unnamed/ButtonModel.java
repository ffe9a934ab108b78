/*
 * Binds a one-button row whose tap sends the given click value to its channel. The short
 * constructor uses the id "button" and Unit as the click. The label, click and channel also go to
 * the row's super constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import co.cyvevel.R;

import kotlin.Unit;

// A button across the row: a tap sends its click.
public class ButtonModel extends RowModel {
    private final CharSequence label;
    private final Object click;
    private final EventChannel<Object> clicks;

    @SuppressWarnings("unchecked")
    public <T> ButtonModel(String id, CharSequence label, T click, EventChannel<T> clicks) {
        super(id, R.layout.row_action, label, click, clicks);
        this.label = label;
        this.click = click;
        // The cast drops the type argument; T ties the click to the channel's type, so send only
        // gets a value of that type.
        this.clicks = (EventChannel<Object>) clicks;
    }

    public ButtonModel(CharSequence label, EventChannel<Object> clicks) {
        this("button", label, Unit.INSTANCE, clicks);
    }

    @Override
    public void bind(View view) {
        Button button = view.findViewById(R.id.button);
        button.setText(label);
        button.setOnClickListener(v -> clicks.send(click));
    }
}
