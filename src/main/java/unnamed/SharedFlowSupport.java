/*
 * Helpers for buffered shared flows and for messages. createSharedFlow fills in defaults,
 * validates replay, extra capacity and overflow strategy, and builds the flow. setSlot writes into
 * a circular array, and readOnlyShared wraps a writable flow in a read-only view. lenientFormat
 * substitutes its arguments for %s markers.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedFlowSupport {
    public static final MarkerSymbol NO_VALUE = new MarkerSymbol("NO_VALUE", 3, false);

    public static BufferedSharedFlow createSharedFlow(int replay, int extraBufferCapacity, OverflowStrategy overflowStrategy, int defaultMask) {
        // Bits 1, 2 and 4 of defaultMask replace the passed replay, extraBufferCapacity and
        // strategy with 0, 0 and SUSPEND. For example, mask 7 yields a flow with no buffer that
        // suspends.
        if ((defaultMask & 1) != 0) {
            replay = 0;
        }
        if ((defaultMask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaultMask & 4) != 0) {
            overflowStrategy = OverflowStrategy.SUSPEND;
        }
        if (replay < 0) {
            throw new IllegalArgumentException(NumberText.withInt(replay, "replay cannot be negative, but was ").toString());
        }
        if (extraBufferCapacity >= 0) {
            // Any strategy other than SUSPEND requires replay or extraBufferCapacity to be above
            // 0.
            if (replay > 0 || extraBufferCapacity > 0 || overflowStrategy == OverflowStrategy.SUSPEND) {
                // For example, replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps to a
                // negative sum, so the capacity becomes Integer.MAX_VALUE.
                int delta = replay + extraBufferCapacity;
                // A negative sum means the int overflowed.
                return new BufferedSharedFlow(replay, delta < 0 ? Integer.MAX_VALUE : delta, overflowStrategy);
            }
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflowStrategy).toString());
        }
        throw new IllegalArgumentException(NumberText.withInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was ").toString());
    }

    public static final void setSlot(Object[] buffer, long index, Object item) {
        // The buffer length is a power of two, so the mask wraps the index.
        buffer[((int) index) & (buffer.length - 1)] = item;
    }

    public static final ReadOnlySharedFlowView readOnlyShared(WritableSharedFlow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        return new ReadOnlySharedFlowView(flow);
    }

    public static String lenientFormat(String template, Object... args) {
        // Converts each argument to a string in place, so the caller's array is changed; null
        // becomes the text null.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = TextJoin.join(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = TextBuilder.join("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = arg;
        }
        int length = template.length();
        // Reserves about 16 characters per argument beyond the template length.
        StringBuilder sb = new StringBuilder(length + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        // Fills markers left to right until either the arguments or the %s markers run out;
        // surplus markers stay as literal text.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        // Arguments left without a marker are appended in brackets. For example, template x=%s
        // with 1 and 2 gives x=1 [2].
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
