/*
 * Turns one TestResultsResultData into the Epoxy models for a test result screen and adds them to
 * the ModelCollector in a fixed top-to-bottom order. The order is a header, a grouped block with
 * optional interview progress and the test result, an optional next-steps section, and a
 * patient-details section. Every visible label is looked up by key in the phrases holder. When a
 * key yields null, a hard-coded text is picked by the current language, and only Spanish and
 * Haitian Creole differ from English. One injected formatter serves both dates, while names and
 * phone numbers go through the injected parser and helper, and buildModels calls
 * buildPatientDetails to fill its last group.
 */
package co.cyvevel.covid.test_results.result;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.ContactInfo;
import unnamed.DetailRowModel;
import unnamed.DividerModel;
import unnamed.EventChannel;
import unnamed.GroupBuilder;
import unnamed.HeaderModel;
import unnamed.LocaleResources;
import unnamed.LocaleSettings;
import unnamed.LocaleTag;
import unnamed.ModelGroup;
import unnamed.NameParser;
import unnamed.NextStep;
import unnamed.NextStepModel;
import unnamed.NoteModel;
import unnamed.PhoneHelper;
import unnamed.PhrasesHolder;
import unnamed.ProgressModel;
import unnamed.SpacerModel;
import unnamed.TestResultInfo;
import unnamed.TestResultModel;
import unnamed.TestResultsHeaderModel;
import unnamed.TestResultsResultData;

/**
 * Models are keyed by fixed string ids such as "patient-name" or "next-steps-group", so the same
 * part of the screen carries the same id on every build.
 */
