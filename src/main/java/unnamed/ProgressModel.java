package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.cyvevel.R;

// How far something is done: its label, a bar at the given percent and the percent as text.
public final class ProgressModel extends RowModel {
    private final int progress;
    private final String label;
    private final String text;

    public ProgressModel(int progress, String label, String id, String text) {
        super(id, R.layout.row_progress, progress, label, text);
        this.progress = progress;
        this.label = label;
        this.text = text;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.label)).setText(label);
        ((ProgressBar) view.findViewById(R.id.progress)).setProgress(progress);
        ((TextView) view.findViewById(R.id.value)).setText(text);
    }
}
