package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// A signer, by the key of the interview's answer that holds their name.
public final class SignerRef {
    public final String id;

    public SignerRef(String id) {
        this.id = id;
    }

    // The signer as answered so far, or none before the answer is given.
    public Signer resolveSigner(Interview interview) {
        JsonElement answer = interview.getAnswer(id);
        return answer instanceof JsonPrimitive ? new Signer(JsonElementKt.getContentOrNull((JsonPrimitive) answer)) : null;
    }
}