public final class TestResultsResultController
extends TwentyListController<TestResultsResultData> {
    /**
     * Holds the reflective reference to the dateFormatter property, filled once in the static
     * block; getDateFormatter passes its single entry to a null check on every call.
     */
    static final KProperty[] $$delegatedProperties;
    public static final int $stable;
    /**
     * Handed unchanged to every NextStepModel built in buildModels; this class never reads from it
     * itself.
     */
    private final EventChannel<NextStep> nextStepClickEvents;
    /**
     * Source of every label on the screen; a null result for a key is what triggers the
     * per-language built-in text.
     */
    private final PhrasesHolder phrases;
    /**
     * Consulted only for test type names, under keys formed as "test_type_" plus the test type,
     * and with no built-in fallback text when nothing is found.
     */
    private final LocaleResources rawPhrases;
    /**
     * Used only to join the first and last name into the full name shown in the patient-name row.
     */
    private final NameParser nameParser;
    /**
     * Used only to format the contact's phone number for the patient-phone row.
     */
    private final PhoneHelper phoneHelper;
    /**
     * Formatter shared by the test date and the date of birth; despite the delegate suffix it is
     * the formatter object itself, which getDateFormatter returns as-is.
     */
    private final DateTimeFormatter dateFormatter$delegate;

    static {
        // Describes the dateFormatter property by name and getter signature for Kotlin reflection;
        // it is registered through Reflection.property1 and kept as the only element of
        // $$delegatedProperties.
        PropertyReference1Impl dateFormatterReference = new PropertyReference1Impl(TestResultsResultController.class, "dateFormatter",
                "getDateFormatter()Ljava/time/format/DateTimeFormatter;", 0);
        Reflection.property1(dateFormatterReference);
        $$delegatedProperties = new KProperty[]{dateFormatterReference};
        $stable = 8;
    }

    /**
     * Public way in: the DefaultConstructorMarker argument is ignored, and the other six arguments
     * go straight to the private constructor, which rejects nulls.
     */
    public TestResultsResultController(EventChannel nextStepClickEvents, PhrasesHolder phrases, LocaleResources rawPhrases, NameParser nameParser, PhoneHelper phoneHelper, DateTimeFormatter dateFormatterProvider, DefaultConstructorMarker marker) {
        this(nextStepClickEvents, phrases, rawPhrases, nameParser, phoneHelper, dateFormatterProvider);
    }

    /**
     * Builds the patient-details rows in display order: name and date of birth always, then phone
     * only if the contact has one, then testing location only if the info has one. For example, a
     * contact without a phone and an info with a location give three rows: name, date of birth,
     * location.
     */
    private final List<DetailRowModel> buildPatientDetails(ContactInfo contact, TestResultInfo info) {
        // Mutable builder list; it is frozen by CollectionsKt.build once, at the return.
        List details = CollectionsKt.createListBuilder();
        String nameLabel = this.phrases.phrases.strings.get("test_result_patient_details_name");
        if (nameLabel == null) {
            // No phrase loaded: fall back to the built-in text for the current language
            LocaleResources.Companion.getClass();
            // Language code of the current locale settings, for example "es" or "en", which
            // selects the built-in label text.
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            // The hash code narrows which literal to compare, and equals then confirms it; only an
            // equal "es" or "ht" changes the text, so any other code, listed or not, ends with the
            // English "Name".
            if (hashCode != 3121) {
                if (hashCode != 3241) {
                    if (hashCode != 3246) {
                        if (hashCode != 3340) {
                            if (hashCode != 3500) {
                                if (hashCode != 3511) {
                                    if (hashCode != 3651) {
                                        if (hashCode == 3676) {
                                            // On the branches for the other listed languages the
                                            // equals result is not used, so those languages drop
                                            // through to the English label below.
                                            language.equals("so");
                                        }
                                    } else {
                                        language.equals("ru");
                                    }
                                } else {
                                    language.equals("ne");
                                }
                            } else {
                                language.equals("my");
                            }
                            nameLabel = "Name";
                        } else if (language.equals("ht")) {
                            nameLabel = "Non";
                        } else {
                            nameLabel = "Name";
                        }
                    } else if (language.equals("es")) {
                        nameLabel = "Nombre";
                    } else {
                        nameLabel = "Name";
                    }
                } else {
                    language.equals("en");
                    nameLabel = "Name";
                }
            } else {
                language.equals("ar");
                nameLabel = "Name";
            }
        }
        // First and last name are the only name parts passed in; the row shows the fullName of the
        // parsed result.
        String fullName = NameParser.parseName(this.nameParser, null, info.firstName, null, info.lastName, null, null, null, 117).fullName;
        details.add(new DetailRowModel("patient-name", nameLabel, fullName));
        String dobLabel = this.phrases.phrases.strings.get("test_result_patient_details_dob");
        if (dobLabel == null) {
            LocaleResources.Companion.getClass();
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            // Same language choice as for the name label: "es" and "ht" get their own
            // date-of-birth text, and every other code gets "Date of Birth".
            if (hashCode != 3121) {
                if (hashCode != 3241) {
                    if (hashCode != 3246) {
                        if (hashCode != 3340) {
                            if (hashCode != 3500) {
                                if (hashCode != 3511) {
                                    if (hashCode != 3651) {
                                        if (hashCode == 3676) {
                                            language.equals("so");
                                        }
                                    } else {
                                        language.equals("ru");
                                    }
                                } else {
                                    language.equals("ne");
                                }
                            } else {
                                language.equals("my");
                            }
                            dobLabel = "Date of Birth";
                        } else if (language.equals("ht")) {
                            dobLabel = "Dat ou F\u00e8t";
                        } else {
                            dobLabel = "Date of Birth";
                        }
                    } else if (language.equals("es")) {
                        dobLabel = "Fecha de nacimiento";
                    } else {
                        dobLabel = "Date of Birth";
                    }
                } else {
                    language.equals("en");
                    dobLabel = "Date of Birth";
                }
            } else {
                language.equals("ar");
                dobLabel = "Date of Birth";
            }
        }
        // dateOfBirth is a count of days since the epoch, so 0 becomes 1970-01-01 and 1 becomes
        // 1970-01-02 before the injected formatter renders the date in its own pattern.
        String dateOfBirth = this.getDateFormatter().format(LocalDate.ofEpochDay(info.dateOfBirth));
        // Rejects a null formatting result before it can reach the row model.
        Intrinsics.checkNotNullExpressionValue(dateOfBirth, "format(...)");
        details.add(new DetailRowModel("patient-dob", dobLabel, dateOfBirth));
        String phone = contact.phone;
        // A null phone skips the whole row, so no label lookup or number formatting happens.
        if (phone != null) {
            String phoneLabel = this.phrases.phrases.strings.get("test_result_patient_details_phone");
            if (phoneLabel == null) {
                LocaleResources.Companion.getClass();
                String language = LocaleTag.language(LocaleSettings.current);
                int hashCode = language.hashCode();
                // Phone label follows the same rule: Spanish and Haitian Creole get their own
                // text, and every other language gets "Phone Number".
                if (hashCode != 3121) {
                    if (hashCode != 3241) {
                        if (hashCode != 3246) {
                            if (hashCode != 3340) {
                                if (hashCode != 3500) {
                                    if (hashCode != 3511) {
                                        if (hashCode != 3651) {
                                            if (hashCode == 3676) {
                                                language.equals("so");
                                            }
                                        } else {
                                            language.equals("ru");
                                        }
                                    } else {
                                        language.equals("ne");
                                    }
                                } else {
                                    language.equals("my");
                                }
                                phoneLabel = "Phone Number";
                            } else if (language.equals("ht")) {
                                phoneLabel = "Nimewo telef\u00f2n:";
                            } else {
                                phoneLabel = "Phone Number";
                            }
                        } else if (language.equals("es")) {
                            phoneLabel = "N\u00famero de tel\u00e9fono";
                        } else {
                            phoneLabel = "Phone Number";
                        }
                    } else {
                        language.equals("en");
                        phoneLabel = "Phone Number";
                    }
                } else {
                    language.equals("ar");
                    phoneLabel = "Phone Number";
                }
            }
            // The raw number is formatted by the phone helper with a null second argument, and the
            // row shows the formatted text.
            String formattedPhone = this.phoneHelper.formatNumber(phone, null);
            details.add(new DetailRowModel("patient-phone", phoneLabel, formattedPhone));
        }
        String testingLocation = info.testingLocation;
        // A null testing location skips the row; a present one is shown as given, with no
        // formatting.
        if (testingLocation != null) {
            String locationLabel = this.phrases.phrases.strings.get("test_result_patient_details_testing_location");
            if (locationLabel == null) {
                LocaleResources.Companion.getClass();
                String language = LocaleTag.language(LocaleSettings.current);
                int hashCode = language.hashCode();
                // Location label uses the same language rule: only "es" and "ht" replace the
                // English "Testing Location".
                if (hashCode != 3121) {
                    if (hashCode != 3241) {
                        if (hashCode != 3246) {
                            if (hashCode != 3340) {
                                if (hashCode != 3500) {
                                    if (hashCode != 3511) {
                                        if (hashCode != 3651) {
                                            if (hashCode == 3676) {
                                                language.equals("so");
                                            }
                                        } else {
                                            language.equals("ru");
                                        }
                                    } else {
                                        language.equals("ne");
                                    }
                                } else {
                                    language.equals("my");
                                }
                                locationLabel = "Testing Location";
                            } else if (language.equals("ht")) {
                                locationLabel = "Kote yo f\u00e8 t\u00e8s";
                            } else {
                                locationLabel = "Testing Location";
                            }
                        } else if (language.equals("es")) {
                            locationLabel = "Probando ubicaci\u00f3n";
                        } else {
                            locationLabel = "Testing Location";
                        }
                    } else {
                        language.equals("en");
                        locationLabel = "Testing Location";
                    }
                } else {
                    language.equals("ar");
                    locationLabel = "Testing Location";
                }
            }
            details.add(new DetailRowModel("location-name", locationLabel, testingLocation));
        }
        // Freezes the collected rows; buildModels turns them into an array for the patient-details
        // group.
        return CollectionsKt.build(details);
    }

    /**
     * Returns the stored formatter; the null check on the property reference never changes what is
     * returned.
     */
    private final DateTimeFormatter getDateFormatter() {
        DateTimeFormatter formatter = this.dateFormatter$delegate;
        Intrinsics.checkNotNullParameter($$delegatedProperties[0], "property");
        return formatter;
    }

    /**
     * Every dependency is checked for null before any field is assigned, so a bad argument fails
     * here rather than during model building.
     */
    private TestResultsResultController(EventChannel<NextStep> nextStepClickEvents, PhrasesHolder phrases, LocaleResources rawPhrases, NameParser nameParser, PhoneHelper phoneHelper, DateTimeFormatter dateFormatterProvider) {
        super();
        Intrinsics.checkNotNullParameter(nextStepClickEvents, "nextStepClickEvents");
        Intrinsics.checkNotNullParameter(phrases, "phrases");
        Intrinsics.checkNotNullParameter(rawPhrases, "rawPhrases");
        Intrinsics.checkNotNullParameter(nameParser, "nameParser");
        Intrinsics.checkNotNullParameter(phoneHelper, "phoneHelper");
        Intrinsics.checkNotNullParameter(dateFormatterProvider, "dateFormatterProvider");
        this.nextStepClickEvents = nextStepClickEvents;
        this.phrases = phrases;
        this.rawPhrases = rawPhrases;
        this.nameParser = nameParser;
        this.phoneHelper = phoneHelper;
        this.dateFormatter$delegate = dateFormatterProvider;
    }

    /**
     * Adds all sections in display order: header, result group, next-steps section when steps
     * exist, then patient details. It reads the data's click handler, title, progress, info,
     * result, next steps, notes and contact.
     */
    @Override
    public void buildModels(ModelCollector builder, TestResultsResultData data) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        Function0<Unit> onClick = data.onClick;
        CharSequence headerTitle = data.headerTitle;
        // The header gets the data's click callback and title unchanged.
        TestResultsHeaderModel header = new TestResultsHeaderModel(onClick, headerTitle);
        builder.add(header);
        // Small spacer separating the header from the result group.
        builder.add(new SpacerModel("test-result-result-group-top-space", R.dimen.spacing_small));
        // Collects the result block's rows: the optional progress row first, then the test result
        // row, which is always added.
        List resultItems = CollectionsKt.createListBuilder();
        Integer progress = data.interviewProgress;
        // The progress row appears only when interview progress is present; the resume-interview
        // label is looked up like the other labels.
        if (progress != null) {
            String progressLabel = this.phrases.phrases.strings.get("test_results_cell_resume_interview");
            if (progressLabel == null) {
                LocaleResources.Companion.getClass();
                String language = LocaleTag.language(LocaleSettings.current);
                int hashCode = language.hashCode();
                // Only "es" and "ht" get a translated interview label; every other language gets
                // "Contact Tracing Interview".
                if (hashCode != 3121) {
                    if (hashCode != 3241) {
                        if (hashCode != 3246) {
                            if (hashCode != 3340) {
                                if (hashCode != 3500) {
                                    if (hashCode != 3511) {
                                        if (hashCode != 3651) {
                                            if (hashCode == 3676) {
                                                language.equals("so");
                                            }
                                        } else {
                                            language.equals("ru");
                                        }
                                    } else {
                                        language.equals("ne");
                                    }
                                } else {
                                    language.equals("my");
                                }
                                progressLabel = "Contact Tracing Interview";
                            } else if (language.equals("ht")) {
                                progressLabel = "Ent\u00e8vyou pou Retrase Kontak";
                            } else {
                                progressLabel = "Contact Tracing Interview";
                            }
                        } else if (language.equals("es")) {
                            progressLabel = "Entrevista de seguimiento de contactos";
                        } else {
                            progressLabel = "Contact Tracing Interview";
                        }
                    } else {
                        language.equals("en");
                        progressLabel = "Contact Tracing Interview";
                    }
                } else {
                    language.equals("ar");
                    progressLabel = "Contact Tracing Interview";
                }
            }
            // The number is shown with a percent sign, so a progress of 45 gives the value 45 and
            // the text "45%".
            String progressText = progress + "%";
            int progressValue = progress;
            resultItems.add(new ProgressModel(progressValue, progressLabel, "interview-progress", progressText));
        }
        // Test name label, which is also built in only for "es" and "ht" when the phrase is
        // missing.
        String testName = this.phrases.phrases.strings.get("test_result_test_name_covid");
        if (testName == null) {
            LocaleResources.Companion.getClass();
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            if (hashCode != 3121) {
                if (hashCode != 3241) {
                    if (hashCode != 3246) {
                        if (hashCode != 3340) {
                            if (hashCode != 3500) {
                                if (hashCode != 3511) {
                                    if (hashCode != 3651) {
                                        if (hashCode == 3676) {
                                            language.equals("so");
                                        }
                                    } else {
                                        language.equals("ru");
                                    }
                                } else {
                                    language.equals("ne");
                                }
                            } else {
                                language.equals("my");
                            }
                            testName = "COVID-19 Test";
                        } else if (language.equals("ht")) {
                            testName = "T\u00e8s KOVID-19";
                        } else {
                            testName = "COVID-19 Test";
                        }
                    } else if (language.equals("es")) {
                        testName = "Prueba de COVID-19";
                    } else {
                        testName = "COVID-19 Test";
                    }
                } else {
                    language.equals("en");
                    testName = "COVID-19 Test";
                }
            } else {
                language.equals("ar");
                testName = "COVID-19 Test";
            }
        }
        DateTimeFormatter dateFormatter = this.getDateFormatter();
        TestResultInfo info = data.info;
        // The test date is formatted directly by the shared formatter, unlike the date of birth,
        // which is first converted from an epoch-day count.
        String testDate = dateFormatter.format(info.testDate);
        Intrinsics.checkNotNullExpressionValue(testDate, "format(...)");
        String testType = info.testType;
        // For example, testType "pcr" looks up "test_type_pcr" in the raw phrases; a null testType
        // skips the lookup and leaves the name null.
        String testTypeName = testType != null ? this.rawPhrases.strings.get("test_type_".concat(testType)) : null;
        CharSequence result = data.result;
        resultItems.add(new TestResultModel("test-result-result", testName, testDate, result, testTypeName));
        // Freezes the result rows before they are copied into the group builder.
        List frozenResultItems = CollectionsKt.build(resultItems);
        GroupBuilder resultGroup = new GroupBuilder(2);
        // The group opens with its own top padding, followed by the progress row (if any) and the
        // result row.
        resultGroup.add(new SpacerModel("test-result-result-group-top-padding", R.dimen.spacing_group));
        resultGroup.addAll(frozenResultItems.toArray(new EpoxyModel[0]));
        ArrayList resultModels = resultGroup.models;
        // The array is sized to the model list exactly, so toArray fills it rather than allocating
        // another.
        EpoxyModel[] resultArray = (EpoxyModel[]) resultModels.toArray(new EpoxyModel[resultModels.size()]);
        builder.add(new ModelGroup("test-result-result-group", resultArray));
        List nextSteps = data.nextSteps;
        // With no next steps, the spacer, header and group are all skipped, and patient details
        // follow the result group directly.
        if (!nextSteps.isEmpty()) {
            builder.add(new SpacerModel("next-steps-header-top-space", R.dimen.spacing_small));
            String nextStepsHeader = this.phrases.phrases.strings.get("test_result_next_steps_header");
            if (nextStepsHeader == null) {
                LocaleResources.Companion.getClass();
                String language = LocaleTag.language(LocaleSettings.current);
                int hashCode = language.hashCode();
                // The English default is set before the language check, and only an equal "es" or
                // "ht" overwrites it.
                nextStepsHeader = "Next Steps";
                if (hashCode != 3121) {
                    if (hashCode != 3241) {
                        if (hashCode != 3246) {
                            if (hashCode != 3340) {
                                if (hashCode != 3500) {
                                    if (hashCode != 3511) {
                                        if (hashCode != 3651) {
                                            if (hashCode == 3676) {
                                                language.equals("so");
                                            }
                                        } else {
                                            language.equals("ru");
                                        }
                                    } else {
                                        language.equals("ne");
                                    }
                                } else {
                                    language.equals("my");
                                }
                            } else if (language.equals("ht")) {
                                nextStepsHeader = "Pwochen Etap yo";
                            }
                        } else if (language.equals("es")) {
                            nextStepsHeader = "Siguientes pasos";
                        }
                    } else {
                        language.equals("en");
                    }
                } else {
                    language.equals("ar");
                }
            }
            // The header model gets its id and text here; the remaining arguments are passed as
            // given.
            builder.add(new HeaderModel("next-steps-header", nextStepsHeader, 0, null, 0, 0, 0, 0, 0, 508));
            builder.add(new SpacerModel("next-steps-group-top-space", R.dimen.spacing_medium));
            GroupBuilder nextStepsGroup = new GroupBuilder(4);
            nextStepsGroup.add(new SpacerModel("next-steps-top-space", R.dimen.spacing_xlarge));
            // Sizes the model list from the size of the next-steps list, since each step yields
            // exactly one model.
            int capacity = CollectionsKt.collectionSizeOrDefault(nextSteps, 10);
            ArrayList<NextStepModel> stepModels = new ArrayList<>(capacity);
            int index = 0;
            // Positions are one-based: the first step gets 1 and the third gets 3, while index
            // trails position by one.
            for (Object item : nextSteps) {
                int position = index + 1;
                // index turns negative only after the counter wraps past Integer.MAX_VALUE, and
                // then this throws rather than pass a negative position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NextStep step = (NextStep) item;
                // Each step model gets the step, its position and the shared click channel.
                stepModels.add(new NextStepModel(step, position, this.nextStepClickEvents));
                index = position;
            }
            nextStepsGroup.addAll(stepModels.toArray(new NextStepModel[0]));
            // Extra-large spacer after the last step, placed before any notes block.
            nextStepsGroup.add(new SpacerModel("next-steps-divider-top-space", R.dimen.spacing_xlarge));
            CharSequence notes = data.notes;
            EpoxyModel[] noteModels;
            // Notes add a divider, a spacer, the note and another spacer after the steps; null
            // notes add only an empty array. Notes live inside this group, so they are never shown
            // when there are no next steps.
            if (notes != null) {
                noteModels = (EpoxyModel[]) ((Collection) CollectionsKt.listOf(new EpoxyModel[]{new DividerModel(),
                        new SpacerModel("test-result-details-top-space", R.dimen.spacing_medium), new NoteModel(notes),
                        new SpacerModel("test-result-details-bottom-space", R.dimen.spacing_medium)})).toArray(new EpoxyModel[0]);
            } else {
                noteModels = null;
            }
            nextStepsGroup.addAll(noteModels == null ? new EpoxyModel[0] : noteModels);
            ArrayList nextStepsModels = nextStepsGroup.models;
            EpoxyModel[] nextStepsArray = (EpoxyModel[]) nextStepsModels.toArray(new EpoxyModel[nextStepsModels.size()]);
            builder.add(new ModelGroup("next-steps-group", nextStepsArray));
        }
        // The patient-details section is always added, and it is always the last part of the
        // screen.
        builder.add(new SpacerModel("patient-details-header-top-space", R.dimen.spacing_small));
        String patientDetailsHeader = this.phrases.phrases.strings.get("test_result_patient_details_header");
        if (patientDetailsHeader == null) {
            LocaleResources.Companion.getClass();
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            // English default first; only "es" and "ht" replace it, and the other listed languages
            // keep "Patient Details".
            patientDetailsHeader = "Patient Details";
            if (hashCode != 3121) {
                if (hashCode == 3241) {
                    language.equals("en");
                } else if (hashCode == 3246) {
                    if (language.equals("es")) {
                        patientDetailsHeader = "Datos del paciente";
                    }
                } else if (hashCode == 3340) {
                    if (language.equals("ht")) {
                        patientDetailsHeader = "Detay sou Pasyan";
                    }
                } else if (hashCode == 3500) {
                    language.equals("my");
                } else if (hashCode == 3511) {
                    language.equals("ne");
                } else if (hashCode != 3651) {
                    if (hashCode == 3676) {
                        language.equals("so");
                    }
                } else {
                    language.equals("ru");
                }
            } else {
                language.equals("ar");
            }
        }
        builder.add(new HeaderModel("patient-details-header", patientDetailsHeader, 0, null, 0, 0, 0, 0, 0, 508));
        builder.add(new SpacerModel("patient-details-group-top-space", R.dimen.spacing_medium));
        GroupBuilder patientGroup = new GroupBuilder(3);
        patientGroup.add(new SpacerModel("patient-details-top-space", R.dimen.spacing_xlarge));
        // Detail rows from buildPatientDetails sit between two extra-large spacers inside the
        // patient group, using the same info object as the result block.
        patientGroup.addAll(this.buildPatientDetails(data.contact, info).toArray(new DetailRowModel[0]));
        patientGroup.add(new SpacerModel("patient-details-bottom-space", R.dimen.spacing_xlarge));
        ArrayList patientModels = patientGroup.models;
        EpoxyModel[] patientArray = (EpoxyModel[]) patientModels.toArray(new EpoxyModel[patientModels.size()]);
        builder.add(new ModelGroup("patient-details-group", patientArray));
    }
}
