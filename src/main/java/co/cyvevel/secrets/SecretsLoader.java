/*
 * Loads the app's secrets as a JsonObject inside a coroutine body. It reads the encrypted secrets
 * asset and the key asset as UTF-8 text, checks that the encrypted document carries a decodable
 * public key, then decrypts the document with the private key and parses the result. A missing or
 * undecodable public key ends in an IllegalStateException. A decryption failure is reported
 * through provider.d with an EjsonException and replaced by the WF5.a() fallback, while
 * unparseable decrypted JSON takes the same fallback without a report. invoke builds a fresh
 * instance and runs the body at once, since nothing in it suspends.
 */
package co.cyvevel.secrets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.C63;
import unnamed.CH1;
import unnamed.D63;
import unnamed.E63;
import unnamed.F63;
import unnamed.Gz0;
import unnamed.Hz0;
import unnamed.Iz0;
import unnamed.KF5;
import unnamed.NI5;
import unnamed.Na3;
import unnamed.Qr3;
import unnamed.RQ4;
import unnamed.S33;
import unnamed.Vl0;
import unnamed.WF5;
import unnamed.X7;
import unnamed.j3;
import unnamed.kY4;
import unnamed.lv2;
import unnamed.nf3;
import unnamed.wu5;

public final class SecretsLoader extends SuspendLambda implements Function1<Object, Object> {
    public final Qr3 provider;

