package app.bridge;

/** Secure-storage options. */
public class SecureStorageOptions {
}
