package co.cyvevel.covid.health.connection.details;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.Collection;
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
import unnamed.V2IconRequest;

public final class HealthConnectionDetailsListController extends TwentyListController<ConnectionDetails> {
  public static final int $stable = 8;
  private final EventChannel<Object> clicks;
  private final V2IconRequest logoRequest;
  private final V2IconRequest iconRequest;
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
    this.logoRequest = new V2IconRequest(new ImageSize(2131165268, 2131165268), null, false, 62);
    this.iconRequest = new V2IconRequest(new ImageSize(2131165379, 2131165378), null, false, 62);
  }

  public final Flow<Object> clicks() {
    return this.clicks.asFlow();
  }

  @Override
  public void buildModels(ModelCollector builder, ConnectionDetails data) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    Intrinsics.checkNotNullParameter(data, "data");
    String tagOf;
    GroupBuilder groupBuilder = new GroupBuilder(4);
    groupBuilder.add(new SpacerModel("header-group-top-padding", 2131165893));
    HeaderData headerData = data.header;
    String url = headerData.logo.toString();
    V2IconRequest build = this.logoRequest;
    MediaApi localMediaApi = this.mediaApi;
    MediaImage imageModel = new MediaImage(url, build, localMediaApi);
    CharSequence charSequence = headerData.title;
    HeaderModel headerModel = new HeaderModel(imageModel, charSequence);
    groupBuilder.add(headerModel);
    List localModelList = CollectionsKt.createListBuilder();
    if (headerData.subtitle != null) {
      localModelList.add(new SpacerModel("sharing-details-top-margin", 2131165893));
      Integer num = 2131100337;
      CharSequence charSequence2 = headerData.subtitle;
      HeaderModel sectionHeaderModel = new HeaderModel("sharing-details", charSequence2, 2131952219, num, 2131165893, 0, 2131165893, 0, 0, 416);
      localModelList.add(sectionHeaderModel);
    }
    List localList1 = headerData.items;
    if (!((Collection) localList1).isEmpty()) {
      localModelList.add(new SpacerModel("shared-items-top-margin", 2131165917));
      Iterable iterable = (Iterable) localList1;
      int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
      ArrayList arrayList = new ArrayList(sizeOrDefault);
      int i = 0;
      for (Iterator it = iterable.iterator(); it.hasNext(); i = i + 1) {
        int i2 = i < 0 ? 1 : 0;
        Object next = it.next();
        if (i2 != 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        SharedItem sharedItem = (SharedItem) next;
        String str = "shared-item-" + i;
        String url1 = sharedItem.logo.toString();
        V2IconRequest build1 = this.iconRequest;
        MediaApi localMediaApi1 = this.mediaApi;
        MediaImage imageModel1 = new MediaImage(url1, build1, localMediaApi1);
        CharSequence charSequence3 = sharedItem.subtitle;
        SharedItemModel sharedItemModel = new SharedItemModel(str, imageModel1, charSequence3);
        localModelList.add(sharedItemModel);
        Boolean flag = Boolean.TRUE;
        arrayList.add(flag);
      }
    }
    List localList2 = CollectionsKt.build(localModelList);
    EpoxyModel[] localModels = (EpoxyModel[]) localList2.toArray(new EpoxyModel[0]);
    groupBuilder.addAll(localModels);
    groupBuilder.add(new SpacerModel("header-group-bottom-padding", 2131165893));
    ArrayList arrayList1 = groupBuilder.models;
    EpoxyModel[] localModels1 = (EpoxyModel[]) arrayList1.toArray(new EpoxyModel[arrayList1.size()]);
    ModelGroup modelGroup = new ModelGroup("header-group", localModels1);
    ModelCollector epoxyBuilder = (ModelCollector) builder;
    epoxyBuilder.add(modelGroup);
    epoxyBuilder.add(new SpacerModel("connection-details-header-top-margin", 2131165271));
    String str2 = "connected_health_connection_detail_list_header";
    String text = (String) ((LocaleResources) this.phrases.phrases).strings.get(str2);
    if (text == null) {
      text = "Connection Detail";
      LocaleResources.Companion.getClass();
      tagOf = LocaleTag.tagOf(LocaleSettings.current);
      switch (tagOf.hashCode()) {
        case 3121:
          if (tagOf.equals("ar")) {
            text = "Connection Detail";
          }
        case 3241:
          if (tagOf.equals("en")) {
            text = "Connection Detail";
          }
        case 3246:
          if (tagOf.equals("es")) {
            text = "Detalle de conexión";
          }
        case 3340:
          if (tagOf.equals("ht")) {
            text = "Detay sou koneksyon";
          }
        case 3500:
          if (tagOf.equals("my")) {
            text = "Connection Detail";
          }
        case 3511:
          if (tagOf.equals("ne")) {
            text = "Connection Detail";
          }
        case 3651:
          if (tagOf.equals("ru")) {
            text = "Connection Detail";
          }
        case 3676:
          if (tagOf.equals("so")) {
            text = "Connection Detail";
          }
      }
    }
    HeaderModel sectionHeaderModel1 = new HeaderModel("connection-details-header", text, 2131952220, null, 0, 0, 0, 0, 0, 504);
    epoxyBuilder.add(sectionHeaderModel1);
    epoxyBuilder.add(new SpacerModel("connection-details-group-top-margin", 2131165917));
    GroupBuilder groupBuilder1 = new GroupBuilder(4);
    groupBuilder1.add(new SpacerModel("connection-details-group-top-padding", 2131165917));
    List localModelList1 = CollectionsKt.createListBuilder();
    DetailsData detailsData = data.details;
    if (detailsData.patientName != null) {
      String text1 = "connected_health_connection_patient_name_detail_title";
      String label = (String) ((LocaleResources) this.phrases.phrases).strings.get(text1);
      if (label == null) {
        label = "Patient Name";
        LocaleResources.Companion.getClass();
        tagOf = LocaleTag.tagOf(LocaleSettings.current);
        switch (tagOf.hashCode()) {
          case 3121:
            if (tagOf.equals("ar")) {
              label = "Patient Name";
            }
          case 3241:
            if (tagOf.equals("en")) {
              label = "Patient Name";
            }
          case 3246:
            if (tagOf.equals("es")) {
              label = "Nombre del paciente";
            }
          case 3340:
            if (tagOf.equals("ht")) {
              label = "Non Pasyan";
            }
          case 3500:
            if (tagOf.equals("my")) {
              label = "Patient Name";
            }
          case 3511:
            if (tagOf.equals("ne")) {
              label = "Patient Name";
            }
          case 3651:
            if (tagOf.equals("ru")) {
              label = "Patient Name";
            }
          case 3676:
            if (tagOf.equals("so")) {
              label = "Patient Name";
            }
        }
      }
      CharSequence detailValue = detailsData.patientName;
      DetailRowModel detailRowModel = new DetailRowModel("patient-name", label, detailValue);
      localModelList1.add(detailRowModel);
    }
    CharSequence dateOfBirth = detailsData.dateOfBirth;
    if (dateOfBirth != null) {
      String text2 = "connected_health_connection_dob_detail_title";
      String label1 = (String) ((LocaleResources) this.phrases.phrases).strings.get(text2);
      if (label1 == null) {
        label1 = "Date of Birth";
        LocaleResources.Companion.getClass();
        tagOf = LocaleTag.tagOf(LocaleSettings.current);
        switch (tagOf.hashCode()) {
          case 3121:
            if (tagOf.equals("ar")) {
              label1 = "Date of Birth";
            }
          case 3241:
            if (tagOf.equals("en")) {
              label1 = "Date of Birth";
            }
          case 3246:
            if (tagOf.equals("es")) {
              label1 = "Fecha de nacimiento";
            }
          case 3340:
            if (tagOf.equals("ht")) {
              label1 = "Dat ou Fèt";
            }
          case 3500:
            if (tagOf.equals("my")) {
              label1 = "Date of Birth";
            }
          case 3511:
            if (tagOf.equals("ne")) {
              label1 = "Date of Birth";
            }
          case 3651:
            if (tagOf.equals("ru")) {
              label1 = "Date of Birth";
            }
          case 3676:
            if (tagOf.equals("so")) {
              label1 = "Date of Birth";
            }
        }
      }
      DetailRowModel detailRowModel1 = new DetailRowModel("date-of-birth", label1, dateOfBirth);
      localModelList1.add(detailRowModel1);
    }
    CharSequence lastUpdated = detailsData.lastUpdated;
    if (lastUpdated != null) {
      String text3 = "connected_health_connection_updated_detail_title";
      String label2 = (String) ((LocaleResources) this.phrases.phrases).strings.get(text3);
      if (label2 == null) {
        label2 = "Last Updated";
        LocaleResources.Companion.getClass();
        tagOf = LocaleTag.tagOf(LocaleSettings.current);
        switch (tagOf.hashCode()) {
          case 3121:
            if (tagOf.equals("ar")) {
              label2 = "Last Updated";
            }
          case 3241:
            if (tagOf.equals("en")) {
              label2 = "Last Updated";
            }
          case 3246:
            if (tagOf.equals("es")) {
              label2 = "Última actualización";
            }
          case 3340:
            if (tagOf.equals("ht")) {
              label2 = "Dènye fwa yo fè mizajou";
            }
          case 3500:
            if (tagOf.equals("my")) {
              label2 = "Last Updated";
            }
          case 3511:
            if (tagOf.equals("ne")) {
              label2 = "Last Updated";
            }
          case 3651:
            if (tagOf.equals("ru")) {
              label2 = "Last Updated";
            }
          case 3676:
            if (tagOf.equals("so")) {
              label2 = "Last Updated";
            }
        }
      }
      DetailRowModel detailRowModel2 = new DetailRowModel("last-updated", label2, lastUpdated);
      localModelList1.add(detailRowModel2);
    }
    List localList3 = CollectionsKt.build(localModelList1);
    DetailRowModel[] localModels2 = (DetailRowModel[]) localList3.toArray(new DetailRowModel[0]);
    groupBuilder1.addAll(localModels2);
    String text4 = "connected_health_connection_status_detail_title";
    String label3 = (String) ((LocaleResources) this.phrases.phrases).strings.get(text4);
    if (label3 == null) {
      label3 = "Status";
      LocaleResources.Companion.getClass();
      tagOf = LocaleTag.tagOf(LocaleSettings.current);
      switch (tagOf.hashCode()) {
        case 3121:
          if (tagOf.equals("ar")) {
            label3 = "Status";
          }
        case 3241:
          if (tagOf.equals("en")) {
            label3 = "Status";
          }
        case 3246:
          if (tagOf.equals("es")) {
            label3 = "Estado";
          }
        case 3340:
          if (tagOf.equals("ht")) {
            label3 = "Estati ";
          }
        case 3500:
          if (tagOf.equals("my")) {
            label3 = "Status";
          }
        case 3511:
          if (tagOf.equals("ne")) {
            label3 = "Status";
          }
        case 3651:
          if (tagOf.equals("ru")) {
            label3 = "Status";
          }
        case 3676:
          if (tagOf.equals("so")) {
            label3 = "Status";
          }
      }
    }
    CharSequence status = detailsData.status;
    DetailRowModel detailRowModel3 = new DetailRowModel("connection-status", label3, status);
    groupBuilder1.add(detailRowModel3);
    groupBuilder1.add(new SpacerModel("connection-details-group-bottom-padding", 2131165917));
    ArrayList arrayList2 = groupBuilder1.models;
    EpoxyModel[] localModels3 = (EpoxyModel[]) arrayList2.toArray(new EpoxyModel[arrayList2.size()]);
    ModelGroup modelGroup1 = new ModelGroup("connection-details-group", localModels3);
    epoxyBuilder.add(modelGroup1);
    epoxyBuilder.add(new SpacerModel("remove-account-top-margin", 2131165271));
    String text5 = "connected_health_connection_remove_account_button";
    String label4 = (String) ((LocaleResources) this.phrases.phrases).strings.get(text5);
    if (label4 == null) {
      label4 = "Remove Account";
      LocaleResources.Companion.getClass();
      tagOf = LocaleTag.tagOf(LocaleSettings.current);
      switch (tagOf.hashCode()) {
        case 3121:
          if (tagOf.equals("ar")) {
            label4 = "Remove Account";
          }
        case 3241:
          if (tagOf.equals("en")) {
            label4 = "Remove Account";
          }
        case 3246:
          if (tagOf.equals("es")) {
            label4 = "Eliminar cuenta";
          }
        case 3340:
          if (tagOf.equals("ht")) {
            label4 = "Elimine Kont";
          }
        case 3500:
          if (tagOf.equals("my")) {
            label4 = "Remove Account";
          }
        case 3511:
          if (tagOf.equals("ne")) {
            label4 = "Remove Account";
          }
        case 3651:
          if (tagOf.equals("ru")) {
            label4 = "Remove Account";
          }
        case 3676:
          if (tagOf.equals("so")) {
            label4 = "Remove Account";
          }
      }
    }
    EventChannel<Object> clickRelay = this.clicks;
    ButtonModel buttonModel = new ButtonModel(label4, clickRelay);
    epoxyBuilder.add(buttonModel);
  }
}
