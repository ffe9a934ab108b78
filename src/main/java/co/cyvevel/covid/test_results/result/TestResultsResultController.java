package co.cyvevel.covid.test_results.result;

import co.cyvevel.epoxy.TwentyListController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ClickEventRelay;
import unnamed.CollectionUtils;
import unnamed.ContactInfo;
import unnamed.DefaultConstructorMarker;
import unnamed.DividerModel;
import unnamed.HeaderAction;
import unnamed.HeaderModel;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ListItemModel;
import unnamed.ListUtils;
import unnamed.LocaleResources;
import unnamed.LocaleSettings;
import unnamed.LocaleTag;
import unnamed.ModelBuilder;
import unnamed.ModelBuilderImpl;
import unnamed.ModelGroup;
import unnamed.ModelGroupBuilder;
import unnamed.ModelList;
import unnamed.NameFormatter;
import unnamed.NameParser;
import unnamed.NextStep;
import unnamed.NextStepModel;
import unnamed.NoteModel;
import unnamed.PatientDetailItem;
import unnamed.PhoneFormatter;
import unnamed.PhoneHelper;
import unnamed.Phrases;
import unnamed.ProgressModel;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.SpacerModel;
import unnamed.StringResources;
import unnamed.TestResultInfo;
import unnamed.TestResultModel;
import unnamed.TestResultsHeaderModel;
import unnamed.TestResultsResultData;

