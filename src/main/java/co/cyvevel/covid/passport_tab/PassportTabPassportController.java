/*
 * Builds the list models for one passport from a PassportState. With no result it adds a single
 * card. With a result it adds, in order: a status header, an actions row and a description. Then
 * come one model per next step and, unless the result is hidden, a responses section and a footer.
 * Each model that takes a click channel is given the same clickEvents channel, which callers read
 * as a Flow. The context supplies status colours and the formatter supplies the date text for
 * every result.
 */
package co.cyvevel.covid.passport_tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.method.MovementMethod;

import androidx.core.content.ContextCompat;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.StepUrlClick;
import unnamed.DescriptionModel;
import unnamed.DetailsFooterClickEvent;
import unnamed.DetailsFooterModel;
import unnamed.EventChannel;
import unnamed.ItemId;
import unnamed.MediaApi;
import unnamed.ImageLoaderById;
import unnamed.PassportCardModel;
import unnamed.PassportClickEvent;
import unnamed.PassportResult;
import unnamed.PassportResultModel;
import unnamed.PassportState;
import unnamed.PassportTabSwitchMaps;
import unnamed.ResponseClickEvent;
import unnamed.ResponseKey;
import unnamed.ResponseParser;
import unnamed.ResponseSort;
import unnamed.ResponsesBuilder;
import unnamed.ResponsesBuilderImpl;
import unnamed.ResponsesModel;
import unnamed.ResultActionsModel;
import unnamed.ResultData;
import unnamed.ResultId;
import unnamed.ResultStatusInfo;
import unnamed.ResultStepModel;
import unnamed.SurveyNextStep;
import unnamed.SurveyNextStepModel;
import unnamed.SurveyResponseParser;
import unnamed.ToggleAction;
import unnamed.ToggleState;

public final class PassportTabPassportController extends TwentyListController<PassportState> {
    private final Context context;
    /**
     * One channel shared by the card, actions, step, responses and footer models, so every click
     * from this list arrives on a single stream.
     */
    private final EventChannel<PassportClickEvent> clickEvents;
    private final EventChannel<ResponseClickEvent> responseClickEvents;
    private final ImageLoaderById imageLoader;
    private final MediaApi mediaApi;
    private final ResponsesBuilder responsesBuilder;
    private final MovementMethod movementMethod;
    private final SurveyResponseParser surveyInterviewResponseQAParser;
    /**
     * Formats the result timestamp after it is converted to a local date-time in the device's
     * default zone.
     */
    private final DateTimeFormatter dateFormatter;
    /**
     * Holds one property reference, to dateFormatter, filled in by the static initializer.
     */
    static final KProperty[] delegatedProperties;
    public static final int $stable;

    /**
     * Used only when the state has no result; the item id is wrapped in ItemId so card clicks can
     * name the item.
     */
    private final void buildPassportCardModels(ModelCollector builder, PassportState data) {
        PassportCardModel model = new PassportCardModel(data.item.title, data.item.details, data.item.subtitle, data.item.image, data.primaryDetail, data.secondaryDetail, new ItemId(data.item.id), this.movementMethod, this.clickEvents, this.mediaApi);
        builder.add(model);
    }

