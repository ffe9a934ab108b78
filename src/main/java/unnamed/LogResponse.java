/*
 * Holds the nextRequestWaitMillis value, which parse reads from a JSON response object. Equality,
 * hashing and the text form use only that field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns on the first nextRequestWaitMillis key; the value of every other key is
                // skipped, whatever its type.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Also accepts the number as a JSON string; a non-numeric string throws
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long next = Long.parseLong(jsonReader.nextString());
                        return new LogResponse(next);
                    }
                    long next = jsonReader.nextLong();
                    return new LogResponse(next);
                }
                jsonReader.skipValue();
            }
            // Reached when the object closes without the field. Input that is not an object fails
            // earlier, in beginObject.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on return and on error alike, closing the JsonReader and with it the
            // BufferedReader.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogResponse)) {
            return false;
        }
        return this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        long millis = this.nextRequestWaitMillis;
        // Folds the 64 bits into 32, then XORs with 1000003. For example, 5 hashes to 1000006.
        return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return sb.append(this.nextRequestWaitMillis).append("}").toString();
    }
}
