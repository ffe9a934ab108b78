/*
 * An IOException subclass that only passes its detail message to IOException.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException(String detailMessage) {
        super(detailMessage);
    }
}
