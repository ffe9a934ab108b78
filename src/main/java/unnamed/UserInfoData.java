/*
 * Wraps the list of user info items, stored as it is passed in.
 */
package unnamed;

import java.util.List;

public final class UserInfoData {
    public final List<UserInfoItem> items;

    public UserInfoData(List<UserInfoItem> items) {
        this.items = items;
    }
}
