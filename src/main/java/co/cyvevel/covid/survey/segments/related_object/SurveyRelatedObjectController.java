package co.cyvevel.covid.survey.segments.related_object;

import co.cyvevel.epoxy.TwentyListController;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.a;
import kotlinx.serialization.json.b;
import kotlinx.serialization.json.d;

import unnamed.AddendumClick;
import unnamed.CheckedChange;
import unnamed.EmptySets;
import unnamed.EventChannel;
import unnamed.FailureType;
import unnamed.Interview;
import unnamed.JsonArraySets;
import unnamed.JsonExtractor;
import unnamed.ModelBuilder;
import unnamed.ModelList;
import unnamed.QuestionRow;
import unnamed.RelatedObjectData;
import unnamed.RelatedObjectHeaderModel;
import unnamed.RelatedObjectRowModel;
import unnamed.ResolveOption;
import unnamed.ResultFactory;
import unnamed.SectionHeaderModel;
import unnamed.SectionRow;
import unnamed.SetBuilder;
import unnamed.StringUtils;
import unnamed.SurveyInteractor;
import unnamed.SurveyInteractorImpl;
import unnamed.InterviewApi;
import unnamed.TextResolver;
import unnamed.TextSpec;

public final class SurveyRelatedObjectController extends TwentyListController<RelatedObjectData> {
   public static final int $stable = 8;

   private final SurveyInteractor interactor;
   private final Interview interview;
   private final EventChannel<CheckedChange> checkedChangeEvent;
   private final EventChannel<AddendumClick> addendumClickEvents;

   public SurveyRelatedObjectController(
      SurveyInteractor interactor,
      Interview interview,
      EventChannel<CheckedChange> checkedChangeEvent,
      EventChannel<AddendumClick> addendumClickEvents
   ) {
      super();
      this.interactor = interactor;
      this.interview = interview;
      this.checkedChangeEvent = checkedChangeEvent;
      this.addendumClickEvents = addendumClickEvents;
   }

   @Override
   public void buildModels(ModelBuilder builder, RelatedObjectData data) {
      ResolveOption option = ResolveOption.DEFAULT;
      String s = TextResolver.resolve(data.title, this.interview, option);
      TextSpec subtitleSpec = data.subtitle;
      String subtitleText = subtitleSpec != null ? TextResolver.resolve(subtitleSpec, this.interview, option) : null;

      RelatedObjectHeaderModel headerModel = new RelatedObjectHeaderModel(s, subtitleText);
      ModelList models = (ModelList) builder;
      models.add(headerModel);

      // Keys already selected in the stored answer
      b obj = ((InterviewApi) this.interview).getAnswer(data.relatedId);
      Set selected = EmptySets.INSTANCE;
      if (obj instanceof d) {
         Object result;
         try {
            result = JsonExtractor.extract(obj);
         } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
         }

         d relatedObj = (d) (result instanceof FailureType ? null : result);
         String id = relatedObj != null ? JsonExtractor.extractString(relatedObj) : null;
         if (id != null) {
            selected = SetBuilder.setOf(id);
         }
      } else if (obj instanceof a) {
         selected = JsonArraySets.toStringSet((a) obj);
      }

      for (SectionRow header : (List<SectionRow>) data.headers) {
         String key = StringUtils.concat(header.key, "-header");
         String title = TextResolver.resolve(header.title, this.interview, option);
         TextSpec headerSubtitle = header.subtitle;
         String subtitle = headerSubtitle != null ? TextResolver.resolve(headerSubtitle, this.interview, option) : null;
         models.add(new SectionHeaderModel(key, title, subtitle, header.addendum, this.addendumClickEvents));
      }

      for (QuestionRow r : (List<QuestionRow>) data.rows) {
         boolean enabled = ((SurveyInteractorImpl) this.interactor).state().enabled;
         String title = TextResolver.resolve(r.title, this.interview, option);
         TextSpec rowSubtitle = r.subtitle;
         String subtitle = rowSubtitle != null ? TextResolver.resolve(rowSubtitle, this.interview, option) : null;
         boolean selectedState = selected.contains(r.key);
         models.add(new RelatedObjectRowModel(enabled, r, title, subtitle, selectedState, this.checkedChangeEvent));
      }

      for (SectionRow footer : (List<SectionRow>) data.footers) {
         String key = StringUtils.concat(footer.key, "-footer");
         String title = TextResolver.resolve(footer.title, this.interview, option);
         TextSpec footerSubtitle = footer.subtitle;
         String subtitle = footerSubtitle != null ? TextResolver.resolve(footerSubtitle, this.interview, option) : null;
         models.add(new SectionHeaderModel(key, title, subtitle, footer.addendum, this.addendumClickEvents));
      }
   }
}
