/*
 * Releases one part of a TextClassifierLibImpl when closed, with the constructor's type choosing
 * which part: 0 calls f() on it, 1 closes and clears the LangIdModel held in its field o, and any
 * other value calls e(). Both fields are final, so an instance always releases the same part of
 * the same classifier.
 */
package app.textclassifier.loader;

import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.io.Closeable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ModelReleaser implements Closeable {
    public final int type;
    public final TextClassifierLibImpl classifier;

    public ModelReleaser(TextClassifierLibImpl textClassifierLibImpl, int type) {
        this.type = type;
        this.classifier = textClassifierLibImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        int type = this.type;
        TextClassifierLibImpl textClassifierLibImpl = this.classifier;
        switch (type) {
            case 0: {
                boolean debug = TextClassifierLibImpl.w;
                textClassifierLibImpl.f();
                return;
            }
            case 1: {
                ReentrantReadWriteLock reentrantReadWriteLock = textClassifierLibImpl.i;
                // The write lock of i keeps readers of o from using the model while it is being
                // closed and cleared, and the finally block releases the lock even if close()
                // throws.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    LangIdModel langIdModel = textClassifierLibImpl.o;
                    if (langIdModel != null) {
                        langIdModel.close();
                        // Clearing o makes a second close() with type 1 a no-op, because the null
                        // check then fails.
                        textClassifierLibImpl.o = null;
                        return;
                    }
                    return;
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            default: {
                boolean debug = TextClassifierLibImpl.w;
                textClassifierLibImpl.e();
                return;
            }
        }
    }
}
