/*
 * Resolves a library's version from its properties resource and caches each answer by library
 * name; a missing or unreadable resource gives UNKNOWN, and that answer is cached like any other.
 */
package common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/** Library versions, read from "/<library>.properties" (key "version") on the class path. */
public final class LibraryVersions {
    public static final LibraryVersions instance = new LibraryVersions();
    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    public String versionOf(String library) {
        // computeIfAbsent runs the loader once per name, and concurrent callers for the same name
        // wait for that one result.
        return this.versions.computeIfAbsent(library, name -> {
            Properties properties = new Properties();
            try (InputStream in = LibraryVersions.class.getResourceAsStream("/" + name + ".properties")) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (IOException e) {
                // unreadable: reported as unknown
            }
            return properties.getProperty("version", "UNKNOWN");
        });
    }
}
