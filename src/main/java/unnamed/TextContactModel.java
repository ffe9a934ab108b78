/*
 * Binds a contact item to a text input that starts from the stored value, and every edit is kept
 * and then checked. Empty text is never flagged. Otherwise the item's kind picks the check: email,
 * state, ZIP, or the regex function for any other kind. A failed check shows the matching phrase
 * as the field's error, and a passed one clears it.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

import kotlin.jvm.functions.Function1;

// A typed contact item: what is typed is kept, and checked by its kind's validator (other text by the regex
// validator), the field showing the phrase for a refused value.
public final class TextContactModel extends ContactItemModel {
    private final ChoiceContactItem item;
    private final TextFieldPhrases phrases;
    private final EmailValidator emailValidator;
    private final StateAndZipValidator stateAndZipValidator;
    private final Function1<String, Boolean> regexValidator;

    public TextContactModel(ChoiceContactItem item, TextFieldPhrases phrases, ContactItemStore store, Interview interview, EmailValidator emailValidator, StateAndZipValidator stateAndZipValidator, Function1<String, Boolean> regexValidator, boolean isSingleChoice) {
        super(item, R.layout.row_input, store, interview, isSingleChoice, phrases, emailValidator, stateAndZipValidator, regexValidator);
        this.item = item;
        this.phrases = phrases;
        this.emailValidator = emailValidator;
        this.stateAndZipValidator = stateAndZipValidator;
        this.regexValidator = regexValidator;
    }

    @Override
    public void bind(View view) {
        bindInput(view, label, stored(), null, text -> {
            // The text is kept before it is checked, so a refused value is still stored.
            keep(text);
            // For example, with a STATE item, " ny " passes because it is trimmed and upper-cased
            // to NY, "XX" returns phrases.invalidState, and "" returns null.
            return text.isEmpty() || valid(text) ? null : refusal();
        });
    }

    private boolean valid(String text) {
        switch (item.kind) {
            case EMAIL:
                return emailValidator.isValid(text);
            case STATE:
                return stateAndZipValidator.isValidState(text);
            case ZIP:
                return stateAndZipValidator.isValidZip(text);
            default:
                return regexValidator.invoke(text);
        }
    }

    /**
     * Its cases mirror those of valid, so each kind's message matches the check that refused it.
     */
    private String refusal() {
        switch (item.kind) {
            case EMAIL:
                return phrases.invalidEmail;
            case STATE:
                return phrases.invalidState;
            case ZIP:
                return phrases.invalidZip;
            default:
                return phrases.invalidText;
        }
    }
}
