/*
 * Builds the list for a contact details survey screen: a title, then one input model for each
 * contact item in the state, in the state's order. The model type is chosen from the item's
 * runtime class, and for choice items from their kind. Each model shares the controller's item
 * store and interview, plus the validators, phrases, helpers or formatters that its type needs.
 * The state's isSingleChoice flag is passed to every item model. All models are built into a list
 * first and added to the builder only afterwards.
 */
package co.cyvevel.covid.survey.segments.contact_details;

import co.cyvevel.epoxy.TwentyListController;

import android.app.Dialog;

import com.airbnb.epoxy.ModelCollector;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ActionContactItem;
import unnamed.ActionContactModel;
import unnamed.ChoiceContactItem;
import unnamed.ContactItemStore;
import unnamed.ContactDetailsState;
import unnamed.ContactItemModel;
import unnamed.ContactItem;
import unnamed.DateContactItem;
import unnamed.DateContactModel;
import unnamed.DateInputPhrases;
import unnamed.EmailValidator;
import unnamed.EventChannel;
import unnamed.Interview;
import unnamed.PhoneContactModel;
import unnamed.PhoneHelper;
import unnamed.StateAndZipValidator;
import unnamed.SurveyHeaderModel;
import unnamed.TextContext;
import unnamed.TextFieldPhrases;
import unnamed.TextContactModel;
import unnamed.TextResolver;
import unnamed.YearMonthContactItem;

public final class SurveyContactDetailsListController extends TwentyListController<ContactDetailsState> {
  private final ContactItemStore itemStore;
  private final TextFieldPhrases textFieldValidationPhrases;
  private final DateInputPhrases dateInputPhrases;
  private final Interview interview;
  private final EventChannel<ContactItem> interviewEvents;
  private final PhoneHelper phoneHelper;
  private final EmailValidator emailValidator;
  private final StateAndZipValidator stateAndZipValidator;
  /**
   * A string predicate that is passed only to text input models.
   */
  private final Function1<String, Boolean> regexValidator;
  /**
   * Passed only to phone models; this controller never creates a dialog itself.
   */
  private final Function0<Dialog> bottomSheetDialogProvider;
  /**
   * Full dates use this formatter and year-month items use the next one, though both are shown
   * through DateContactModel.
   */
  private final DateTimeFormatter dateDisplayFormatter;
  private final DateTimeFormatter yearAndMonthDisplayFormatter;

  // Public entry point; the marker argument is not used
  public SurveyContactDetailsListController(
      final ContactItemStore itemStore,
      final TextFieldPhrases textFieldValidationPhrases,
      final DateInputPhrases dateInputPhrases,
      final Interview interview,
      final EventChannel<ContactItem> interviewEvents,
      final PhoneHelper phoneHelper,
      final EmailValidator emailValidator,
      final StateAndZipValidator stateAndZipValidator,
      final Function1<String, Boolean> regexValidator,
      final Function0<Dialog> bottomSheetDialogProvider,
      final DateTimeFormatter dateDisplayFormatter,
      final DateTimeFormatter yearAndMonthDisplayFormatter,
      final DefaultConstructorMarker marker
  ) {
    // Drops the marker and hands every other argument to the private constructor, which assigns
    // the fields.
    this(
        itemStore,
        textFieldValidationPhrases,
        dateInputPhrases,
        interview,
        interviewEvents,
        phoneHelper,
        emailValidator,
        stateAndZipValidator,
        regexValidator,
        bottomSheetDialogProvider,
        dateDisplayFormatter,
        yearAndMonthDisplayFormatter
    );
  }

  private SurveyContactDetailsListController(
      final ContactItemStore itemStore,
      final TextFieldPhrases textFieldValidationPhrases,
      final DateInputPhrases dateInputPhrases,
      final Interview interview,
      final EventChannel<ContactItem> interviewEvents,
      final PhoneHelper phoneHelper,
      final EmailValidator emailValidator,
      final StateAndZipValidator stateAndZipValidator,
      final Function1<String, Boolean> regexValidator,
      final Function0<Dialog> bottomSheetDialogProvider,
      final DateTimeFormatter dateDisplayFormatter,
      final DateTimeFormatter yearAndMonthDisplayFormatter
  ) {
    super();
    this.itemStore = itemStore;
    this.textFieldValidationPhrases = textFieldValidationPhrases;
    this.dateInputPhrases = dateInputPhrases;
    this.interview = interview;
    this.interviewEvents = interviewEvents;
    this.phoneHelper = phoneHelper;
    this.emailValidator = emailValidator;
    this.stateAndZipValidator = stateAndZipValidator;
    this.regexValidator = regexValidator;
    this.bottomSheetDialogProvider = bottomSheetDialogProvider;
    this.dateDisplayFormatter = dateDisplayFormatter;
    this.yearAndMonthDisplayFormatter = yearAndMonthDisplayFormatter;
  }

  @Override
  public void buildModels(final ModelCollector builder, final ContactDetailsState data) {
    // The second argument is null, so this screen's title never has a subtitle.
    builder.add(
        new SurveyHeaderModel(
            TextResolver.resolve(data.header, interview, TextContext.DEFAULT),
            null
        )
    );

    final Iterable<ContactItem> items = data.choices;
    // The capacity is the item count when the choices are a Collection, and 10 otherwise.
    final ArrayList<ContactItemModel> models =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (final ContactItem item : items) {
      final ContactItemModel model;
      if (item instanceof DateContactItem) {
        final DateContactItem dateItem = (DateContactItem) item;
        // Date and action models get the event channel; phone and text models are built without
        // it.
        model = new DateContactModel(
            dateItem,
            itemStore,
            interview,
            interviewEvents,
            dateInputPhrases,
            data.isSingleChoice,
            dateDisplayFormatter
        );
      } else if (item instanceof ActionContactItem) {
        final ActionContactItem actionItem = (ActionContactItem) item;
        model = new ActionContactModel(
            actionItem,
            itemStore,
            interview,
            interviewEvents,
            data.isSingleChoice
        );
      } else if (item instanceof ChoiceContactItem) {
        final ChoiceContactItem choiceItem = (ChoiceContactItem) item;
        // Only PHONE selects the phone model; every other kind, including kinds added later, falls
        // through to the text model.
        switch (choiceItem.kind) {
          case PHONE:
            model = new PhoneContactModel(
                choiceItem,
                itemStore,
                interview,
                phoneHelper,
                bottomSheetDialogProvider,
                data.isSingleChoice
            );
            break;
          default:
            model = new TextContactModel(
                choiceItem,
                textFieldValidationPhrases,
                itemStore,
                interview,
                emailValidator,
                stateAndZipValidator,
                regexValidator,
                data.isSingleChoice
            );
            break;
        }
      } else {
        // Any ContactItem type not matched above throws. The title has already been added to the
        // builder, but no item model has been.
        if (!(item instanceof YearMonthContactItem)) {
          throw new NoWhenBranchMatchedException();
        }
        final YearMonthContactItem yearMonthItem = (YearMonthContactItem) item;
        // Year-month items reuse the date model; only the formatter differs from the
        // DateContactItem branch.
        model = new DateContactModel(
            yearMonthItem,
            itemStore,
            interview,
            interviewEvents,
            dateInputPhrases,
            data.isSingleChoice,
            yearAndMonthDisplayFormatter
        );
      }
      models.add(model);
    }

    // Adding only after the loop means a throw during model creation leaves the builder with the
    // title alone, not a partial list of rows.
    for (final ContactItemModel model : models) {
      builder.add(model);
    }
  }
}
