package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class SharedFlowSupport {
    public static final MarkerSymbol NO_VALUE = new MarkerSymbol("NO_VALUE", 3, false);

    public static BufferedSharedFlow createSharedFlow(int replay, int extraBufferCapacity, OverflowStrategy overflowStrategy, int defaultFlowValue) {
        if ((defaultFlowValue & 1) != 0) {
            replay = 0;
        }
        if ((defaultFlowValue & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaultFlowValue & 4) != 0) {
            overflowStrategy = OverflowStrategy.SUSPEND;
        }
        if (replay < 0) {
            throw new IllegalArgumentException(NumberText.withInt(replay, "replay cannot be negative, but was ").toString());
        }
        if (extraBufferCapacity >= 0) {
            if (replay > 0 || extraBufferCapacity > 0 || overflowStrategy == OverflowStrategy.SUSPEND) {
                int delta = replay + extraBufferCapacity;
                // A negative sum means the int overflowed.
                return new BufferedSharedFlow(replay, delta < 0 ? Integer.MAX_VALUE : delta, overflowStrategy);
            }
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflowStrategy).toString());
        }
        throw new IllegalArgumentException(NumberText.withInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was ").toString());
    }

    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // The buffer length is a power of two, so the mask wraps the index.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static final ReadOnlySharedFlowView readOnlyShared(WritableSharedFlow flow) {
        NullChecks.checkParameter(flow, "<this>");
        return new ReadOnlySharedFlowView(flow);
    }

    public static String lenientFormat(String str, Object... args) {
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
        int length = str.length();
        StringBuilder sb = new StringBuilder(length + (args.length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i2 < args.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(args[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb.append(str, i3, str.length());
        if (i2 < args.length) {
            sb.append(" [");
            sb.append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
