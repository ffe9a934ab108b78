/*
 * Builds one LocationTabModel per LocationTab, in list order. Every tab gets the same validator
 * and the same mutable zip flow, so any tab writing a zip updates the one value that zipChanges
 * exposes.
 */
package co.cyvevel.covid.survey.segments.location_picker;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.LocationTab;
import unnamed.LocationTabModel;
import unnamed.StateAndZipValidator;

public final class SurveyLocationPickerTabController extends TwentyListController<List<? extends LocationTab>> {
   public static final int $stable = 8;

   private final StateAndZipValidator stateAndZipValidator;
   private final MutableStateFlow<String> zipChangesFlow;

   public SurveyLocationPickerTabController(StateAndZipValidator stateAndZipValidator) {
      super();
      this.stateAndZipValidator = stateAndZipValidator;
      // Starts as an empty string, so a collector sees "" until something writes a zip; each write
      // replaces the previous value.
      this.zipChangesFlow = StateFlowKt.MutableStateFlow("");
   }

   /**
    * Hands out the flow typed as a read-only StateFlow, while the tab models built below get the
    * mutable instance.
    */
   public final StateFlow<String> zipChanges() {
      return this.zipChangesFlow;
   }

   @Override
   public void buildModels(ModelCollector builder, List<? extends LocationTab> data) {
      for (LocationTab tab : data) {
         LocationTabModel tabModel = new LocationTabModel(tab, this.stateAndZipValidator, this.zipChangesFlow);
         builder.add(tabModel);
      }
   }
}
