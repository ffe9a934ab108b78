/*
 * Turns a LocationsData snapshot into one LocationRowModel per location, in list order. Each row
 * gets the shared state and zip selection and the event channel, so rows report picks through that
 * channel.
 */
package co.cyvevel.covid.survey.segments.location_picker;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import unnamed.EventChannel;
import unnamed.LocationItem;
import unnamed.LocationPickerEvent;
import unnamed.LocationRowModel;
import unnamed.LocationsData;

public final class SurveyLocationPickerLocationsController extends TwentyListController<LocationsData> {
   public static final int $stable = 8;

   private final EventChannel<LocationPickerEvent> events;

   public SurveyLocationPickerLocationsController(EventChannel<LocationPickerEvent> events) {
      super();
      this.events = events;
   }

   @Override
   public void buildModels(ModelCollector builder, LocationsData data) {
      for (LocationItem item : data.locations) {
         String id = item.id;
         // A row is selected only when its exact id is in the selected-id set, so several rows can
         // be selected at once.
         boolean selected = data.selectedLocationIds.contains(id);
         LocationRowModel rowModel = new LocationRowModel(
            item,
            selected,
            data.selectedState,
            data.selectedZip,
            this.events
         );
         builder.add(rowModel);
      }
   }
}
