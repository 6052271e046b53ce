/*
 * Tests how zzbsg loads a model from a file group and hands it out, and how download failures and
 * WorkInfo states settle futures and tasks. It also covers how downloaded file groups become a set
 * of RemoteModel and how a remove request is built. A provider loads with zza on the single worker
 * thread, and each zzb call returns a ResourceSnapshot whose changed flag says whether the model
 * differs from the one last handed out. Loading again replaces the model and invalidates the old
 * file descriptor. close invalidates the current descriptor and leaves later snapshots empty.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import static org.junit.Assert.*;

import androidx.lifecycle.b0_2;
import androidx.work.WorkInfo;

import app.textclassifier.loader.ModelLoadException;
import app.textclassifier.loader.ResourceSnapshot;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.nl.entityextraction.internal.downloading.zzc;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.LoadedModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskSource;

/** Model provision and download state. */
@RunWith(RobolectricTestRunner.class)
public class ModelProvisionTest {
    /**
     * One thread runs every load in order, and it is shut down after each test so no task outlives
     * it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    private static zzbsg provider(File... files) {
        // Builds a provider over a group named entity-en holding the given files, with language
        // en.
        return new zzbsg(new zzc(new zzah("entity-en", Arrays.asList(files))), new zzaao(), true, "en");
    }

    /**
     * Checks the snapshot's changed flag and returns its value. The finally closes the snapshot
     * even when the assertion fails.
     */
    private static LoadedModel take(zzbsg provider, boolean changed) {
        ResourceSnapshot resource = (ResourceSnapshot) provider.zzb();
        try {
            assertEquals(changed, resource.changed);
            return (LoadedModel) resource.value;
        } finally {
            resource.close();
        }
    }

    @Test
    public void loadsTheFileGroupAndHandsTheModelOut() throws Exception {
        File file = File.createTempFile("model", ".fb");
        zzbsg provider = provider(file);
        assertNull(provider.zza(worker).get());
        LoadedModel first = take(provider, true);
        assertEquals("entity-en", first.fileGroup.zza);
        // A second snapshot with no new load returns the same model, with changed false.
        assertSame(first, take(provider, false));

        provider.zza(worker).get();
        LoadedModel second = take(provider, true);
        // Replacing the model invalidates the first model's file descriptor.
        assertFalse(first.getFileDescriptor().valid());

        provider.close();
        assertFalse(second.getFileDescriptor().valid());
        // After close, snapshots carry no model, and a later load does not bring one back.
        assertNull(take(provider, true));
        provider.zza(worker).get();
        assertNull(take(provider, true));
    }

    @Test
    public void failedLoadKeepsTheCurrentModel() throws Exception {
        File file = File.createTempFile("model", ".fb");
        zzbsg provider = provider(file);
        provider.zza(worker).get();
        LoadedModel current = take(provider, true);
        // With the file gone the next load fails, and that failure must leave the loaded model
        // untouched.
        file.delete();
        ExecutionException e = assertThrows(ExecutionException.class, () -> provider.zza(worker).get());
        assertTrue(e.getCause() instanceof ModelLoadException);
        // The cause chain runs ExecutionException, then ModelLoadException, then one more wrapper,
        // then the DownloadException with the HTTP_ERROR code.
        assertEquals(zzce.ANDROID_DOWNLOADER_HTTP_ERROR, ((zzcd.DownloadException) e.getCause().getCause().getCause()).code);
        assertSame(current, take(provider, false));
        assertTrue(current.getFileDescriptor().valid());
    }

