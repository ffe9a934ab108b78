package co.cyvevel.covid.survey.segments.location_picker;

import co.cyvevel.epoxy.TwentyListController;

import java.util.List;

import unnamed.LocationTab;
import unnamed.LocationTabModel;
import unnamed.ModelBuilder;
import unnamed.ModelList;
import unnamed.MutableStringFlow;
import unnamed.StateAndZipValidator;
import unnamed.StateFlowFactory;
import unnamed.StringFlow;

public final class SurveyLocationPickerTabController extends TwentyListController<List<? extends LocationTab>> {
   public static final int $stable = 8;

   private final StateAndZipValidator stateAndZipValidator;
   private final MutableStringFlow zipChangesFlow;

   public SurveyLocationPickerTabController(StateAndZipValidator stateAndZipValidator) {
      super();
      this.stateAndZipValidator = stateAndZipValidator;
      this.zipChangesFlow = StateFlowFactory.create("");
   }

   public final StringFlow zipChanges() {
      return this.zipChangesFlow;
   }

   @Override
   public void buildModels(ModelBuilder builder, List<? extends LocationTab> data) {
      for (LocationTab tab : data) {
         LocationTabModel tabModel = new LocationTabModel(tab, this.stateAndZipValidator, this.zipChangesFlow);
         ((ModelList) builder).add(tabModel);
      }
   }
}
