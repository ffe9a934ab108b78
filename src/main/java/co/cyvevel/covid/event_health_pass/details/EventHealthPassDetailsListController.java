package co.cyvevel.covid.event_health_pass.details;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import unnamed.DetailFooterModel;
import unnamed.DetailNote;
import unnamed.DetailNoteModel;
import unnamed.DetailRowModel;
import unnamed.EventHealthPassDetailsData;
import unnamed.EventHeaderModel;
import unnamed.ImageSize;
import unnamed.MediaApi;
import unnamed.MediaImage;
import unnamed.V2IconRequest;

public final class EventHealthPassDetailsListController extends TwentyListController<EventHealthPassDetailsData> {

    private final MediaApi mediaApi;

    public EventHealthPassDetailsListController(MediaApi mediaApi) {
        this.mediaApi = mediaApi;
    }

    @Override
    public void buildModels(ModelCollector builder, EventHealthPassDetailsData data) {
        V2IconRequest iconRequest = new V2IconRequest(ImageSize.ORIGINAL, null, null, false, 62);
        MediaImage image = new MediaImage(data.imageUrl, iconRequest, this.mediaApi);
        ModelCollector models = (ModelCollector) builder;
        models.add(new EventHeaderModel(data.title, image));
        models.add(new DetailRowModel(data.firstLabel, data.firstValue, 2131231009));
        models.add(new DetailRowModel(data.secondLabel, data.secondValue, 2131231022));
        models.add(new DetailFooterModel(data.footer));
        for (DetailNote note : (List<DetailNote>) data.notes) {
            if (note.visible) {
                models.add(new DetailNoteModel(note.text));
            }
        }
    }
}
