package co.cyvevel.covid.survey.segments.choice;

import co.cyvevel.epoxy.TwentyListController;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.a;
import kotlinx.serialization.json.b;
import kotlinx.serialization.json.d;

import unnamed.AnswerSource;
import unnamed.Addendum;
import unnamed.ChoiceItem;
import unnamed.ChoiceItemModel;
import unnamed.ChoiceSection;
import unnamed.ChoiceSectionModel;
import unnamed.CheckedChange;
import unnamed.EmptySetHolder;
import unnamed.EventChannel;
import unnamed.Interview;
import unnamed.JsonHelper;
import unnamed.JsonSetExtractor;
import unnamed.KeyFormatter;
import unnamed.MediaApi;
import unnamed.MediaInfo;
import unnamed.MediaModel;
import unnamed.MediaItem;
import unnamed.ModelBuilder;
import unnamed.ModelListBuilder;
import unnamed.ResultFailure;
import unnamed.Results;
import unnamed.SetFactory;
import unnamed.SurveyChoiceState;
import unnamed.SurveyHeaderModel;
import unnamed.TextContext;
import unnamed.TextResolver;

public final class SurveyChoiceController extends TwentyListController<SurveyChoiceState> {
  private final boolean isSingleChoice;
  private final Interview interview;
  private final EventChannel<CheckedChange> checkedChangeEvent;
  private final EventChannel<Addendum> addendumClickEvents;
  private final MediaApi mediaApi;

  public SurveyChoiceController(
      final boolean isSingleChoice,
      final Interview interview,
      final EventChannel<CheckedChange> checkedChangeEvent,
      final EventChannel<Addendum> addendumClickEvents,
      final MediaApi mediaApi
  ) {
    super();
    this.isSingleChoice = isSingleChoice;
    this.interview = interview;
    this.checkedChangeEvent = checkedChangeEvent;
    this.addendumClickEvents = addendumClickEvents;
    this.mediaApi = mediaApi;
  }

  @Override
  public void buildModels(final ModelBuilder builder, final SurveyChoiceState data) {
    final ModelListBuilder models = (ModelListBuilder) builder;
    models.add(
        new SurveyHeaderModel(
            TextResolver.resolve(data.header, interview, TextContext.DEFAULT),
            data.subtitle != null
                ? TextResolver.resolve(data.subtitle, interview, TextContext.DEFAULT)
                : null
        )
    );

    final MediaInfo media = data.media;
    if (media != null) {
      final MediaItem mediaItem = media.resolve(interview);
      if (mediaItem != null) {
        models.add(
            new MediaModel(
                mediaItem.url,
                media.ratio,
                mediaApi
            )
        );
      }
    }

    final b answer = ((AnswerSource) interview).getAnswer(data.key);
    Set<String> selectedValues = EmptySetHolder.EMPTY_SET;
    if (answer instanceof d) {
      // A primitive that cannot be read is treated as no selection
      Object result;
      try {
        result = JsonHelper.asPrimitive(answer);
      } catch (Throwable e) {
        result = Results.createFailure(e);
      }
      final d primitive = (d) (result instanceof ResultFailure ? null : result);
      final String value = primitive != null ? JsonHelper.stringValue(primitive) : null;
      if (value != null) {
        selectedValues = SetFactory.of(value);
      }
    } else if (answer instanceof a) {
      selectedValues = JsonSetExtractor.toStringSet((a) answer);
    }

    for (final ChoiceSection section : (List<ChoiceSection>) data.headerSections) {
      models.add(
          new ChoiceSectionModel(
              KeyFormatter.withSuffix(section.id, "-header"),
              TextResolver.resolve(section.text, interview, TextContext.DEFAULT),
              section.subtext != null
                  ? TextResolver.resolve(section.subtext, interview, TextContext.DEFAULT)
                  : null,
              section.addendum,
              addendumClickEvents
          )
      );
    }

    for (final ChoiceItem item : (List<ChoiceItem>) data.items) {
      models.add(
          new ChoiceItemModel(
              isSingleChoice,
              item,
              TextResolver.resolve(item.text, interview, TextContext.DEFAULT),
              item.subtext != null
                  ? TextResolver.resolve(
                  item.subtext,
                  interview,
                  TextContext.DEFAULT
              )
                  : null,
              selectedValues.contains(item.id),
              checkedChangeEvent
          )
      );
    }

    for (final ChoiceSection section : (List<ChoiceSection>) data.footerSections) {
      models.add(
          new ChoiceSectionModel(
              KeyFormatter.withSuffix(section.id, "-footer"),
              TextResolver.resolve(section.text, interview, TextContext.DEFAULT),
              section.subtext != null
                  ? TextResolver.resolve(section.subtext, interview, TextContext.DEFAULT)
                  : null,
              section.addendum,
              addendumClickEvents
          )
      );
    }
  }
}
