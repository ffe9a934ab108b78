package unnamed;

import android.telephony.PhoneNumberUtils;

// Phone numbers as shown: formatted for their country (the US when none is given); null when it cannot be.
public final class PhoneHelper {
    public String formatNumber(String number, String countryIso) {
        return PhoneNumberUtils.formatNumber(number, countryIso != null ? countryIso : "US");
    }
}
