/*
 * Holds one error text per kind of check. TextContactModel.refusal uses invalidText for every kind
 * other than email, state and ZIP.
 */
package unnamed;

// The messages of text fields whose value is refused.
public final class TextFieldPhrases {
    public final String invalidEmail;
    public final String invalidState;
    public final String invalidZip;
    public final String invalidText;

    public TextFieldPhrases(String invalidEmail, String invalidState, String invalidZip, String invalidText) {
        this.invalidEmail = invalidEmail;
        this.invalidState = invalidState;
        this.invalidZip = invalidZip;
        this.invalidText = invalidText;
    }
}
