package co.cyvevel.covid.connected_org.user_info;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.time.format.DateTimeFormatter;
import java.util.List;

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
    private final DateTimeFormatter displayFormatterProvider;

    public ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                              DateTimeFormatter displayFormatterProvider, DefaultConstructorMarker extras) {
        this(dateInputPhrases, userInfoStore, displayFormatterProvider);
    }

    private ConnectedOrgUserInfoListController(DateInputPhrases dateInputPhrases, UserInfoStore userInfoStore,
                                               DateTimeFormatter displayFormatterProvider) {
        this.dateInputPhrases = dateInputPhrases;
        this.userInfoStore = userInfoStore;
        this.displayFormatterProvider = displayFormatterProvider;
    }

    @Override
    public void buildModels(ModelCollector builder, UserInfoData data) {
        for (UserInfoItem item : (List<UserInfoItem>) data.items) {
            EpoxyModel<?> row = null;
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
                        displayFormatterProvider
                );
            }
            if (row != null) {
                ((ModelCollector) builder).add(row);
            }
        }
    }
}
