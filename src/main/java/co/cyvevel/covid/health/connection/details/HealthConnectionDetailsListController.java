/*
 * Builds the Epoxy model list for a screen showing one health connection. The list holds a grouped
 * header with a logo, a title, an optional subtitle and one row per shared item, followed by a
 * section heading, a grouped block of detail rows and a remove-account button. Each label is
 * looked up by key in the phrases map. Only when a key is absent does the code fall back to
 * built-in text picked by the current locale tag, with English as the default. The two
 * ImageRequest objects are created once and reused on every rebuild. The button is handed the same
 * EventChannel that clicks() exposes as a Flow.
 */
package co.cyvevel.covid.health.connection.details;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import unnamed.ConnectionDetails;
import unnamed.DetailRowModel;
import unnamed.DetailsData;
import unnamed.EventChannel;
import unnamed.GroupBuilder;
import unnamed.HeaderData;
import unnamed.HeaderModel;
import unnamed.ImageSize;
import unnamed.LocaleResources;
import unnamed.LocaleSettings;
import unnamed.LocaleTag;
import unnamed.MediaApi;
import unnamed.MediaImage;
import unnamed.ModelGroup;
import unnamed.PhrasesHolder;
import unnamed.SharedItem;
import unnamed.SharedItemModel;
import unnamed.SpacerModel;
import unnamed.ButtonModel;
import unnamed.ImageRequest;

public final class HealthConnectionDetailsListController extends TwentyListController<ConnectionDetails> {
  public static final int $stable = 8;
  /**
   * This relay is shared by clicks() and by the remove-account button built in buildModels.
   */
  private final EventChannel<Object> clicks;
  private final ImageRequest logoRequest;
  private final ImageRequest iconRequest;
  private final MediaApi mediaApi;
  private final PhrasesHolder phrases;

  public HealthConnectionDetailsListController(PhrasesHolder phrases, MediaApi mediaApi, EventChannel<Object> clicks) {
    super();
    Intrinsics.checkNotNullParameter(phrases, "phrases");
    Intrinsics.checkNotNullParameter(mediaApi, "mediaApi");
    Intrinsics.checkNotNullParameter(clicks, "clicks");
    this.phrases = phrases;
    this.mediaApi = mediaApi;
    this.clicks = clicks;
    // Sizes are dimension resource ids: the logo request is square (logo_size both ways) and
    // serves the header logo, while the icon request serves every shared-item logo.
    this.logoRequest = new ImageRequest(new ImageSize(R.dimen.logo_size, R.dimen.logo_size), null, false, 62);
    this.iconRequest = new ImageRequest(new ImageSize(R.dimen.icon_width, R.dimen.icon_height), null, false, 62);
  }

  public final Flow<Object> clicks() {
    // Observers use this flow; the relay it reads from is the same object that buildModels passes
    // to the button model.
    return this.clicks.asFlow();
  }

