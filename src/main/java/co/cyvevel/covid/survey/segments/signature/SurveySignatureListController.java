/*
 * Builds the signature screen: first a header with the signer's name and an optional title,
 * subtitle and footer, then one row model per signature row. Text specs are resolved against the
 * interview with the default text context, and a missing spec gives null. Each row also gets a
 * pending label and a tap-to-sign label. These come from configured phrases or, when a phrase is
 * absent, from built-in text picked by the current app language. Taps leave through the shared
 * signature event channel.
 */
package co.cyvevel.covid.survey.segments.signature;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.Interview;
import unnamed.LocaleResources;
import unnamed.LocaleSettings;
import unnamed.LocaleTag;
import unnamed.PhrasesHolder;
import unnamed.SignatureAction;
import unnamed.SignatureEvent;
import unnamed.SignatureHeaderModel;
import unnamed.SignatureListData;
import unnamed.SignatureRow;
import unnamed.SignatureRowModel;
import unnamed.SignerRef;
import unnamed.Signer;
import unnamed.TextContext;
import unnamed.TextResolver;
import unnamed.TextSpec;
import unnamed.EventChannel;

public final class SurveySignatureListController extends TwentyListController<SignatureListData> {
   public static final int $stable = 8;

   private final Interview interview;
   private final PhrasesHolder phrases;
   private final EventChannel<SignatureEvent> createSignatureEvents;

   public SurveySignatureListController(
      Interview interview,
      PhrasesHolder phrases,
      EventChannel<SignatureEvent> createSignatureEvents
   ) {
      super();
      this.interview = interview;
      this.phrases = phrases;
      this.createSignatureEvents = createSignatureEvents;
   }

   @Override
   public void buildModels(ModelCollector builder, SignatureListData data) {
      SignerRef signerRef = data.signer;
      Signer signer;
      String signerName;
      JsonPrimitive signerNameJson;
      // The name is wrapped only when three things hold: a signer reference exists, it resolves
      // against the interview, and the signer has a name. Any miss gives the header a null name.
      if (signerRef != null && (signer = signerRef.resolveSigner(this.interview)) != null
            && (signerName = signer.name) != null) {
         signerNameJson = JsonElementKt.JsonPrimitive(signerName);
      } else {
         signerNameJson = null;
      }

      TextContext option = TextContext.DEFAULT;
      TextSpec titleSpec = data.title;
      String title = titleSpec != null ? TextResolver.resolve(titleSpec, this.interview, option) : null;
      TextSpec subtitleSpec = data.subtitle;
      String subtitle = subtitleSpec != null ? TextResolver.resolve(subtitleSpec, this.interview, option) : null;
      TextSpec footerSpec = data.footer;
      String footer = footerSpec != null ? TextResolver.resolve(footerSpec, this.interview, option) : null;

      // The header is added before the loop, so it is always the first model even when there are
      // no rows.
      SignatureHeaderModel headerModel = new SignatureHeaderModel(signerNameJson, title, subtitle, footer);
      builder.add(headerModel);

      for (SignatureRow row : data.rows) {
         // Status is resolved with no null check, unlike the optional label.
         String key = row.key.id;
         TextSpec labelSpec = row.label;
         String label = labelSpec != null ? TextResolver.resolve(labelSpec, this.interview, option) : null;
         String status = TextResolver.resolve(row.status, this.interview, option);

         // Built-in fallback text by app language when no phrase is configured
         String pendingText = phrases.phrases.strings.get("survey_signature_pending");
         // Only a missing phrase falls back to built-in text; a configured string, even an empty
         // one, is used as it is.
         if (pendingText == null) {
            LocaleResources.Companion.getClass();
            // The current locale's language tag picks the fallback; the nested hash tests narrow
            // it down and equals confirms the match.
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            pendingText = "Pending Signature";
            // Traced through every branch, only "ht" and "es" change the default. "ht" gives
            // "Siyati Annatandan", "es" gives "Firma pendiente", and any other language, such as
            // "ru" or "ar", keeps "Pending Signature".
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
                        pendingText = "Siyati Annatandan";
                     }
                  } else if (language.equals("es")) {
                     pendingText = "Firma pendiente";
                  }
               } else {
                  language.equals("en");
               }
            } else {
               language.equals("ar");
            }
         }

         String tapToSignText = phrases.phrases.strings.get("survey_signature_tap_to_sign");
         // Uses the same language check, except that the default is assigned inside the branches
         // instead of up front.
         if (tapToSignText == null) {
            LocaleResources.Companion.getClass();
            String language = LocaleTag.language(LocaleSettings.current);
            int hashCode = language.hashCode();
            // Traced case by case, only "es" gives "Toca para firmar" and only "ht" gives "Tap pou
            // siyen". Every other language ends on "Tap to sign".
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
                        // Reached for every hash outside the four outer cases, so languages such
                        // as "ru", "ne" or "my" land here.
                        tapToSignText = "Tap to sign";
                     } else if (language.equals("ht")) {
                        tapToSignText = "Tap pou siyen";
                     } else {
                        tapToSignText = "Tap to sign";
                     }
                  } else if (language.equals("es")) {
                     tapToSignText = "Toca para firmar";
                  } else {
                     tapToSignText = "Tap to sign";
                  }
               } else {
                  language.equals("en");
                  tapToSignText = "Tap to sign";
               }
            } else {
               language.equals("ar");
               tapToSignText = "Tap to sign";
            }
         }

         SignatureAction action = row.action;
         // Both labels are looked up again for every row, so all rows get the same pending and
         // tap-to-sign text alongside their own action.
         builder.add(new SignatureRowModel(key, label, status, action, pendingText, tapToSignText, this.createSignatureEvents));
      }
   }
}
