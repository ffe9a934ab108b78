/*
 * Draws one signature with its label, its status and a third text chosen by its action: the
 * tap-to-sign text for SIGN, the pending text for PENDING, and nothing for a null action. Only
 * SIGN rows are clickable, and a tap sends a SignatureEvent carrying the row's key to the channel.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// A signature: its label and status, and what it waits for; a row waiting for the user's signature sends a tap to
// the create-signature channel.
public final class SignatureRowModel extends RowModel {
    private final String key;
    private final String label;
    private final String status;
    private final SignatureAction action;
    private final String pendingText;
    private final String tapToSignText;
    private final EventChannel<SignatureEvent> createSignatureEvents;

    public SignatureRowModel(String key, String label, String status, SignatureAction action, String pendingText, String tapToSignText, EventChannel<SignatureEvent> createSignatureEvents) {
        // The key serves as both the Epoxy id and the key of any event the row sends.
        super(key, R.layout.row_signature, label, status, action, pendingText, tapToSignText, createSignatureEvents);
        this.key = key;
        this.label = label;
        this.status = status;
        this.action = action;
        this.pendingText = pendingText;
        this.tapToSignText = tapToSignText;
        this.createSignatureEvents = createSignatureEvents;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.label), label);
        show(view.findViewById(R.id.status), status);
        show(view.findViewById(R.id.action), action == SignatureAction.SIGN ? tapToSignText : action == SignatureAction.PENDING ? pendingText : null);
        // The listener and clickable flag are reset on every bind, so a recycled view that had
        // been a SIGN row stops sending events.
        view.setOnClickListener(action == SignatureAction.SIGN ? v -> createSignatureEvents.send(new SignatureEvent(key)) : null);
        view.setClickable(action == SignatureAction.SIGN);
    }
}