public final class TestResultsResultController
extends TwentyListController<TestResultsResultData> {
    static final KProperty[] $$delegatedProperties;
    public static final int $stable;
    private final ClickEventRelay<NextStep> nextStepClickEvents;
    private final Phrases phrases;
    private final LocaleResources rawPhrases;
    private final NameParser nameParser;
    private final PhoneHelper phoneHelper;
    private final DateTimeFormatter dateFormatter$delegate;

    static {
        PropertyReference1Impl dateFormatterReference = new PropertyReference1Impl(TestResultsResultController.class, "dateFormatter",
                "getDateFormatter()Ljava/time/format/DateTimeFormatter;", 0);
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{dateFormatterReference};
        $stable = 8;
    }

    public TestResultsResultController(ClickEventRelay nextStepClickEvents, Phrases phrases, LocaleResources rawPhrases, NameParser nameParser, PhoneHelper phoneHelper, DateTimeFormatter dateFormatterProvider, DefaultConstructorMarker marker) {
        this(nextStepClickEvents, phrases, rawPhrases, nameParser, phoneHelper, dateFormatterProvider);
    }

    private final List<PatientDetailItem> buildPatientDetails(ContactInfo contact, TestResultInfo info) {
        ModelList details = new ModelList();
        String nameLabel = (String) ((StringResources) this.phrases.resources).strings.get("test_result_patient_details_name");
        if (nameLabel == null) {
            // No phrase loaded: fall back to the built-in text for the current language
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
        String fullName = NameFormatter.parseName(this.nameParser, null, info.firstName, null, info.lastName, null, null, null, 117).fullName;
        details.add(new PatientDetailItem("patient-name", nameLabel, fullName));
        String dobLabel = (String) ((StringResources) this.phrases.resources).strings.get("test_result_patient_details_dob");
        if (dobLabel == null) {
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
        String dateOfBirth = this.getDateFormatter().format(LocalDate.ofEpochDay(info.dateOfBirth));
        Intrinsics.checkNotNullExpressionValue(dateOfBirth, "format(...)");
        details.add(new PatientDetailItem("patient-dob", dobLabel, dateOfBirth));
        String phone = contact.phone;
        if (phone != null) {
            String phoneLabel = (String) ((StringResources) this.phrases.resources).strings.get("test_result_patient_details_phone");
            if (phoneLabel == null) {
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
            String formattedPhone = ((PhoneFormatter) this.phoneHelper).formatNumber(phone, null);
            details.add(new PatientDetailItem("patient-phone", phoneLabel, formattedPhone));
        }
        String testingLocation = info.testingLocation;
        if (testingLocation != null) {
            String locationLabel = (String) ((StringResources) this.phrases.resources).strings.get("test_result_patient_details_testing_location");
            if (locationLabel == null) {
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
            details.add(new PatientDetailItem("location-name", locationLabel, testingLocation));
        }
        return ListUtils.freeze(details);
    }

    private final DateTimeFormatter getDateFormatter() {
        DateTimeFormatter formatter = this.dateFormatter$delegate;
        Intrinsics.checkNotNullParameter($$delegatedProperties[0], "property");
        return formatter;
    }

    private TestResultsResultController(ClickEventRelay<NextStep> nextStepClickEvents, Phrases phrases, LocaleResources rawPhrases, NameParser nameParser, PhoneHelper phoneHelper, DateTimeFormatter dateFormatterProvider) {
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

    @Override
    public void buildModels(ModelBuilder builder, TestResultsResultData data) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        HeaderAction onClick = data.onClick;
        CharSequence headerTitle = data.headerTitle;
        TestResultsHeaderModel header = new TestResultsHeaderModel(onClick, headerTitle);
        ModelBuilderImpl models = (ModelBuilderImpl) builder;
        models.addModel(header);
        models.addModel(new SpacerModel("test-result-result-group-top-space", 2131165890));
        ModelList resultItems = new ModelList();
        Integer progress = data.interviewProgress;
        if (progress != null) {
            String progressLabel = (String) ((StringResources) this.phrases.resources).strings.get("test_results_cell_resume_interview");
            if (progressLabel == null) {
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
            String progressText = progress + "%";
            int progressValue = progress;
            resultItems.add(new ProgressModel(progressValue, progressLabel, "interview-progress", progressText));
        }
        String testName = (String) ((StringResources) this.phrases.resources).strings.get("test_result_test_name_covid");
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
        String testDate = dateFormatter.format(info.testDate);
        Intrinsics.checkNotNullExpressionValue(testDate, "format(...)");
        String testType = info.testType;
        String testTypeName = testType != null ? (String) ((StringResources) this.rawPhrases).strings.get("test_type_".concat(testType)) : null;
        CharSequence result = data.result;
        resultItems.add(new TestResultModel("test-result-result", testName, testDate, result, testTypeName));
        ModelList frozenResultItems = ListUtils.freeze(resultItems);
        ModelGroupBuilder resultGroup = new ModelGroupBuilder(2);
        resultGroup.add(new SpacerModel("test-result-result-group-top-padding", 2131165927));
        resultGroup.addSpread(frozenResultItems.toArray(new ListItemModel[0]));
        ArrayList resultModels = resultGroup.list;
        ListItemModel[] resultArray = (ListItemModel[]) resultModels.toArray(new ListItemModel[resultModels.size()]);
        models.addGroup(new ModelGroup("test-result-result-group", resultArray));
        List nextSteps = data.nextSteps;
        if (!((Collection) nextSteps).isEmpty()) {
            models.addModel(new SpacerModel("next-steps-header-top-space", 2131165890));
            String nextStepsHeader = (String) ((StringResources) this.phrases.resources).strings.get("test_result_next_steps_header");
            if (nextStepsHeader == null) {
                LocaleResources.Companion.getClass();
                String language = LocaleTag.language(LocaleSettings.current);
                int hashCode = language.hashCode();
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
            models.addModel(new HeaderModel("next-steps-header", nextStepsHeader, 0, null, 0, 0, 0, 0, 0, 508));
            models.addModel(new SpacerModel("next-steps-group-top-space", 2131165893));
            ModelGroupBuilder nextStepsGroup = new ModelGroupBuilder(4);
            nextStepsGroup.add(new SpacerModel("next-steps-top-space", 2131165917));
            Iterable steps = (Iterable) nextSteps;
            int capacity = CollectionUtils.collectionSizeOrDefault(steps, 10);
            ArrayList<NextStepModel> stepModels = new ArrayList<>(capacity);
            int index = 0;
            for (Object item : steps) {
                int position = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                NextStep step = (NextStep) item;
                ClickEventRelay<NextStep> nextStepClickEvents = this.nextStepClickEvents;
                stepModels.add(new NextStepModel(step, position, nextStepClickEvents));
                index = position;
            }
            nextStepsGroup.addSpread(stepModels.toArray(new NextStepModel[0]));
            nextStepsGroup.add(new SpacerModel("next-steps-divider-top-space", 2131165917));
            CharSequence notes = data.notes;
            ListItemModel[] noteModels;
            if (notes != null) {
                noteModels = (ListItemModel[]) ((Collection) ListUtils.listOf(new ListItemModel[]{new DividerModel(),
                        new SpacerModel("test-result-details-top-space", 2131165893), new NoteModel(notes),
                        new SpacerModel("test-result-details-bottom-space", 2131165893)})).toArray(new ListItemModel[0]);
            } else {
                noteModels = null;
            }
            nextStepsGroup.addSpread(noteModels == null ? new ListItemModel[0] : noteModels);
            ArrayList nextStepsModels = nextStepsGroup.list;
            ListItemModel[] nextStepsArray = (ListItemModel[]) nextStepsModels.toArray(new ListItemModel[nextStepsModels.size()]);
            models.addGroup(new ModelGroup("next-steps-group", nextStepsArray));
        }
        models.addModel(new SpacerModel("patient-details-header-top-space", 2131165890));
        String patientDetailsHeader = (String) ((StringResources) this.phrases.resources).strings.get("test_result_patient_details_header");
        if (patientDetailsHeader == null) {
            LocaleResources.Companion.getClass();
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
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
        models.addModel(new HeaderModel("patient-details-header", patientDetailsHeader, 0, null, 0, 0, 0, 0, 0, 508));
        models.addModel(new SpacerModel("patient-details-group-top-space", 2131165893));
        ModelGroupBuilder patientGroup = new ModelGroupBuilder(3);
        patientGroup.add(new SpacerModel("patient-details-top-space", 2131165917));
        patientGroup.addSpread(this.buildPatientDetails(data.contact, info).toArray(new PatientDetailItem[0]));
        patientGroup.add(new SpacerModel("patient-details-bottom-space", 2131165917));
        ArrayList patientModels = patientGroup.list;
        ListItemModel[] patientArray = (ListItemModel[]) patientModels.toArray(new ListItemModel[patientModels.size()]);
        models.addGroup(new ModelGroup("patient-details-group", patientArray));
    }
}
