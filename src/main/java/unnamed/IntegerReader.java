/*
 * Keeps reader state fields and an 8-byte scratch buffer, and decodes fixed-length big-endian
 * integers from a ByteInput.
 */
package unnamed;

import java.util.ArrayDeque;

public final class IntegerReader {
    public final byte[] scratch = new byte[8];

    public final VarLengthReader varLengthReader = new VarLengthReader(1);

    public final ArrayDeque elementStack = new ArrayDeque();

    public ElementProcessor processor;

    public int state;
    public int elementId;
    public long elementSize;

    // Reads the given number of bytes as an unsigned big-endian integer.
    public final long readInteger(ByteInput input, int length) {
        byte[] bytes = this.scratch;
        input.readFully(bytes, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Each byte is masked with 255 so a negative byte adds its unsigned value; e.g. bytes
            // 0x01, 0xFF give (1 << 8) | 255 = 511.
            value = (value << 8) | ((long) (bytes[index] & 255));
        }
        return value;
    }
}