    @Test
    public void downloadResultsCompleteTheSink() throws Exception {
        IllegalStateException cause = new IllegalStateException("boom");
        // Code 4 maps to HTTP_ERROR, and the message joins the name, the HTTP code and the text.
        // With code 2, HTTP -1 and no text, the result is CANCELED and the message is the bare
        // name.
        zzcd.DownloadException e = failure(4, 404, "not found", cause);
        assertEquals(zzce.ANDROID_DOWNLOADER_HTTP_ERROR, e.code);
        assertEquals("HTTP_ERROR HttpCode: 404; Message: not found;", e.getMessage());
        assertSame(cause, e.getCause());
        e = failure(2, -1, null, null);
        assertEquals(zzce.ANDROID_DOWNLOADER_CANCELED, e.code);
        assertEquals("CANCELED", e.getMessage());
        assertEquals(zzce.ANDROID_DOWNLOADER_UNKNOWN_IO_ERROR, failure(11, -1, null, null).code);
        // Code 12 ends in a RuntimeException rather than a DownloadException.
        assertThrows(RuntimeException.class, () -> failure(12, -1, null, null));
    }

    /**
     * Feeds one result for a fixed file to zzbtd, then returns the DownloadException the sink was
     * completed with. The sink's get wraps it in ExecutionException.
     */
    private static zzcd.DownloadException failure(int code, int http, String message, Throwable cause) throws Exception {
        zzbux sink = new zzbux();
        new zzbtd(sink).zzb(new File("model.fb"), new zzzl(code, http, message, cause));
        return (zzcd.DownloadException) assertThrows(ExecutionException.class, sink::get).getCause();
    }

    @Test
    public void workStateSettlesTheTask() throws Exception {
        b0_2 work = new b0_2();
        TaskSource succeeded = new TaskSource();
        // run attaches the observer to the work data, so the later setValue calls reach it.
        new zzbtg(work, succeeded).run();
        work.setValue(new WorkInfo(WorkInfo.State.RUNNING));
        // A RUNNING state leaves the task pending. SUCCEEDED completes it with a null result.
        assertFalse(succeeded.task.isDone());
        work.setValue(new WorkInfo(WorkInfo.State.SUCCEEDED));
        assertTrue(succeeded.task.isSuccessful());
        assertNull(succeeded.task.getResult());

        TaskSource failed = new TaskSource();
        new zzbti(failed).onChanged(new WorkInfo(WorkInfo.State.FAILED));
        MlKitException e = (MlKitException) assertThrows(ExecutionException.class, failed.task::get).getCause();
        // A FAILED work state fails the task with an MlKitException whose error code is 2.
        assertEquals(2, e.getErrorCode());
    }

    @Test
    public void downloadedModelsBecomeASetOfRemoteModels() throws Exception {
        zzbtk listing = new zzbtk(new zzbuc(), new zzaja());
        // A null list of groups yields a future holding null.
        assertNull(listing.then(null).get());
        zzamc groups = new zzamc();
        // en is added twice, so the resulting set holds two models, en and de.
        groups.zzf(new zzah("en", Collections.emptyList())).zzf(new zzah("de", Collections.emptyList()))
                .zzf(new zzah("en", Collections.emptyList()));
        Set models = (Set) listing.then(groups.zzi()).getResult();
        assertEquals(2, models.size());
        assertTrue(models.stream().anyMatch(m -> ((RemoteModel) m).getModelName().equals("de")));
    }

    @Test
    public void removeFileGroupRequestIsBuilt() {
        zzgw request = new zzbb().zza("entity-en").zzb(true).zzc();
        assertEquals("RemoveFileGroupRequest{groupName=entity-en, accountOptional=Optional.absent(), variantIdOptional=Optional.absent(), pendingOnly=true}", request.toString());
        zzgw same = new zzbb().zza("entity-en").zzb(true).zzc();
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        assertNotEquals(request, new zzbb().zza("entity-en").zzb(false).zzc());
        assertNotEquals(request, new zzbb().zza("entity-de").zzb(true).zzc());

        // A null group name makes zza return null, and zzc returns null when zzb was never called.
        assertNull(new zzbb().zza(null));
        assertNull(new zzbb().zza("entity-en").zzc());
    }
}
