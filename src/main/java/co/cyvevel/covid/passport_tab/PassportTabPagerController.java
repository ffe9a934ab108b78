/*
 * Turns a list of passport items into one list model per item, in the same order as data.items.
 * For each item it looks up the item's result and expanded state by id. It then packs these, the
 * shared labels and details from the tab data, and the injected controller provider into a
 * PassportItemModel.
 */
package co.cyvevel.covid.passport_tab;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemKey;
import unnamed.PassportControllerProvider;
import unnamed.PassportItem;
import unnamed.PassportItemModel;
import unnamed.PassportResult;
import unnamed.PassportTabData;

public final class PassportTabPagerController extends TwentyListController<PassportTabData> {
    /**
     * Passed unchanged into every item model built, so each row gets the same provider instance.
     */
    private final PassportControllerProvider passportControllerProvider;
    public static final int $stable = 0;

    public PassportTabPagerController(PassportControllerProvider passportControllerProvider) {
        super();
        this.passportControllerProvider = passportControllerProvider;
    }

    @Override
    public void buildModels(ModelCollector builder, PassportTabData data) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        Iterator iterator = data.items.iterator();

        while (iterator.hasNext()) {
            PassportItem item = (PassportItem) iterator.next();
            // The result and the expanded flag are both looked up with an ItemKey made from the
            // item's id, so an item is matched to its own entries only by id.
            PassportResult result = (PassportResult) data.results.get(new ItemKey(item.id));
            boolean expanded = data.expandedKeys.contains(new ItemKey(item.id));
            PassportItemModel model = new PassportItemModel(item, result, expanded, data.primaryDetail, data.secondaryDetail, data.detail, data.description, data.toggleLabel, data.footer, data.yesLabel, data.noLabel, data.skippedLabel, data.unansweredLabel, this.passportControllerProvider);
            builder.add(model);
        }

    }
}