    private final void buildResultModels(ModelCollector builder, PassportState data, PassportResult result) {
        ResultData resultData = result.data;
        ResultStatusInfo status = resultData.status;
        int statusIcon;
        // Picks the icon by the status kind's ordinal: 0 is positive, 1 and 3 are pending, 2 is
        // negative. Any other ordinal throws NoWhenBranchMatchedException.
        switch (status.kind.ordinal()) {
            case 0:
                statusIcon = R.drawable.ic_status_positive;
                break;
            case 1:
            case 3:
                statusIcon = R.drawable.ic_status_pending;
                break;
            case 2:
                statusIcon = R.drawable.ic_status_negative;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Epoch milliseconds become a LocalDateTime in the system zone before formatting; for
        // example, 0 in a UTC zone gives 1970-01-01T00:00.
        String formattedDate = this.getDateFormatter().format(LocalDateTime.ofInstant(Instant.ofEpochMilli(resultData.timestamp), ZoneId.systemDefault()));
        int statusColor;
        // Uses the same ordinal grouping as the icon switch so icon and colour always agree;
        // changing one switch without the other would mismatch them.
        switch (status.kind.ordinal()) {
            case 0:
                statusColor = ContextCompat.getColor(this.context, R.color.status_positive);
                break;
            case 1:
            case 3:
                statusColor = ContextCompat.getColor(this.context, R.color.status_pending);
                break;
            case 2:
                statusColor = ContextCompat.getColor(this.context, R.color.status_negative);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The single colour is wrapped in a ColorStateList, so it applies to every view state.
        PassportResultModel resultModel = new PassportResultModel(data.item.subtitle, data.item.title, status.name, statusIcon, status.message, formattedDate, data.detail, ColorStateList.valueOf(statusColor), this.mediaApi);
        builder.add(resultModel);
        // Carries the result id so a click on these actions identifies which result it belongs to.
        ResultActionsModel actionsModel = new ResultActionsModel(status.label, status.hint, new ResultId(resultData.id), this.clickEvents);
        builder.add(actionsModel);
        DescriptionModel descriptionModel = new DescriptionModel(data.description);
        builder.add(descriptionModel);
        int index = 0;

        EpoxyModel<?> model;
        // The update clause adds the model built in the body, so each step yields exactly one
        // model, in step order.
        for (Iterator iterator = resultData.steps.iterator(); iterator.hasNext(); builder.add(model)) {
            // Steps are numbered from 1.
            index++;
            SurveyNextStep step = (SurveyNextStep) iterator.next();
            // Steps whose type maps to 1 in the shared switch table get a ResultStepModel. All
            // others get a SurveyNextStepModel with the running index, the response data and the
            // answer labels.
            if (PassportTabSwitchMaps.$SwitchMap$unnamed$SurveyNextStep$Type[step.type.ordinal()] == 1) {
                model = new ResultStepModel(resultData, step);
            } else {
                String resultId = resultData.id;
                JsonObject responseObject = resultData.responseObject;
                JsonArray responseArray = resultData.responseArray;
                String url = step.url;
                StepUrlClick urlEvent;
                // A step without a url gets no click event; otherwise the string is parsed into a
                // Uri for the event.
                if (url != null) {
                    Uri actionUrl = Uri.parse(url);
                    urlEvent = new StepUrlClick(actionUrl);
                } else {
                    urlEvent = null;
                }

                model = new SurveyNextStepModel(resultId, responseObject, responseArray, step, index, this.imageLoader, urlEvent, this.clickEvents, data.yesLabel, data.noLabel, data.skippedLabel, data.unansweredLabel, 122880);
            }
        }

        // A hidden result ends after the step models, with no responses section and no footer.
        if (!resultData.hidden) {
            CharSequence responses;
            // Response text is built only while expanded; when collapsed an empty string is
            // passed, so parsing is skipped entirely.
            if (data.expanded) {
                SurveyResponseParser parser = this.surveyInterviewResponseQAParser;
                // Copies each entry of the JSON object into a map keyed by ResponseKey, wrapping
                // each string key, which is the form handed to the parser.
                HashMap map = new HashMap();
                Iterator entries = resultData.responseObject.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    map.put(new ResponseKey(key), value);
                }

                // Parses with the flag true and ResponseSort.Y, then renders the parsed responses
                // with the yes, no, skipped and unanswered labels. The casts require the injected
                // builder to be a ResponsesBuilderImpl and the parser a ResponseParser, or a
                // ClassCastException is thrown.
                responses = ((ResponsesBuilderImpl) this.responsesBuilder).build(((ResponseParser) parser).parse(true, map, resultData.responseArray, ResponseSort.Y), data.yesLabel, data.noLabel, data.skippedLabel, data.unansweredLabel);
            } else {
                responses = "";
            }

            CharSequence toggleLabel = data.toggleLabel;
            boolean expanded = data.expanded;
            // The toggle action requests the opposite of the current state: an expanded section
            // sends Collapse, a collapsed one sends Expand.
            ResponsesModel responsesModel = new ResponsesModel(toggleLabel, responses, expanded, R.dimen.spacing_none, new ToggleAction(data.item.id, expanded ? ToggleState.Collapse : ToggleState.Expand), this.clickEvents, this.movementMethod);
            builder.add(responsesModel);
            // The footer event carries both the item id and the result id.
            DetailsFooterModel footerModel = new DetailsFooterModel(data.footer, new DetailsFooterClickEvent(data.item.id, resultData.id), this.clickEvents);
            builder.add(footerModel);
        }

    }

    /**
     * Exposes the shared click channel as a Flow for the screen to collect.
     */
    public final Flow<PassportClickEvent> clickEvents() {
        return this.clickEvents.asFlow();
    }

    public final Flow<ResponseClickEvent> responseClickEvents() {
        return this.responseClickEvents.asFlow();
    }

    private final DateTimeFormatter getDateFormatter() {
        return this.dateFormatter;
    }

    /**
     * Stores the dependencies as given; the dateFormatterProvider argument is kept directly as the
     * formatter.
     */
    private PassportTabPassportController(Context context, EventChannel<PassportClickEvent> clickEvents, EventChannel<ResponseClickEvent> responseClickEvents, ImageLoaderById imageLoader, DateTimeFormatter dateFormatterProvider, MediaApi mediaApi, ResponsesBuilder responsesBuilder, MovementMethod movementMethod, SurveyResponseParser surveyInterviewResponseQAParser) {
        super();
        this.context = context;
        this.clickEvents = clickEvents;
        this.responseClickEvents = responseClickEvents;
        this.imageLoader = imageLoader;
        this.mediaApi = mediaApi;
        this.responsesBuilder = responsesBuilder;
        this.movementMethod = movementMethod;
        this.surveyInterviewResponseQAParser = surveyInterviewResponseQAParser;
        this.dateFormatter = dateFormatterProvider;
    }

    @Override
    public void buildModels(ModelCollector builder, PassportState data) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Whether a result exists decides the whole layout: a card when null, the result sections
        // otherwise.
        PassportResult result = data.result;
        if (result == null) {
            this.buildPassportCardModels(builder, data);
        } else {
            this.buildResultModels(builder, data, result);
        }

    }

    /**
     * Forwards every argument except the marker to the private constructor; the marker is not
     * used.
     */
    public PassportTabPassportController(Context context, EventChannel clickEvents, EventChannel responseClickEvents, ImageLoaderById imageLoader, DateTimeFormatter dateFormatterProvider, MediaApi mediaApi, ResponsesBuilder responsesBuilder, MovementMethod movementMethod, SurveyResponseParser surveyInterviewResponseQAParser, DefaultConstructorMarker marker) {
        this(context, clickEvents, responseClickEvents, imageLoader, dateFormatterProvider, mediaApi, responsesBuilder, movementMethod, surveyInterviewResponseQAParser);
    }

    static {
        // Records a reference to the dateFormatter property and its getter signature.
        KProperty[] properties = new KProperty[]{new PropertyReference1Impl(PassportTabPassportController.class, "dateFormatter", "getDateFormatter()Ljava/time/format/DateTimeFormatter;", 0)};
        delegatedProperties = properties;
        $stable = 8;
    }
}
