/*
 * Adds emoji processing to an EditText as the user types. onTextChanged scans only the newly
 * inserted range once emoji support has loaded, and otherwise registers a callback that waits for
 * loading to finish. applyEmojiSpans rescans the whole text after a successful load and puts the
 * selection back where it was. isActive lets the watcher be paused, and emojiEnabled is fixed at
 * false here, so processing runs only when EmojiSupport is configured.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {

    public final boolean emojiEnabled;
    public final EditText editText;
    /**
     * Created on first need and then reused, so repeated edits made while loading register the
     * same callback object.
     */
    public EditTextInitCallback watcher;
    public boolean isActive;

    public EmojiTextWatcher(EditText editText){
        this.editText = editText;
        this.emojiEnabled = false;
        this.isActive = true;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // before <= count skips edits that shrank the text; typing one character over none (before
        // 0, count 1) passes, while deleting one (before 1, count 0) does not.
        if (!editText.isInEditMode() && this.isActive && (emojiEnabled
                || EmojiSupport.isConfigured()) && before <= count && s instanceof Spannable) {
            // Load states 0 and 3 defer work to the init callback; any other state leaves the edit
            // unprocessed.
            switch (EmojiSupport.get().getLoadState()) {
                case 1:
                    final Spannable spannable = (Spannable) s;
                    // Only the span from start to start + count is scanned, not the whole text.
                    EmojiSupport.get().process(start, start + count, 0, spannable);
                    break;
                case 0:
                case 3:
                    if (watcher == null) {
                        watcher = new EditTextInitCallback(this.editText);
                    }
                    EmojiSupport.get().registerInitCallback(watcher);
                    break;
            }
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        // nothing to do
    }
    /**
     * Applies the emoji spans to the text of an edit text once loading has succeeded (load state 1),
     * keeping its selection.
     */
    public static void applyEmojiSpans(final EditText editText, final int loadState) {
        if (loadState != 1) {
            return;
        }
        // Detached or missing views are skipped, so no spans are applied to text that is not on
        // screen.
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }

        Editable editable = editText.getEditableText();

        // The selection is captured before processing because replacing spans can move it; a value
        // of -1 means there is no selection.
        int oldPos = Selection.getSelectionStart(editable);
        int oldEnd = Selection.getSelectionEnd(editable);

        EmojiSupport emoji = EmojiSupport.get();
        // A null editable gives an end of 0, so nothing is scanned.
        final int strEnd = editable == null ? 0 : editable.length();
        emoji.process(0, strEnd, 0, editable);

        // Restores whichever ends were valid; when only one end was valid, a collapsed cursor is
        // placed at that position.
        if (oldPos >= 0 || oldEnd >= 0) {
            if (oldPos >= 0 && oldEnd >= 0) {
                Selection.setSelection(editable, oldPos, oldEnd);
            } else if (oldPos >= 0) {
                Selection.setSelection(editable, oldPos);
            } else {
                Selection.setSelection(editable, oldEnd);
            }
        }
    }
}
