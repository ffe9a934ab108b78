package co.cyvevel.covid.connected_org.user_info;

import co.cyvevel.epoxy.TwentyListController;

import java.time.format.DateTimeFormatter;
import java.util.List;

import unnamed.Checks;
import unnamed.DateInputPhrases;
import unnamed.DateUserInfoModel;
import unnamed.ModelAccumulator;
import unnamed.ModelBuilder;
import unnamed.NotificationRow;
import unnamed.TextUserInfoModel;
import unnamed.UserInfoData;
import unnamed.UserInfoExtras;
import unnamed.UserInfoItem;
import unnamed.UserInfoStore;

public final class ConnectedOrgUserInfoListController extends TwentyListController<UserInfoData> {

    private final DateInputPhrases dateInputPhrases;
    private final UserInfoStore userInfoStore;
    private final DateTimeFormatter displayFormatterProvider;

    public ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                              DateTimeFormatter displayFormatterProvider, UserInfoExtras extras) {
        this(dateInputPhrases, userInfoStore, displayFormatterProvider);
    }

    private ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                               DateTimeFormatter displayFormatterProvider) {
        this.dateInputPhrases = dateInputPhrases;
        this.userInfoStore = userInfoStore;
        this.displayFormatterProvider = displayFormatterProvider;
    }

    @Override
    public void buildModels(ModelBuilder builder, UserInfoData data) {
        for (UserInfoItem item : (List<UserInfoItem>) data.items) {
            NotificationRow row = null;
            if (Checks.equal(item.type, "text")) {
                row = new TextUserInfoModel(
                        item.label,
                        item.value,
                        userInfoStore
                );
            } else if (Checks.equal(item.type, "date")) {
                row = new DateUserInfoModel(
                        item.label,
                        item.value,
                        dateInputPhrases,
                        userInfoStore,
                        displayFormatterProvider
                );
            }
            if (row != null) {
                ((ModelAccumulator) builder).add(row);
            }
        }
    }
}
