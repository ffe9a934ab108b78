package co.cyvevel.covid.passport_tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.method.MovementMethod;

import androidx.core.content.ContextCompat;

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

import unnamed.ConsentStatusWrapper;
import unnamed.DescriptionModel;
import unnamed.DetailsFooterClickEvent;
import unnamed.DetailsFooterModel;
import unnamed.EventChannel;
import unnamed.ItemId;
import unnamed.MediaApi;
import unnamed.NextStepsControllerFactory;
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
    private final EventChannel<PassportClickEvent> clickEvents;
    private final EventChannel<ResponseClickEvent> responseClickEvents;
    private final NextStepsControllerFactory nextStepsControllerFactory;
    private final MediaApi mediaApi;
    private final ResponsesBuilder responsesBuilder;
    private final MovementMethod movementMethod;
    private final SurveyResponseParser surveyInterviewResponseQAParser;
    private final DateTimeFormatter dateFormatter;
    static final KProperty[] delegatedProperties;
    public static final int $stable;

    private final void buildPassportCardModels(ModelCollector builder, PassportState data) {
        PassportCardModel model = new PassportCardModel(data.item.title, data.item.details, data.item.subtitle, data.item.image, data.primaryDetail, data.secondaryDetail, new ItemId(data.item.id), this.movementMethod, this.clickEvents, this.mediaApi);
        ((ModelCollector) builder).add(model);
    }

    private final void buildResultModels(ModelCollector builder, PassportState data, PassportResult result) {
        ResultData resultData = result.data;
        ResultStatusInfo status = (ResultStatusInfo) resultData.status;
        int statusIcon;
        switch (status.kind.ordinal()) {
            case 0:
                statusIcon = 2131231042;
                break;
            case 1:
            case 3:
                statusIcon = 2131231043;
                break;
            case 2:
                statusIcon = 2131231041;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String formattedDate = this.getDateFormatter().format(LocalDateTime.ofInstant(Instant.ofEpochMilli(resultData.timestamp), ZoneId.systemDefault()));
        int statusColor;
        switch (status.kind.ordinal()) {
            case 0:
                statusColor = ContextCompat.getColor(this.context, 2131099700);
                break;
            case 1:
            case 3:
                statusColor = ContextCompat.getColor(this.context, 2131099804);
                break;
            case 2:
                statusColor = ContextCompat.getColor(this.context, 2131099803);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        PassportResultModel resultModel = new PassportResultModel(data.item.subtitle, data.item.title, status.name, statusIcon, status.message, formattedDate, data.detail, ColorStateList.valueOf(statusColor), this.mediaApi);
        ModelCollector collector = (ModelCollector) builder;
        collector.add(resultModel);
        ResultActionsModel actionsModel = new ResultActionsModel(status.label, status.hint, new ResultId(resultData.id), this.clickEvents);
        collector.add(actionsModel);
        DescriptionModel descriptionModel = new DescriptionModel(data.description);
        collector.add(descriptionModel);
        int index = 0;

        EpoxyModel<?> model;
        for (Iterator iterator = resultData.steps.iterator(); iterator.hasNext(); collector.add(model)) {
            // Steps are numbered from 1.
            index++;
            SurveyNextStep step = (SurveyNextStep) iterator.next();
            if (PassportTabSwitchMaps.$SwitchMap$unnamed$lG4[step.type.ordinal()] == 1) {
                model = new ResultStepModel(resultData, step);
            } else {
                String resultId = resultData.id;
                JsonObject responseObject = resultData.responseObject;
                JsonArray responseArray = resultData.responseArray;
                NextStepsControllerFactory factory = this.nextStepsControllerFactory;
                String url = step.url;
                ConsentStatusWrapper urlEvent;
                if (url != null) {
                    Uri actionUrl = Uri.parse(url);
                    urlEvent = new ConsentStatusWrapper(actionUrl);
                } else {
                    urlEvent = null;
                }

                model = new SurveyNextStepModel(resultId, responseObject, responseArray, step, index, factory, urlEvent, this.clickEvents, data.actionLabel, data.secondaryLabel, data.footnote, data.note, 122880);
            }
        }

        if (!resultData.hidden) {
            CharSequence responses;
            if (data.expanded) {
                SurveyResponseParser parser = this.surveyInterviewResponseQAParser;
                HashMap map = new HashMap();
                Iterator entries = resultData.responseObject.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    map.put(new ResponseKey(key), value);
                }

                responses = ((ResponsesBuilderImpl) this.responsesBuilder).build(((ResponseParser) parser).parse(true, map, resultData.responseArray, ResponseSort.Y), data.actionLabel, data.secondaryLabel, data.footnote, data.note);
            } else {
                responses = "";
            }

            CharSequence toggleLabel = data.toggleLabel;
            boolean expanded = data.expanded;
            ResponsesModel responsesModel = new ResponsesModel(toggleLabel, responses, expanded, 2131165271, new ToggleAction(data.item.id, expanded ? ToggleState.Collapse : ToggleState.Expand), this.clickEvents, this.movementMethod);
            collector.add(responsesModel);
            DetailsFooterModel footerModel = new DetailsFooterModel(data.footer, new DetailsFooterClickEvent(data.item.id, resultData.id), this.clickEvents);
            collector.add(footerModel);
        }

    }

    public final Flow<PassportClickEvent> clickEvents() {
        return this.clickEvents.asFlow();
    }

    public final Flow<ResponseClickEvent> responseClickEvents() {
        return this.responseClickEvents.asFlow();
    }

    private final DateTimeFormatter getDateFormatter() {
        DateTimeFormatter formatter = dateFormatter;
        return formatter;
    }

    private PassportTabPassportController(Context context, EventChannel<PassportClickEvent> clickEvents, EventChannel<ResponseClickEvent> responseClickEvents, NextStepsControllerFactory nextStepsControllerFactory, DateTimeFormatter dateFormatterProvider, MediaApi mediaApi, ResponsesBuilder responsesBuilder, MovementMethod movementMethod, SurveyResponseParser surveyInterviewResponseQAParser) {
        super();
        this.context = context;
        this.clickEvents = clickEvents;
        this.responseClickEvents = responseClickEvents;
        this.nextStepsControllerFactory = nextStepsControllerFactory;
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
        PassportResult result = data.result;
        if (result == null) {
            this.buildPassportCardModels(builder, data);
        } else {
            this.buildResultModels(builder, data, result);
        }

    }

    public PassportTabPassportController(Context context, EventChannel clickEvents, EventChannel responseClickEvents, NextStepsControllerFactory nextStepsControllerFactory, DateTimeFormatter dateFormatterProvider, MediaApi mediaApi, ResponsesBuilder responsesBuilder, MovementMethod movementMethod, SurveyResponseParser surveyInterviewResponseQAParser, DefaultConstructorMarker marker) {
        this(context, clickEvents, responseClickEvents, nextStepsControllerFactory, dateFormatterProvider, mediaApi, responsesBuilder, movementMethod, surveyInterviewResponseQAParser);
    }

    static {
        KProperty[] properties = new KProperty[]{new PropertyReference1Impl(PassportTabPassportController.class, "dateFormatter", "getDateFormatter()Ljava/time/format/DateTimeFormatter;", 0)};
        delegatedProperties = properties;
        $stable = 8;
    }
}
