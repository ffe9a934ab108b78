/*
 * Lays out a related-object question screen in a fixed order: a survey header, then section
 * headers, one selectable row per question row, and then footers. Which rows start checked comes
 * from the interview's stored answer for data.relatedId, read once before any row is built. A
 * single JSON primitive gives at most one key, a JSON array gives a set of strings, and anything
 * else gives none. Row checks and addendum taps go out through the two event channels passed in,
 * and the fields never change between builds.
 */
package co.cyvevel.covid.survey.segments.related_object;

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
import unnamed.CheckedChange;
import unnamed.EventChannel;
import unnamed.Interview;
import unnamed.JsonArraySets;
import unnamed.QuestionRow;
import unnamed.RelatedObjectData;
import unnamed.RelatedObjectRowModel;
import unnamed.SectionHeaderModel;
import unnamed.SectionRow;
import unnamed.SurveyHeaderModel;
import unnamed.SurveyInteractor;
import unnamed.SurveyInteractorImpl;
import unnamed.TextContext;
import unnamed.TextResolver;
import unnamed.TextSpec;

public final class SurveyRelatedObjectController extends TwentyListController<RelatedObjectData> {
   public static final int $stable = 8;

   private final SurveyInteractor interactor;
   private final Interview interview;
   private final EventChannel<CheckedChange> checkedChangeEvent;
   private final EventChannel<Addendum> addendumClickEvents;

   public SurveyRelatedObjectController(
      SurveyInteractor interactor,
      Interview interview,
      EventChannel<CheckedChange> checkedChangeEvent,
      EventChannel<Addendum> addendumClickEvents
   ) {
      super();
      this.interactor = interactor;
      this.interview = interview;
      this.checkedChangeEvent = checkedChangeEvent;
      this.addendumClickEvents = addendumClickEvents;
   }

   @Override
   public void buildModels(ModelCollector builder, RelatedObjectData data) {
      TextContext option = TextContext.DEFAULT;
      // The title is always resolved, while a null subtitle spec gives a null subtitle rather than
      // resolved text.
      String headerTitle = TextResolver.resolve(data.title, this.interview, option);
      TextSpec subtitleSpec = data.subtitle;
      String subtitleText = subtitleSpec != null ? TextResolver.resolve(subtitleSpec, this.interview, option) : null;

      SurveyHeaderModel headerModel = new SurveyHeaderModel(headerTitle, subtitleText);
      builder.add(headerModel);

      // Keys already selected in the stored answer
      JsonElement answer = this.interview.getAnswer(data.relatedId);
      // Stays empty when the answer is null or a JSON object, which leaves every row unchecked.
      Set selected = EmptySet.INSTANCE;
      if (answer instanceof JsonPrimitive) {
         Object result;
         // The primitive read is wrapped in a Kotlin Result, so a thrown error becomes a Failure
         // and the next line turns it into null instead of letting it escape.
         try {
            result = JsonElementKt.getJsonPrimitive(answer);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         JsonPrimitive primitive = (JsonPrimitive) (result instanceof Result.Failure ? null : result);
         // contentOrNull gives null for JSON null, so a stored null selects nothing, while a
         // stored "a1" gives the set {"a1"}.
         String id = primitive != null ? JsonElementKt.getContentOrNull(primitive) : null;
         if (id != null) {
            selected = SetsKt.setOf(id);
         }
      } else if (answer instanceof JsonArray) {
         // An array answer marks several rows, for example ["a1","b2"] checks the rows keyed a1
         // and b2.
         selected = JsonArraySets.toStringSet((JsonArray) answer);
      }

      for (SectionRow header : data.headers) {
         // The suffix turns a key like "intro" into "intro-header", so a header and a footer that
         // share a section key still get distinct keys.
         String key = Intrinsics.stringPlus(header.key, "-header");
         String title = TextResolver.resolve(header.title, this.interview, option);
         TextSpec headerSubtitle = header.subtitle;
         String subtitle = headerSubtitle != null ? TextResolver.resolve(headerSubtitle, this.interview, option) : null;
         builder.add(new SectionHeaderModel(key, title, subtitle, header.addendum, this.addendumClickEvents));
      }

      for (QuestionRow row : data.rows) {
         // The enabled flag is read from the interactor's current state for each row. The cast
         // requires the interactor to be a SurveyInteractorImpl, or it throws ClassCastException.
         boolean enabled = ((SurveyInteractorImpl) this.interactor).state().enabled;
         String title = TextResolver.resolve(row.title, this.interview, option);
         TextSpec rowSubtitle = row.subtitle;
         String subtitle = rowSubtitle != null ? TextResolver.resolve(rowSubtitle, this.interview, option) : null;
         // This is a set lookup, so a key repeated in the stored array checks its row only once.
         boolean selectedState = selected.contains(row.key);
         builder.add(new RelatedObjectRowModel(enabled, row, title, subtitle, selectedState, this.checkedChangeEvent));
      }

      for (SectionRow footer : data.footers) {
         // The "-footer" suffix mirrors the header suffix above.
         String key = Intrinsics.stringPlus(footer.key, "-footer");
         String title = TextResolver.resolve(footer.title, this.interview, option);
         TextSpec footerSubtitle = footer.subtitle;
         String subtitle = footerSubtitle != null ? TextResolver.resolve(footerSubtitle, this.interview, option) : null;
         builder.add(new SectionHeaderModel(key, title, subtitle, footer.addendum, this.addendumClickEvents));
      }
   }
}
