/*
 * Turns user-info data into list rows, one row per item whose type string is "text" or "date", and
 * silently drops any other type. Text rows receive the label, value and the shared user-info
 * store. Date rows also receive the date phrases and the display formatter held by this
 * controller. The rows appear in the same order as data.items.
 */
package co.cyvevel.covid.connected_org.user_info;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DateInputPhrases;
import unnamed.DateUserInfoModel;
import unnamed.TextUserInfoModel;
import unnamed.UserInfoData;
import unnamed.UserInfoItem;
import unnamed.UserInfoStore;

public final class ConnectedOrgUserInfoListController extends TwentyListController<UserInfoData> {

    private final DateInputPhrases dateInputPhrases;
    private final UserInfoStore userInfoStore;
    private final DateTimeFormatter displayFormatter;

    /**
     * Public entry point that passes the three dependencies to the private constructor; the marker
     * argument is ignored and not stored.
     */
    public ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                              DateTimeFormatter displayFormatter, DefaultConstructorMarker marker) {
        this(dateInputPhrases, userInfoStore, displayFormatter);
    }

    private ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                               DateTimeFormatter displayFormatter) {
        this.dateInputPhrases = dateInputPhrases;
        this.userInfoStore = userInfoStore;
        this.displayFormatter = displayFormatter;
    }

    @Override
    public void buildModels(ModelCollector builder, UserInfoData data) {
        // Each item yields at most one row, so the list can be shorter than data.items but never
        // longer.
        for (UserInfoItem item : data.items) {
            EpoxyModel<?> row = null;
            // Intrinsics.areEqual compares without failing on null, so an item with a null type
            // matches neither branch and adds no row.
            if (Intrinsics.areEqual(item.type, "text")) {
                row = new TextUserInfoModel(
                        item.label,
                        item.value,
                        userInfoStore
                );
            } else if (Intrinsics.areEqual(item.type, "date")) {
                row = new DateUserInfoModel(
                        item.label,
                        item.value,
                        dateInputPhrases,
                        userInfoStore,
                        displayFormatter
                );
            }
            // A type such as "number" leaves row null and is skipped here instead of being added
            // as a null model.
            if (row != null) {
                builder.add(row);
            }
        }
    }
}
