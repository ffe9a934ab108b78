/*
 * Writes a report file into the encoder context as two named fields, filename then contents, using
 * keys built once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class ReportFileEncoder implements ValueEncoder {
    public static final ReportFileEncoder INSTANCE = new ReportFileEncoder();
    public static final FieldKey FILENAME_KEY = FieldKey.of("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

    @Override
    public final void encode(Object reportFile, Object encoderContext) throws IOException {
        ReportFile file = (ReportFile) reportFile;
        EncoderContext context = (EncoderContext) encoderContext;
        // Throws ClassCastException unless the file is a ReportFileValue.
        ReportFileValue value = (ReportFileValue) file;
        context.add(FILENAME_KEY, value.filename);
        context.add(CONTENTS_KEY, value.contents);
    }
}
