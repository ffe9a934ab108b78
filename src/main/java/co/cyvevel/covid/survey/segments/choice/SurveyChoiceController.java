/*
 * Builds the list for a survey choice screen from a SurveyChoiceState, in a fixed top-to-bottom
 * order: a title with an optional subtitle, an optional media block, the header sections, one row
 * per choice item, and then the footer sections. The saved answer for the state's key is read from
 * the interview and turned into a set of selected ids, which decides which rows are shown checked.
 * Text is resolved against the same interview with the default context throughout. Check changes
 * and addendum taps leave through the two event channels.
 */
package co.cyvevel.covid.survey.segments.choice;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.Addendum;
import unnamed.ChoiceItem;
import unnamed.ChoiceItemModel;
import unnamed.ChoiceSection;
import unnamed.CheckedChange;
import unnamed.EventChannel;
import unnamed.Interview;
import unnamed.JsonArraySets;
import unnamed.MediaApi;
import unnamed.MediaInfo;
import unnamed.MediaModel;
import unnamed.MediaItem;
import unnamed.SurveyChoiceState;
import unnamed.SectionHeaderModel;
import unnamed.SurveyHeaderModel;
import unnamed.TextContext;
import unnamed.TextResolver;

public final class SurveyChoiceController extends TwentyListController<SurveyChoiceState> {
  /**
   * Fixed for the controller's life and passed as is to every choice row.
   */
  private final boolean isSingleChoice;
  private final Interview interview;
  /**
   * Only handed on to the item models; this controller never reads from either channel itself.
   */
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
  public void buildModels(final ModelCollector builder, final SurveyChoiceState data) {
    builder.add(
        new SurveyHeaderModel(
            TextResolver.resolve(data.header, interview, TextContext.DEFAULT),
            data.subtitle != null
                ? TextResolver.resolve(data.subtitle, interview, TextContext.DEFAULT)
                : null
        )
    );

    final MediaInfo media = data.media;
    if (media != null) {
      // If the media does not resolve for this interview, no media model is added and nothing else
      // changes.
      final MediaItem mediaItem = media.resolve(interview);
      if (mediaItem != null) {
        builder.add(
            new MediaModel(
                mediaItem.url,
                media.ratio,
                mediaApi
            )
        );
      }
    }

    final JsonElement answer = interview.getAnswer(data.key);
    // Stays empty when there is no answer or it is neither a primitive nor an array, so every row
    // is built unchecked.
    Set<String> selectedValues = EmptySet.INSTANCE;
    if (answer instanceof JsonPrimitive) {
      // A primitive that cannot be read is treated as no selection
      Object result;
      try {
        result = JsonElementKt.getJsonPrimitive(answer);
      } catch (Throwable e) {
        result = ResultKt.createFailure(e);
      }
      // A failed read becomes null here, so a bad primitive falls through to the empty set.
      final JsonPrimitive primitive = (JsonPrimitive) (result instanceof Result.Failure ? null : result);
      // getContentOrNull yields null for a JSON null, which keeps the set empty; a string such as
      // "yes" becomes the set {"yes"}.
      final String value = primitive != null ? JsonElementKt.getContentOrNull(primitive) : null;
      if (value != null) {
        selectedValues = SetsKt.setOf(value);
      }
    } else if (answer instanceof JsonArray) {
      // An array answer can check several rows at once, for example ["a","b"] checks the items
      // whose ids are "a" and "b".
      selectedValues = JsonArraySets.toStringSet((JsonArray) answer);
    }

    for (final ChoiceSection section : data.headerSections) {
      builder.add(
          new SectionHeaderModel(
              Intrinsics.stringPlus(section.id, "-header"),
              TextResolver.resolve(section.text, interview, TextContext.DEFAULT),
              section.subtext != null
                  ? TextResolver.resolve(section.subtext, interview, TextContext.DEFAULT)
                  : null,
              section.addendum,
              addendumClickEvents
          )
      );
    }

    for (final ChoiceItem item : data.items) {
      builder.add(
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

    for (final ChoiceSection section : data.footerSections) {
      builder.add(
          new SectionHeaderModel(
              Intrinsics.stringPlus(section.id, "-footer"),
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
