/*
 * Builds a fixed details screen in a set order. The header shows the title and an image loaded
 * through the media API, followed by two labelled rows with fixed icons and a footer. After these
 * come the notes that are marked visible, in list order.
 */
package co.cyvevel.covid.event_health_pass.details;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import unnamed.DetailFooterModel;
import unnamed.DetailNote;
import unnamed.DetailNoteModel;
import unnamed.DetailRowModel;
import unnamed.EventHealthPassDetailsData;
import unnamed.EventHeaderModel;
import unnamed.ImageSize;
import unnamed.MediaApi;
import unnamed.MediaImage;
import unnamed.ImageRequest;

public final class EventHealthPassDetailsListController extends TwentyListController<EventHealthPassDetailsData> {

    private final MediaApi mediaApi;

    public EventHealthPassDetailsListController(MediaApi mediaApi) {
        this.mediaApi = mediaApi;
    }

    @Override
    public void buildModels(ModelCollector builder, EventHealthPassDetailsData data) {
        // A new image request is built on every buildModels call and asks for the original image
        // size.
        ImageRequest iconRequest = new ImageRequest(ImageSize.ORIGINAL, null, null, false, 62);
        MediaImage image = new MediaImage(data.imageUrl, iconRequest, this.mediaApi);
        builder.add(new EventHeaderModel(data.title, image));
        builder.add(new DetailRowModel(data.firstLabel, data.firstValue, R.drawable.ic_detail_first));
        builder.add(new DetailRowModel(data.secondLabel, data.secondValue, R.drawable.ic_detail_second));
        builder.add(new DetailFooterModel(data.footer));
        // Notes are added after the footer; with three notes of which one has visible false, two
        // note rows are added.
        for (DetailNote note : data.notes) {
            if (note.visible) {
                builder.add(new DetailNoteModel(note.text));
            }
        }
    }
}