  @Override
  public void buildModels(ModelCollector builder, ConnectionDetails data) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    Intrinsics.checkNotNullParameter(data, "data");
    String localeTag;
    // Header group order is: top padding, header (logo and title), the optional subtitle section,
    // the shared-item rows, then bottom padding. For example, with a subtitle and two items the
    // group holds 8 models.
    GroupBuilder headerGroupBuilder = new GroupBuilder(4);
    headerGroupBuilder.add(new SpacerModel("header-group-top-padding", R.dimen.spacing_medium));
    HeaderData headerData = data.header;
    String logoUrl = headerData.logo.toString();
    MediaImage logoImage = new MediaImage(logoUrl, this.logoRequest, this.mediaApi);
    CharSequence title = headerData.title;
    HeaderModel headerModel = new HeaderModel(logoImage, title);
    headerGroupBuilder.add(headerModel);
    // The optional header items are collected here so they can be appended to the group with a
    // single addAll, after both conditional blocks and before the bottom padding.
    List headerItemsBuilder = CollectionsKt.createListBuilder();
    // When the subtitle is null, neither its margin spacer nor its section header is added.
    if (headerData.subtitle != null) {
      headerItemsBuilder.add(new SpacerModel("sharing-details-top-margin", R.dimen.spacing_medium));
      Integer subtitleColor = R.color.section_header_text;
      CharSequence subtitle = headerData.subtitle;
      HeaderModel sectionHeaderModel = new HeaderModel("sharing-details", subtitle, R.style.TextAppearance_Twenty_Overline, subtitleColor, R.dimen.spacing_medium, 0, R.dimen.spacing_medium, 0, 0, 416);
      headerItemsBuilder.add(sectionHeaderModel);
    }
    List sharedItems = headerData.items;
    // An empty item list adds nothing at all, not even the top margin spacer.
    if (!sharedItems.isEmpty()) {
      headerItemsBuilder.add(new SpacerModel("shared-items-top-margin", R.dimen.spacing_xlarge));
      int capacity = CollectionsKt.collectionSizeOrDefault(sharedItems, 10);
      ArrayList mapped = new ArrayList(capacity);
      int i = 0;
      for (Iterator it = sharedItems.iterator(); it.hasNext(); i = i + 1) {
        // i turns negative only after the int counter wraps past Integer.MAX_VALUE. In that case
        // throwIndexOverflow throws before any model is built, so the throw null after it is never
        // reached.
        int indexOverflow = i < 0 ? 1 : 0;
        Object element = it.next();
        if (indexOverflow != 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        SharedItem sharedItem = (SharedItem) element;
        // Ids are positional: three items give shared-item-0, shared-item-1 and shared-item-2.
        // Reordering the list therefore changes which id a given item receives.
        String itemId = "shared-item-" + i;
        String itemLogoUrl = sharedItem.logo.toString();
        MediaImage itemLogo = new MediaImage(itemLogoUrl, this.iconRequest, this.mediaApi);
        CharSequence itemSubtitle = sharedItem.subtitle;
        SharedItemModel sharedItemModel = new SharedItemModel(itemId, itemLogo, itemSubtitle);
        headerItemsBuilder.add(sharedItemModel);
        Boolean flag = Boolean.TRUE;
        mapped.add(flag);
      }
    }
    List headerItems = CollectionsKt.build(headerItemsBuilder);
    // Passing a zero-length array lets toArray allocate an array of the right size.
    EpoxyModel[] headerItemArray = (EpoxyModel[]) headerItems.toArray(new EpoxyModel[0]);
    headerGroupBuilder.addAll(headerItemArray);
    headerGroupBuilder.add(new SpacerModel("header-group-bottom-padding", R.dimen.spacing_medium));
    ArrayList headerGroupModels = headerGroupBuilder.models;
    EpoxyModel[] headerGroupArray = (EpoxyModel[]) headerGroupModels.toArray(new EpoxyModel[headerGroupModels.size()]);
    ModelGroup headerGroup = new ModelGroup("header-group", headerGroupArray);
    builder.add(headerGroup);
    // A zero-height spacer sits between the header group and the section heading.
    builder.add(new SpacerModel("connection-details-header-top-margin", R.dimen.spacing_none));
    String headerKey = "connected_health_connection_detail_list_header";
    // A null result means the key is missing from the phrases map, and only then does the built-in
    // fallback below run. The English text assigned first is kept whenever the locale tag matches
    // no case.
    String text = this.phrases.phrases.strings.get(headerKey);
    if (text == null) {
      text = "Connection Detail";
      LocaleResources.Companion.getClass();
      // The tag is read from LocaleSettings.current on every build, so a locale change takes
      // effect on the next buildModels call.
      localeTag = LocaleTag.tagOf(LocaleSettings.current);
      // The hashCode switch narrows the candidates and equals confirms the tag. The cases have no
      // break, but each case re-tests equals, so running on through later cases never overwrites a
      // match. Example: tag "es" enters its case and sets the Spanish text, then fails the "ht"
      // through "so" tests and keeps that text.
      switch (localeTag.hashCode()) {
        case 3121:
          if (localeTag.equals("ar")) {
            text = "Connection Detail";
          }
        case 3241:
          if (localeTag.equals("en")) {
            text = "Connection Detail";
          }
        case 3246:
          if (localeTag.equals("es")) {
            text = "Detalle de conexión";
          }
        case 3340:
          if (localeTag.equals("ht")) {
            text = "Detay sou koneksyon";
          }
        case 3500:
          if (localeTag.equals("my")) {
            text = "Connection Detail";
          }
        case 3511:
          if (localeTag.equals("ne")) {
            text = "Connection Detail";
          }
        case 3651:
          if (localeTag.equals("ru")) {
            text = "Connection Detail";
          }
        case 3676:
          if (localeTag.equals("so")) {
            text = "Connection Detail";
          }
      }
    }
    HeaderModel connectionHeaderModel = new HeaderModel("connection-details-header", text, R.style.TextAppearance_Twenty_Subtitle, null, 0, 0, 0, 0, 0, 504);
    builder.add(connectionHeaderModel);
    builder.add(new SpacerModel("connection-details-group-top-margin", R.dimen.spacing_xlarge));
    // The details group is framed by xlarge padding spacers at the top and bottom. Its rows are
    // the optional detail rows followed by the status row.
    GroupBuilder detailsGroupBuilder = new GroupBuilder(4);
    detailsGroupBuilder.add(new SpacerModel("connection-details-group-top-padding", R.dimen.spacing_xlarge));
    // The optional rows are gathered separately and added to the group with one addAll before the
    // status row is added.
    List detailRowsBuilder = CollectionsKt.createListBuilder();
    DetailsData detailsData = data.details;
    // Each of the three optional rows is added only when its value is non-null. Their order is
    // fixed: patient name, then date of birth, then last updated.
    if (detailsData.patientName != null) {
      String patientNameKey = "connected_health_connection_patient_name_detail_title";
      String patientNameLabel = this.phrases.phrases.strings.get(patientNameKey);
      // Same scheme as the heading: phrases map first, then locale fallback, with English as the
      // default.
      if (patientNameLabel == null) {
        patientNameLabel = "Patient Name";
        LocaleResources.Companion.getClass();
        localeTag = LocaleTag.tagOf(LocaleSettings.current);
        switch (localeTag.hashCode()) {
          case 3121:
            if (localeTag.equals("ar")) {
              patientNameLabel = "Patient Name";
            }
          case 3241:
            if (localeTag.equals("en")) {
              patientNameLabel = "Patient Name";
            }
          case 3246:
            if (localeTag.equals("es")) {
              patientNameLabel = "Nombre del paciente";
            }
          case 3340:
            if (localeTag.equals("ht")) {
              patientNameLabel = "Non Pasyan";
            }
          case 3500:
            if (localeTag.equals("my")) {
              patientNameLabel = "Patient Name";
            }
          case 3511:
            if (localeTag.equals("ne")) {
              patientNameLabel = "Patient Name";
            }
          case 3651:
            if (localeTag.equals("ru")) {
              patientNameLabel = "Patient Name";
            }
          case 3676:
            if (localeTag.equals("so")) {
              patientNameLabel = "Patient Name";
            }
        }
      }
      CharSequence detailValue = detailsData.patientName;
      DetailRowModel patientNameModel = new DetailRowModel("patient-name", patientNameLabel, detailValue);
      detailRowsBuilder.add(patientNameModel);
    }
    CharSequence dateOfBirth = detailsData.dateOfBirth;
    // A missing date of birth drops this row; the rows around it keep their own ids.
    if (dateOfBirth != null) {
      String dateOfBirthKey = "connected_health_connection_dob_detail_title";
      String dateOfBirthLabel = this.phrases.phrases.strings.get(dateOfBirthKey);
      // Same lookup and fallback scheme; only es and ht have their own text, and every other tag
      // gets the English label.
      if (dateOfBirthLabel == null) {
        dateOfBirthLabel = "Date of Birth";
        LocaleResources.Companion.getClass();
        localeTag = LocaleTag.tagOf(LocaleSettings.current);
        switch (localeTag.hashCode()) {
          case 3121:
            if (localeTag.equals("ar")) {
              dateOfBirthLabel = "Date of Birth";
            }
          case 3241:
            if (localeTag.equals("en")) {
              dateOfBirthLabel = "Date of Birth";
            }
          case 3246:
            if (localeTag.equals("es")) {
              dateOfBirthLabel = "Fecha de nacimiento";
            }
          case 3340:
            if (localeTag.equals("ht")) {
              dateOfBirthLabel = "Dat ou Fèt";
            }
          case 3500:
            if (localeTag.equals("my")) {
              dateOfBirthLabel = "Date of Birth";
            }
          case 3511:
            if (localeTag.equals("ne")) {
              dateOfBirthLabel = "Date of Birth";
            }
          case 3651:
            if (localeTag.equals("ru")) {
              dateOfBirthLabel = "Date of Birth";
            }
          case 3676:
            if (localeTag.equals("so")) {
              dateOfBirthLabel = "Date of Birth";
            }
        }
      }
      DetailRowModel dateOfBirthModel = new DetailRowModel("date-of-birth", dateOfBirthLabel, dateOfBirth);
      detailRowsBuilder.add(dateOfBirthModel);
    }
    CharSequence lastUpdated = detailsData.lastUpdated;
    // A null lastUpdated omits this row, so the group can hold just the status row when all three
    // optional values are null.
    if (lastUpdated != null) {
      String lastUpdatedKey = "connected_health_connection_updated_detail_title";
      String lastUpdatedLabel = this.phrases.phrases.strings.get(lastUpdatedKey);
      // Same lookup and fallback scheme as the rows above.
      if (lastUpdatedLabel == null) {
        lastUpdatedLabel = "Last Updated";
        LocaleResources.Companion.getClass();
        localeTag = LocaleTag.tagOf(LocaleSettings.current);
        switch (localeTag.hashCode()) {
          case 3121:
            if (localeTag.equals("ar")) {
              lastUpdatedLabel = "Last Updated";
            }
          case 3241:
            if (localeTag.equals("en")) {
              lastUpdatedLabel = "Last Updated";
            }
          case 3246:
            if (localeTag.equals("es")) {
              lastUpdatedLabel = "Última actualización";
            }
          case 3340:
            if (localeTag.equals("ht")) {
              lastUpdatedLabel = "Dènye fwa yo fè mizajou";
            }
          case 3500:
            if (localeTag.equals("my")) {
              lastUpdatedLabel = "Last Updated";
            }
          case 3511:
            if (localeTag.equals("ne")) {
              lastUpdatedLabel = "Last Updated";
            }
          case 3651:
            if (localeTag.equals("ru")) {
              lastUpdatedLabel = "Last Updated";
            }
          case 3676:
            if (localeTag.equals("so")) {
              lastUpdatedLabel = "Last Updated";
            }
        }
      }
      DetailRowModel lastUpdatedModel = new DetailRowModel("last-updated", lastUpdatedLabel, lastUpdated);
      detailRowsBuilder.add(lastUpdatedModel);
    }
    List detailRows = CollectionsKt.build(detailRowsBuilder);
    DetailRowModel[] detailRowArray = (DetailRowModel[]) detailRows.toArray(new DetailRowModel[0]);
    detailsGroupBuilder.addAll(detailRowArray);
    // The status row is added without any null check and after the optional rows, so it is always
    // the last row in the group, just above the bottom padding.
    String statusKey = "connected_health_connection_status_detail_title";
    String statusLabel = this.phrases.phrases.strings.get(statusKey);
    // Same phrases-map-first lookup, falling back to the locale tag and then to English.
    if (statusLabel == null) {
      statusLabel = "Status";
      LocaleResources.Companion.getClass();
      localeTag = LocaleTag.tagOf(LocaleSettings.current);
      switch (localeTag.hashCode()) {
        case 3121:
          if (localeTag.equals("ar")) {
            statusLabel = "Status";
          }
        case 3241:
          if (localeTag.equals("en")) {
            statusLabel = "Status";
          }
        case 3246:
          if (localeTag.equals("es")) {
            statusLabel = "Estado";
          }
        case 3340:
          if (localeTag.equals("ht")) {
            statusLabel = "Estati ";
          }
        case 3500:
          if (localeTag.equals("my")) {
            statusLabel = "Status";
          }
        case 3511:
          if (localeTag.equals("ne")) {
            statusLabel = "Status";
          }
        case 3651:
          if (localeTag.equals("ru")) {
            statusLabel = "Status";
          }
        case 3676:
          if (localeTag.equals("so")) {
            statusLabel = "Status";
          }
      }
    }
    CharSequence status = detailsData.status;
    DetailRowModel statusModel = new DetailRowModel("connection-status", statusLabel, status);
    detailsGroupBuilder.add(statusModel);
    detailsGroupBuilder.add(new SpacerModel("connection-details-group-bottom-padding", R.dimen.spacing_xlarge));
    ArrayList detailsGroupModels = detailsGroupBuilder.models;
    // The array is sized to the current model count, so the group contains exactly the models
    // added so far.
    EpoxyModel[] detailsGroupArray = (EpoxyModel[]) detailsGroupModels.toArray(new EpoxyModel[detailsGroupModels.size()]);
    ModelGroup detailsGroup = new ModelGroup("connection-details-group", detailsGroupArray);
    builder.add(detailsGroup);
    // A zero-height spacer separates the details group from the button.
    builder.add(new SpacerModel("remove-account-top-margin", R.dimen.spacing_none));
    String removeAccountKey = "connected_health_connection_remove_account_button";
    String removeAccountLabel = this.phrases.phrases.strings.get(removeAccountKey);
    // Same lookup and fallback scheme as the other labels; only es and ht get their own text.
    if (removeAccountLabel == null) {
      removeAccountLabel = "Remove Account";
      LocaleResources.Companion.getClass();
      localeTag = LocaleTag.tagOf(LocaleSettings.current);
      switch (localeTag.hashCode()) {
        case 3121:
          if (localeTag.equals("ar")) {
            removeAccountLabel = "Remove Account";
          }
        case 3241:
          if (localeTag.equals("en")) {
            removeAccountLabel = "Remove Account";
          }
        case 3246:
          if (localeTag.equals("es")) {
            removeAccountLabel = "Eliminar cuenta";
          }
        case 3340:
          if (localeTag.equals("ht")) {
            removeAccountLabel = "Elimine Kont";
          }
        case 3500:
          if (localeTag.equals("my")) {
            removeAccountLabel = "Remove Account";
          }
        case 3511:
          if (localeTag.equals("ne")) {
            removeAccountLabel = "Remove Account";
          }
        case 3651:
          if (localeTag.equals("ru")) {
            removeAccountLabel = "Remove Account";
          }
        case 3676:
          if (localeTag.equals("so")) {
            removeAccountLabel = "Remove Account";
          }
      }
    }
    EventChannel<Object> clickRelay = this.clicks;
    // The button receives the same relay that clicks() exposes, so no separate listener is
    // registered here.
    ButtonModel buttonModel = new ButtonModel(removeAccountLabel, clickRelay);
    builder.add(buttonModel);
  }
}
