package unnamed;

import co.cyvevel.covid.passport_tab.PassportTabPassportController;

// Gives the controller of one passport's list.
public interface PassportControllerProvider {
    PassportTabPassportController get();
}
