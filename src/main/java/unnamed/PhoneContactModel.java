/*
 * Shows a phone number as an input row. The number is formatted for display but stored as the user
 * types it. Formatting uses PhoneHelper with no country, so the US rules apply. If there is no
 * stored number, or formatting gives null, the raw stored value is shown instead. The info button
 * asks the provider for a dialog on each tap and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import co.cyvevel.R;

import kotlin.jvm.functions.Function0;

// A phone number: kept as typed, shown formatted; its info button opens the bottom sheet the screen provides.
public final class PhoneContactModel extends ContactItemModel {
    private final PhoneHelper phoneHelper;
    private final Function0<Dialog> bottomSheetDialogProvider;

    public PhoneContactModel(ChoiceContactItem item, ContactItemStore store, Interview interview, PhoneHelper phoneHelper, Function0<Dialog> bottomSheetDialogProvider, boolean isSingleChoice) {
        super(item, R.layout.row_phone, store, interview, isSingleChoice, phoneHelper, bottomSheetDialogProvider);
        this.phoneHelper = phoneHelper;
        this.bottomSheetDialogProvider = bottomSheetDialogProvider;
    }

    @Override
    public void bind(View view) {
        String number = stored();
        // Formatting runs only when a number is stored, since a null number would have nothing to
        // format.
        String formatted = number != null ? phoneHelper.formatNumber(number, null) : null;
        // If formatNumber returns null, the field shows the number exactly as stored.
        bindInput(view, label, formatted != null ? formatted : number, null, text -> {
            // The user's text is kept unformatted; formatting happens again on the next bind.
            keep(text);
            return null;
        });
        // The provider is invoked at every tap, and whatever Dialog it returns is shown.
        view.findViewById(R.id.info).setOnClickListener(v -> bottomSheetDialogProvider.invoke().show());
    }
}
