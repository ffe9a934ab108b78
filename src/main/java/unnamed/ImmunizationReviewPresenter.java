/*
 * Drives a review screen whose content depends on the interactor's mode. Construction stores the
 * collaborators and launches an initializer coroutine with this presenter on the scope holder's
 * scope, keeping its job. updateView swaps in the fragment for the current mode, fills the title,
 * subtitle, footer and button text, and in survey mode launches an effect that shows the survey;
 * start launches two further effects. Each text is read from the phrase repository's translations
 * by key and, when absent, replaced by a built-in string chosen by the current locale's language
 * code, with English for any other code. The view and interactor must be the Impl classes, since
 * they are cast to them.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ImmunizationReviewPresenter implements ImmunizationReviewContract {

    public final ImmunizationReviewView view;
    public final ImmunizationReviewInteractor interactor;
    public final ImmunizationReviewPhrases phrases;
    public final ImmunizationReviewRouter router;
    public final CoroutineScopes scopes;
    public final ReviewJob job;

    public ImmunizationReviewPresenter(
            ImmunizationReviewView view,
            ImmunizationReviewInteractor interactor,
            ImmunizationReviewPhrases phrases,
            ImmunizationReviewRouter router,
            CoroutineScopes scopes
    ) {
        this.view = view;
        this.interactor = interactor;
        this.phrases = phrases;
        this.router = router;
        this.scopes = scopes;
        // The launch comes after every field is assigned, because the initializer receives this
        // while the constructor is still running.
        job = KotlinSupport.launch(((ScopeHolder) scopes).getScope(), null, new ImmunizationReviewInitializer(this, null, 3), 3);
    }

    /**
     * Detaching clears the view's reference to its presenter.
     */
    @Override
    public final void clearView() {
        ((ImmunizationReviewViewImpl) view).setPresenter(null);
    }

    @Override
    public final void updateView(boolean learnMore) {
        TrackerPresenter tracker = ((ScopeHolder) scopes).getScope();
        ImmunizationReviewInteractorImpl interactorImpl = (ImmunizationReviewInteractorImpl) interactor;
        // The mode is read directly from the interactor implementation's field; doses mode is
        // matched by equality with the singleton, survey mode by type.
        ReviewMode mode = interactorImpl.mode;
        if (Intrinsics.areEqual(mode, ReviewModeDoses.INSTANCE)) {
            ImmunizationReviewViewImpl viewImpl = (ImmunizationReviewViewImpl) view;
            FragmentRegistry fragments = viewImpl.fragmentRegistry;
            ScreenFragment existing = fragments.findFragmentByTag("ImmunizationDoseSharingReviewConnectedOrg");
            ImmunizationReviewBinding binding = viewImpl.binding;
            // Only when no fragment with this tag exists are all current fragments removed and the
            // connected-org fragment added in one committed transaction, so repeated calls neither
            // stack fragments nor recreate the one already shown.
            if (existing == null) {
                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragments);
                for (ScreenFragment fragment : (List<ScreenFragment>) fragments.fragmentStore.getFragments()) {
                    transaction.remove(fragment);
                }
                transaction.add(binding.container.getId(), new ConnectedOrgReviewFragment(), "ImmunizationDoseSharingReviewConnectedOrg", 1);
                transaction.commit();
            }
            // A missing translation falls back to a hard-coded string for the es or ht language
            // codes, and otherwise English.
            String title = (String) ((PhraseRepository) phrases.source).translations.get("immunization_review_doses_title");
            if (title == null) {
                switch (LocaleUtils.languageCode(PhraseLocale.current)) {
                    case "es":
                        title = "Algunas dosis tendr\u00e1n que ser revisadas cuando las compartas";
                        break;
                    case "ht":
                        title = "K\u00e8k d\u00f2z pral bewen revize l\u00e8 yo pataje";
                        break;
                    default:
                        title = "Some doses will need to be reviewed when shared";
                        break;
                }
            }
            binding.title.setText(title);
            String subtitle = (String) ((PhraseRepository) phrases.source).translations.get("immunization_review_doses_subtitle");
            if (subtitle == null) {
                switch (LocaleUtils.languageCode(PhraseLocale.current)) {
                    case "es":
                        subtitle = "Si compartes tus registros con una organizaci\u00f3n, es posible que estos requieran una verificaci\u00f3n adicional.";
                        break;
                    case "ht":
                        subtitle = "Yo ka egzije l\u00f2t verifikasyon si w pataje dosye w yo ak yon \u00f2ganizasyon.";
                        break;
                    default:
                        subtitle = "Additional verification may be required if you share your records with an organization.";
                        break;
                }
            }
            binding.subtitle.setText(subtitle);
        } else if (mode instanceof ReviewModeSurvey) {
            ImmunizationReviewViewImpl viewImpl = (ImmunizationReviewViewImpl) view;
            FragmentRegistry fragments = viewImpl.fragmentRegistry;
            if (fragments.findFragmentByTag("ImmunizationDoseSharingReviewSurvey") == null) {
                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragments);
                for (ScreenFragment fragment : (List<ScreenFragment>) fragments.fragmentStore.getFragments()) {
                    transaction.remove(fragment);
                }
                transaction.add(viewImpl.binding.container.getId(), new ReviewSurveyFragment(), "ImmunizationDoseSharingReviewSurvey", 1);
                transaction.commit();
            }
            CoroutineLauncher.launch(tracker, null, null, new ShowSurveyEffect(view, this, null), 3);
        }
        // The footer is set for either mode, and also before an unknown mode is rejected below.
        String footer = (String) ((PhraseRepository) phrases.source).translations.get("immunization_review_card_footer");
        if (footer == null) {
            switch (LocaleUtils.languageCode(PhraseLocale.current)) {
                case "es":
                    footer = "Este registro no ha pasado la validaci\u00f3n autom\u00e1tica y puede requerir revisi\u00f3n en caso de que se comparta.";
                    break;
                case "ht":
                    footer = "Dosye sa a pa t pase validasyon otomatik epi li ka mande revizyon si l pataje.";
                    break;
                default:
                    footer = "This record did not pass automatic validation and may require review if shared.";
                    break;
            }
        }
        ImmunizationReviewViewImpl viewImpl = (ImmunizationReviewViewImpl) view;
        ImmunizationReviewBinding binding = viewImpl.binding;
        binding.footer.setText(footer);

        // The mode is read again to pick the button label; a mode that is neither doses nor survey
        // ends in NoWhenBranchMatchedException after the footer has been set.
        ReviewMode currentMode = interactorImpl.mode;
        PhraseSource source = phrases.source;
        String primaryLabel;
        if (Intrinsics.areEqual(currentMode, ReviewModeDoses.INSTANCE)) {
            primaryLabel = (String) ((PhraseRepository) source).translations.get("immunization_review_doses_button");
            if (primaryLabel == null) {
                switch (LocaleUtils.languageCode(PhraseLocale.current)) {
                    case "es":
                        primaryLabel = "Ir a Compartir";
                        break;
                    case "ht":
                        primaryLabel = "Kontinye ak pataj yo";
                        break;
                    default:
                        primaryLabel = "Continue with Sharing";
                        break;
                }
            }
        } else if (currentMode instanceof ReviewModeSurvey) {
            // Survey mode uses the shared button_done key, whose fallback covers more language
            // codes.
            primaryLabel = (String) ((PhraseRepository) source).translations.get("button_done");
            if (primaryLabel == null) {
                switch (LocaleUtils.languageCode(PhraseLocale.current)) {
                    case "ar":
                        primaryLabel = "\u062a\u0645";
                        break;
                    case "es":
                        primaryLabel = "Hecho";
                        break;
                    case "ht":
                        primaryLabel = "Fini";
                        break;
                    case "my":
                        primaryLabel = "\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e";
                        break;
                    case "ne":
                        primaryLabel = "\u092d\u092f\u094b";
                        break;
                    case "ru":
                        primaryLabel = "\u0413\u043e\u0442\u043e\u0432\u043e";
                        break;
                    case "so":
                        primaryLabel = "Waad sameysay";
                        break;
                    default:
                        primaryLabel = "Done";
                        break;
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        binding.button.setText(primaryLabel);
    }

    @Override
    public final void start() {
        // Both effects are launched on the same scope without waiting, so they run independently
        // of each other.
        TrackerPresenter tracker = ((ScopeHolder) scopes).scope;

        CoroutineLauncher.launch(tracker, null, null, new LaunchDosesEffect(this, null), 3);
        CoroutineLauncher.launch(tracker, null, null, new LaunchSurveyEffect(this, null), 3);
    }

    @Override
    public final void onDestroy() { }
}
