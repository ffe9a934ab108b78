package j$.time.zone;

import j$.desugar.sun.nio.fs.DesugarLinuxFileSystem$$ExternalSyntheticBackport2;

import java.util.List;

public abstract class ZoneOffsetTransition$$ExternalSyntheticBackport0 {
    public static List m(Object first, Object second) {
        return DesugarLinuxFileSystem$$ExternalSyntheticBackport2.m(new Object[]{first, second});
    }
}
