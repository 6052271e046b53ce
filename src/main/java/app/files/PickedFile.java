/*
 * Holds one picked file's path, name, size, Uri and handle map, and converts them into a HashMap
 * with five fixed keys.
 */
package app.files;

import android.net.Uri;

import java.util.HashMap;

import collections.CollectionUtils;
import tuples.ValuePair;

public final class PickedFile {
    public final String path;
    public final String name;
    public final long size;
    public final Uri identifier;
    public final HashMap safHandle;

    /**
     * The Uri comes before the size in the arguments, unlike the field order.
     */
    public PickedFile(String filePath, String fileName, Uri uri, long fileSize, HashMap handle) {
        this.path = filePath;
        this.name = fileName;
        this.identifier = uri;
        this.size = fileSize;
        this.safHandle = handle;
    }

    public final HashMap toMap() {
        // The Uri goes in through String.valueOf, so a null Uri becomes the text "null"; the size
        // is boxed into a Long.
        ValuePair[] pairArr = {new ValuePair("path", this.path), new ValuePair("name", this.name), new ValuePair("size", this.size), new ValuePair("identifier", String.valueOf(this.identifier)), new ValuePair("safHandle", this.safHandle)};
        // The map is sized from the count of five pairs put into it just below.
        HashMap hashMap = new HashMap<>(CollectionUtils.mapCapacity(5));
        CollectionUtils.putAll(hashMap, pairArr);
        return hashMap;
    }
}