    public SecretsLoader(Qr3 provider, Continuation continuation) {
        super(1, continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure handed in on resume; invoke passes Unit, so this returns normally
            // on that path.
            ResultKt.throwOnFailure(result);
            Qr3 provider = this.provider;
            // Encrypted secrets bundled as an asset
            InputStream secretsStream = provider.a.getAssets().open("secrets.ejson");
            Intrinsics.checkNotNullExpressionValue(secretsStream, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader secretsReader = new InputStreamReader(secretsStream, charset);
            BufferedReader bufferedSecretsReader;
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-character buffer.
            if ((Object) secretsReader instanceof BufferedReader) {
                bufferedSecretsReader = (BufferedReader) (Object) secretsReader;
            } else {
                bufferedSecretsReader = new BufferedReader(secretsReader, 8192);
            }
            String ejson;
            // If reading fails, closeFinally closes the reader and attaches any close error to the
            // original as suppressed before the original propagates.
            try {
                ejson = TextStreamsKt.readText(bufferedSecretsReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedSecretsReader, e);
                }
            }
            Object none = null;
            // On success the secrets reader is closed before the key asset is opened, so at most
            // one asset stream is open at a time.
            CloseableKt.closeFinally(bufferedSecretsReader, null);
            // Private key used to decrypt the secrets
            InputStream keyStream = provider.a.getAssets().open("ejson");
            Intrinsics.checkNotNullExpressionValue(keyStream, "open(...)");
            InputStreamReader keyReader = new InputStreamReader(keyStream, charset);
            BufferedReader bufferedKeyReader;
            if ((Object) keyReader instanceof BufferedReader) {
                bufferedKeyReader = (BufferedReader) (Object) keyReader;
            } else {
                bufferedKeyReader = new BufferedReader(keyReader, 8192);
            }
            String privateKeyText;
            try {
                privateKeyText = TextStreamsKt.readText(bufferedKeyReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedKeyReader, e);
                }
            }
            CloseableKt.closeFinally(bufferedKeyReader, null);
            provider.b.getClass();
            String noMessage = "no message";
            F63 publicKeyResult;
            // The labeled block yields exactly one F63: a D63 carrying an error message or an E63
            // carrying the decoded key bytes.
            parse: {
                String publicKeyText;
                try {
                    publicKeyText = KF5.b(ejson);
                } catch (Throwable e) {
                    // A parsing exception becomes a D63 whose message is the parse prefix followed
                    // by the exception's own message.
                    String error = j3.D("an error occurred while parsing json - ", e.getMessage());
                    publicKeyResult = new D63(error);
                    break parse;
                }
                if (publicKeyText == null) {
                    publicKeyResult = new D63("public key string not present in EJSON file");
                } else {
                    Object keyOutcome;
                    try {
                        // throwOnFailure turns a failed decode result into an exception, so the
                        // catch below converts it to a Result failure, which nf3.a then returns as
                        // a non-null Throwable.
                        Object decodedKey = wu5.g(publicKeyText);
                        ResultKt.throwOnFailure(decodedKey);
                        byte[] keyBytes = ((C63) decodedKey).a;
                        keyOutcome = new E63(keyBytes);
                    } catch (Throwable e) {
                        keyOutcome = ResultKt.createFailure(e);
                    }
                    Throwable keyFailure = nf3.a(keyOutcome);
                    if (keyFailure != null) {
                        String message = keyFailure.getMessage();
                        // A Throwable without a message still yields a readable error, the text
                        // "no message".
                        String error = message == null ? "no message" : message;
                        keyOutcome = new D63(error);
                    }
                    publicKeyResult = (F63) keyOutcome;
                }
            }
            // Only a public-key problem aborts loading: its message, prefixed with "Decryption
            // failed: ", goes into an IllegalStateException that the outer catch rethrows
            // unchanged.
            if (publicKeyResult instanceof D63) {
                String error = ("Decryption failed: " + ((D63) publicKeyResult).a).toString();
                throw new IllegalStateException(error);
            }
            if (!(publicKeyResult instanceof E63)) {
                throw new NoWhenBranchMatchedException();
            }
            E63 publicKey = (E63) publicKeyResult;
            Na3 format = kY4.a;
            byte[] publicKeyBytes = publicKey.a;
            Intrinsics.checkNotNullParameter(publicKeyBytes, "<this>");
            byte[] digits = RQ4.a;
            int length = publicKeyBytes.length * 2;
            StringBuilder builder = new StringBuilder(length);
            for (byte value : publicKeyBytes) {
                builder.append("0123456789ABCDEF".charAt((value & 0xf0) >> 4));
                builder.append("0123456789ABCDEF".charAt(value & 0xf));
            }
            String publicKeyHex = builder.toString();
            Intrinsics.checkNotNullExpressionValue(publicKeyHex, "hexEncodeToString(...)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            Intrinsics.checkNotNullExpressionValue(publicKeyHex.toLowerCase(locale), "toLowerCase(...)");
            Object decryption;
            try {
                // The private key text is decoded the same way, and the Vl0 built from its bytes
                // is handed to KF5.c along with the whole document as a bound decrypt(String)
                // reference; the String KF5.c returns is treated as the decrypted JSON.
                Object privateKeyOutcome = wu5.f(privateKeyText);
                ResultKt.throwOnFailure(privateKeyOutcome);
                byte[] privateKey = ((S33) privateKeyOutcome).a;
                Vl0 decrypter = new Vl0(privateKey);
                String decrypted = KF5.c(ejson,
                        new X7(1, decrypter, Vl0.class, "decrypt", "decrypt(Ljava/lang/String;)Ljava/lang/String;", 0, 6));
                decryption = new Hz0(decrypted);
            } catch (Throwable e) {
                decryption = ResultKt.createFailure(e);
            }
            // Any failure in private-key decoding or decryption becomes a Gz0 message, e.g.
            // "Decryption failed: bad key", or "Decryption failed: no message" when the Throwable
            // has none.
            Throwable decryptionFailure = nf3.a(decryption);
            if (decryptionFailure != null) {
                String message = decryptionFailure.getMessage();
                String error = "Decryption failed: ".concat(message != null ? message : noMessage);
                decryption = new Gz0(error);
            }
            Iz0 outcome = (Iz0) decryption;
            JsonObject secrets;
            if (outcome instanceof Hz0) {
                String json = ((Hz0) outcome).a;
                if (json != null) {
                    // A null JSON string or a null parse result skips straight to the fallback
                    // below.
                    JsonElement element = provider.c.a(json);
                    if (element != null) {
                        Object parsed;
                        try {
                            parsed = CH1.l(element);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // A failed conversion is mapped to null rather than thrown, so it also
                        // ends in the fallback at the end of this branch.
                        secrets = (JsonObject) (!(parsed instanceof Result.Failure) ? parsed : none);
                        if (secrets != null) {
                            return secrets;
                        }
                    }
                }
                secrets = WF5.a();
            } else {
                if (!(outcome instanceof Gz0)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Report the failure and fall back to empty secrets
                EjsonException exception = new EjsonException();
                // The Gz0 outcome, which holds the failure message, goes into the report details
                // alongside the exception.
                lv2 details = new lv2(21, outcome);
                NI5.c(provider.d, exception, true, details, 1);
                secrets = WF5.a();
            }
            return secrets;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object argument) {
        Continuation continuation = (Continuation) argument;
        // Each invocation gets its own instance bound to the given continuation; only the provider
        // is shared.
        return new SecretsLoader(provider, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
