package metadata;

import java.nio.ByteBuffer;

/** A flat table in a buffer: its position, and where its vtable starts and how long it is. */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public short vtableSize;
}
