/*
 * Builds TextClassifierLibImpl over ModelResources made from stub ModelProviders, each of which
 * hands out a ResourceSnapshot with a changed flag and a value, and counts its release in the
 * shared released field. The tests drive reload, ModelReloadTask and detectLanguage. They check
 * which fields get loaded, what language scores come back, how many snapshots are released on
 * success and on failure, and that close leaves o, l and p null.
 */
package app.textclassifier.loader;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaao;
import com.google.android.gms.internal.mlkit_entity_extraction.zzah;
import com.google.android.gms.internal.mlkit_entity_extraction.zzaxi;
import com.google.android.gms.internal.mlkit_entity_extraction.zzaxt;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbsg;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.AnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;
import com.google.mlkit.nl.entityextraction.internal.downloading.zzc;

import errors.NativeLoadException;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import loader.ModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Model reload and language detection. */
@RunWith(RobolectricTestRunner.class)
public class ModelReloadTaskTest {
    /**
     * Release count shared by every provider in a test; the failure test resets it between cases.
     */
    private int released;
    /**
     * The number every fake descriptor reports. Setting it to -1 makes reload fail with
     * NativeLoadException.
     */
    private int descriptor = 3;

    private ModelProvider provider(boolean changed, Object value) {
        return new ModelProvider() {
            public void close() {
            }

            public zzaxt zza(Executor executor) {
                return zzaxi.zzn(new NullCallable(0), executor);
            }

            public ModelResource zzb() {
                return new ResourceSnapshot(changed, value, () -> released++);
            }
        };
    }

    /**
     * Opens a real empty temp file so the ParcelFileDescriptor is valid, while the overridden
     * getFd reports the descriptor field instead of the real number.
     */
    private AssetFileDescriptor fd() throws Exception {
        File file = File.createTempFile("model", ".bin");
        ParcelFileDescriptor opened = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(new ParcelFileDescriptor(opened) {
            @Override
            public int getFd() {
                return descriptor;
            }
        }, 0, 0);
    }

    /**
     * Only the first, sixth and seventh providers carry descriptors and follow changed. The second
     * holds secondary and the rest hold null.
     */
    private TextClassifierLibImpl impl(boolean changed, Object secondary, CompletableFuture<Object> init) throws Exception {
        ModelProvider empty = provider(false, null);
        ModelResources resources = new ModelResources(provider(changed, fd()), provider(false, secondary), empty, empty,
                provider(false, null), provider(changed, fd()), provider(changed, fd()), empty);
        return new TextClassifierLibImpl(resources, init);
    }

    private static zzbsg model() throws Exception {
        return new zzbsg(new zzc(new zzah("m", Collections.singletonList(File.createTempFile("model", ".bin")))), new zzaao(), true, "en");
    }

    @Test
    public void reloadsModelsAttachesLangIdAndDetectsLanguage() throws Exception {
        ModelProvider empty = provider(false, null);
        TextClassifierLibImpl impl = new TextClassifierLibImpl(new ModelResources(model(), empty, empty, empty, empty, model(),
                provider(true, fd()), empty), CompletableFuture.completedFuture(null));
        Executor thread = r -> new Thread(r).start();
        assertSame(impl, impl.reload(thread));
        AnnotatorModel annotator = impl.l;
        // A second reload replaces the AnnotatorModel in l rather than keeping it, and the
        // releases from both reloads add up to 12.
        impl.reload(thread);
        assertNotSame(annotator, impl.l);
        assertEquals(12, released);
        assertNotNull(impl.p);
        assertSame(impl.o, impl.l.langId);
        assertTrue(ShadowLog.getLogsForTag("TextClassifierLibImpl").stream().anyMatch(l -> l.msg.equals("Loaded langID model: *0")));

        // Mixed Latin and Cyrillic text gives English first with score 0.625 and Russian second;
        // "?" gives no scores at all.
        DetectLanguageResponse response = impl.detectLanguage(new DetectLanguageRequest(new StringBuilder("Hello, мир!")));
        LanguageScore first = (LanguageScore) response.scores.get(0);
        assertEquals("en", first.locale.getLanguage());
        assertEquals(0.625f, first.score, 0f);
        assertEquals("ru", ((LanguageScore) response.scores.get(1)).locale.getLanguage());
        assertTrue(impl.detectLanguage(new DetectLanguageRequest("?")).scores.isEmpty());

        impl.close();
        assertNull(impl.o);
        assertNull(impl.l);
        assertNull(impl.p);
    }

    @Test
    public void annotatorReloadsOnlyOnChangeOrPendingFlag() throws Exception {
        // With nothing changed, task mode 1 loads nothing into l. Setting pending on e or on f
        // forces the load and clears that same flag.
        TextClassifierLibImpl impl = impl(false, null, null);
        new ModelReloadTask(impl, 1).zza(null);
        assertNull(impl.l);
        impl.e.pending = true;
        new ModelReloadTask(impl, 1).zza(null);
        assertNotNull(impl.l);
        assertFalse(impl.e.pending);
        impl.l = null;
        impl.f.pending = true;
        new ModelReloadTask(impl, 1).zza(null);
        assertNotNull(impl.l);
        assertFalse(impl.f.pending);
        new ModelReloadTask(impl, 2).zza(null);
        assertNull(impl.o);
    }

    @Test
    public void failuresReleaseEveryResource() throws Exception {
        TextClassifierLibImpl impl = impl(true, "unexpected", null);
        // A String where a descriptor is expected fails with ClassCastException; five snapshots
        // are still released and no model is kept in l.
        assertThrows(ClassCastException.class, () -> impl.reload(Runnable::run));
        assertEquals(5, released);
        assertNull(impl.l);

        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(new RuntimeException("no model"));
        // A failed init future makes detectLanguage throw "Failed to initialize.", but a null
        // request throws NullPointerException instead, so the null check comes first.
        TextClassifierLibImpl uninitialized = impl(true, null, failed);
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> uninitialized.detectLanguage(new DetectLanguageRequest("text")));
        assertEquals("Failed to initialize.", e.getMessage());
        assertThrows(NullPointerException.class, () -> uninitialized.detectLanguage(null));

        // From a zeroed count, the -1 descriptor makes reload fail with a NativeLoadException
        // caused by ModelLoadException, and six snapshots are released.
        descriptor = -1;
        released = 0;
        TextClassifierLibImpl badLangId = impl(true, null, null);
        NativeLoadException n = assertThrows(NativeLoadException.class, () -> badLangId.reload(Runnable::run));
        assertTrue(n.getCause() instanceof ModelLoadException);
        assertEquals(6, released);
    }

    @Test
    public void futureGlueAndPermissions() throws Exception {
        // ResultMapper mode 0 maps SUCCESS to null and mode 1 maps null to SUCCESS; Permissions
        // compares by value and prints its field.
        assertNull(new ResultMapper(0).zza(LoadStatus.SUCCESS));
        assertEquals(LoadStatus.SUCCESS, new ResultMapper(1).zza(null));
        assertEquals(new Permissions(1), new Permissions(1));
        assertNotEquals(new Permissions(1), new Permissions(0));
        assertEquals("Permissions{readContacts=1}", new Permissions(1).toString());
    }
}
