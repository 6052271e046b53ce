/*
 * Runs one of fifteen small background jobs, picked by caseIndex: delivering an event, releasing a
 * resource, resolving a string, draining a processing queue, comparing state values, saving a
 * picked file, removing a preference key, pruning a cache store, building a share chooser,
 * refreshing the camera list, checking a range bound, setting a controller value from a selected
 * config, submitting capture options, and applying a surface. A caller builds an instance with the
 * index and up to two captured values. The coroutine runtime then calls invoke, which clones the
 * instance through create with a new continuation and runs invokeSuspend on the clone with Unit.
 * For cases 4, 5 and 8, create takes the first value from the invoke receiver, so that field is
 * filled after construction. Any Throwable that escapes a case is rethrown unchanged through
 * sneakyThrow.
 */
package app.bridge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import app.dispatch.DispatchTask;
import app.files.FileUtils;
import app.files.MainThreadTask;
import app.files.PickerDelegate;
import app.runtime.CameraIds;
import camera.util.CameraController;
import camera.util.CameraUtils;
import camera.util.CaptureSession;
import camera.util.ConfigHolder;
import camera.util.RequestType;
import camera.util.SubmitOptions;
import storage.PreferenceFileStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileSystemException;
import kotlin.jvm.functions.Function2;

import guards.Preconditions;
import common.Streams;
import common.Strings;
import logging.ErrorLog;
import text.TextUtils;
import share.ShareHelper;
import support.MimeMatcher;
import support.SessionInfo;
import values.KeyValuePair;
import channels.Channel;
import channels.ClosedMarker;
import channels.ChannelItems;
import collections.ElementQueue;
import collections.Lists;
import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import concurrent.Pending;
import concurrent.Handle;
import state.StateValue;
import state.StateValueInt;
import cache.Store;
import cache.Entry;
import prefs.PrefsHolder;
import content.Uris;
import config.CapabilitiesBuilder;
import config.ConfigValue;
import config.Config;
import config.DeferrableSurface;
import config.SurfaceHolder;
import pipe.CameraPresenter;
import pipe.Selector;
import callbacks.CameraListCallback;
import core.ConfigItem;
import core.CameraIdentifier;
import core.CameraException;
import processing.SessionBuilder;
import model.Event;
import camera.core.CameraInfo;

/**
 * Each instance runs exactly one case. The arity of 2 matches Function2's receiver plus
 * completion, and the types of first and second vary by case, as the casts in create and
 * invokeSuspend show.
 */
public final class TaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Any value outside 0 to 13 takes the
     * default branch, and create rebuilds that default branch with index 14.
     */
    public final int caseIndex;
    /**
     * Not final, because cases 4, 5 and 8 set it in create from the invoke receiver. When the
     * two-argument constructor is used, it stays null until then.
     */
    public Object first;
    /**
     * The captured input every case reads, for example the Event for cases 0 and 1, the argument
     * map for case 9, or the key list for case 8.
     */
    public final Object second;

    /**
     * Sets both captured values. Create uses it for most cases, including the default one.
     */
    public TaskSuspendLambda(Object first, Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch clones through create with the receiver and completion, then starts the clone
     * with Unit. Only the cast on the receiver differs, so a receiver of the wrong type fails with
     * ClassCastException before any work starts. Only cases 4, 5 and 8 keep the receiver.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.caseIndex) {
            case 0:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // No cast here, because create stores any receiver as the item that case 4 queues
                // first.
                return ((TaskSuspendLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // The StateValue receiver becomes the left side of the comparison in
                // invokeSuspend.
                return ((TaskSuspendLambda) create((StateValue) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                // The Store receiver becomes first, the store whose entries case 8 removes or
                // clears.
                return ((TaskSuspendLambda) create((Store) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a fresh instance with the same index and the given continuation, so each run gets its
     * own fields. The casts check the captured values' types again at this point.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new TaskSuspendLambda((Updatable) this.first, (Event) this.second, continuation, 0);
            case 1:
                return new TaskSuspendLambda((Notifier) this.first, (Event) this.second, continuation, 1);
            case 2:
                return new TaskSuspendLambda((Releasable) this.first, (Callback) this.second, continuation, 2);
            case 3:
                return new TaskSuspendLambda((Resolver) this.first, (String) this.second, continuation, 3);
            case 4:
                // Keeps only the SessionBuilder as second and stores the receiver as first. For
                // example, invoke(x, c) later puts x at the head of the queue before anything
                // drained from the channel.
                TaskSuspendLambda queueTask = new TaskSuspendLambda((SessionBuilder) this.second, continuation, 4);
                queueTask.first = value;
                return queueTask;
            case 5:
                // The receiver becomes first and is compared against the captured StateValue in
                // second.
                TaskSuspendLambda comparisonTask = new TaskSuspendLambda((StateValue) this.second, continuation, 5);
                comparisonTask.first = value;
                return comparisonTask;
            case 6:
                return new TaskSuspendLambda((PickerDelegate) this.first, (Uri) this.second, continuation, 6);
            case 7:
                return new TaskSuspendLambda((PrefsHolder) this.first, (String) this.second, continuation, 7);
            case 8:
                // The receiver Store becomes first. Second is the key list, which may be null to
                // request a full clear.
                TaskSuspendLambda removalTask = new TaskSuspendLambda((List) this.second, continuation, 8);
                removalTask.first = value;
                return removalTask;
            case 9:
                return new TaskSuspendLambda((ShareHelper) this.first, (Map) this.second, continuation, 9);
            case 10:
                return new TaskSuspendLambda((CameraPresenter) this.first, (CameraListCallback) this.second, continuation, 10);
            case 11:
                return new TaskSuspendLambda((ConfigHolder) this.first, (List) this.second, continuation, 11);
            case 12:
                // Cases 12 and 13 use the continuation-first constructor, which assigns the same
                // two fields as the usual one.
                return new TaskSuspendLambda(continuation, (Set) this.first, (CameraController) this.second, 12);
            case 13:
                return new TaskSuspendLambda(continuation, (CameraController) this.first, (SessionInfo) this.second, 13);
            default:
                // Any index outside 0 to 13 is rebuilt as 14, so the clone still reaches the
                // default branch.
                return new TaskSuspendLambda((Selector) this.first, (SurfaceHolder) this.second, continuation, 14);
        }
    }

    /**
     * Each case first rethrows a failed Result through throwOnFailure, then does its work and
     * returns a value. Cases with only side effects return Unit, while cases 3, 5, 7, 9 and 11
     * return data.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseIndex) {
                case 0:
                    // The suspension marker is fetched and discarded, here and in every other
                    // case. The body passes this continuation to nothing, so it has no suspension
                    // points of its own.
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // If the coroutine was resumed with a failure, this throws that exception
                    // before any work is done.
                    ResultKt.throwOnFailure(result);
                    Updatable updatable = (Updatable) this.first;
                    // Hands the event's value to one target. Case 1 hands the same value to many
                    // targets.
                    updatable.update(((Event) this.second).value);
                    return Unit.INSTANCE;
                case 1:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Notifier notifier = (Notifier) this.first;
                    // Each listener in the notifier's collection gets the same event value, in
                    // iteration order. An exception from one listener ends the loop, so the
                    // listeners after it get nothing.
                    Iterator it = notifier.listeners.iterator();
                    Objects.requireNonNull(it);
                    while (it.hasNext()) {
                        ((Listener) it.next()).update(((Event) this.second).value);
                    }
                    return Unit.INSTANCE;
                case 2:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Releasable releasable = (Releasable) this.first;
                    // Either input may be null. A null releasable skips the release, and the
                    // callback, if present, is always called with null after any release.
                    if (releasable != null) {
                        releasable.release();
                    }
                    Callback callback = (Callback) this.second;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return Unit.INSTANCE;
                case 3:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    // The resolver's return value becomes the coroutine's result as is.
                    return ((Resolver) this.first).resolve((String) this.second);
                case 4:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Object item = this.first;
                    SessionBuilder sessionBuilder = (SessionBuilder) this.second;
                    // The receiver item is appended before the drain, so it sits ahead of every
                    // value taken from the channel.
                    ElementQueue elementQueue = sessionBuilder.queue;
                    elementQueue.addLast(item);
                    Channel channel = sessionBuilder.channel;
                    // drain everything already waiting in the channel into the queue
                    while (true) {
                        // The loop ends only when receive yields a ClosedMarker. Every other value
                        // goes to ChannelItems.onUndelivered and is then appended in the order
                        // received.
                        Object receive = channel.receive();
                        if (receive instanceof ClosedMarker) {
                            break;
                        }
                        ChannelItems.onUndelivered(receive);
                        elementQueue.addLast(receive);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + elementQueue);
                    // The sink gets the whole queue once: the receiver item plus everything
                    // drained.
                    sessionBuilder.sink.accept(elementQueue);
                    return Unit.INSTANCE;
                case 5:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    StateValue stateValue = (StateValue) this.first;
                    // True only when the receiver is a StateValueInt whose value is at most the
                    // captured one's. For example, 3 against 5 gives true, 5 against 3 gives
                    // false, and a receiver that is not an int gives false. Because &&
                    // short-circuits, second is cast to StateValueInt only after the first test
                    // passes.
                    return Boolean.valueOf((stateValue instanceof StateValueInt) && ((StateValueInt) stateValue).value <= ((StateValueInt) ((StateValue) this.second)).value);
                case 6:
                    // The delegate and its activity are read before the failure check, unlike most
                    // cases.
                    PickerDelegate pickerDelegate = (PickerDelegate) this.first;
                    Activity activity = pickerDelegate.activity;
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    try {
                        Uri uri = (Uri) this.second;
                        // Permission on the source uri is granted with the delegate's flags before
                        // insertFile copies from it.
                        FileUtils.grantPermission(activity, uri, pickerDelegate.flags);
                        Uri insertFile = FileUtils.insertFile(activity, uri, pickerDelegate.dirName, pickerDelegate.fileName);
                        // The inserted uri is posted to the main looper, so the delegate gets its
                        // result on the main thread and not on the coroutine's thread.
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(29, pickerDelegate, insertFile));
                    } catch (Exception e) {
                        Log.e("FilePickerDelegate", "Error while saving file", e);
                        // Any failure is logged and posted to the main thread instead of
                        // propagating, so the coroutine still completes normally with Unit.
                        new Handler(Looper.getMainLooper()).post(new MainThreadTask(0, pickerDelegate, e));
                    }
                    return Unit.INSTANCE;
                case 7:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    // Removes one key and returns the result of commit as the coroutine's value.
                    return ((PrefsHolder) this.first).prefs().edit().remove((String) this.second).commit();
                case 8:
                    // The Store is read before the failure check, as in case 6.
                    Store store = (Store) this.first;
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    List<String> keys = (List) this.second;
                    if (keys != null) {
                        // Each key is wrapped in an Entry and removed from entries. ensureLoaded
                        // runs before every removal, so the store is loaded before the first one.
                        for (String key : keys) {
                            Objects.requireNonNull(key);
                            Entry entry = new Entry(key);
                            store.ensureLoaded();
                            store.entries.remove(entry);
                        }
                    } else {
                        // A null key list clears the whole store, while an empty list removes
                        // nothing. The two are not the same.
                        store.ensureLoaded();
                        store.entries.clear();
                    }
                    return Unit.INSTANCE;
                case 9:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    ShareHelper shareHelper = (ShareHelper) this.first;
                    Map arguments = (Map) this.second;
                    Context context = shareHelper.context;
                    // Before each share, the share directory's files are deleted and then the
                    // directory itself. If the directory is missing, empty or unlistable, nothing
                    // is deleted.
                    File shareDir = shareHelper.getShareDir();
                    File[] listFiles = shareDir.listFiles();
                    if (shareDir.exists() && listFiles != null && listFiles.length != 0) {
                        for (File oldFile : listFiles) {
                            oldFile.delete();
                        }
                        shareDir.delete();
                    }
                    // Each argument is read by string key, and a missing key gives null.
                    String sharedText = (String) arguments.get("text");
                    String uriText = (String) arguments.get("uri");
                    String subject = (String) arguments.get("subject");
                    String title = (String) arguments.get("title");
                    List pathValues = (List) arguments.get("paths");
                    ArrayList<String> paths;
                    // Entries that are not strings are dropped from paths. A missing paths key
                    // leaves paths null, which later selects the text-only share.
                    if (pathValues != null) {
                        paths = new ArrayList<>();
                        for (Object pathValue : pathValues) {
                            if (pathValue instanceof String) {
                                paths.add((String) pathValue);
                            }
                        }
                    } else {
                        paths = null;
                    }
                    List mimeTypeValues = (List) arguments.get("mimeTypes");
                    ArrayList<String> mimeTypes;
                    if (mimeTypeValues != null) {
                        mimeTypes = new ArrayList<>();
                        for (Object mimeTypeValue : mimeTypeValues) {
                            if (mimeTypeValue instanceof String) {
                                mimeTypes.add((String) mimeTypeValue);
                            }
                        }
                    } else {
                        mimeTypes = null;
                    }
                    ArrayList<Uri> fileUris;
                    if (paths != null) {
                        // Each path is copied into the share directory and becomes one content
                        // uri, in input order.
                        fileUris = new ArrayList<>(paths.size());
                        for (String path : paths) {
                            File file = new File(path);
                            boolean inShareDir;
                            try {
                                // Canonical paths resolve links and dot segments, so a file under
                                // the share directory is caught however its path is written. If
                                // either path cannot be resolved, the file counts as outside.
                                String canonicalPath = file.getCanonicalPath();
                                Objects.requireNonNull(canonicalPath);
                                String shareDirPath = shareHelper.getShareDir().getCanonicalPath();
                                Objects.requireNonNull(shareDirPath);
                                inShareDir = TextUtils.pathStartsWith(canonicalPath, shareDirPath, false);
                            } catch (IOException e) {
                                inShareDir = false;
                            }
                            // files already inside the share directory are refused
                            if (inShareDir) {
                                // Logs the error and returns null, which ends the whole share with
                                // no chooser, including for paths already copied.
                                ErrorLog.error(Strings.concat("Shared file can not be located in '", shareHelper.getShareDir().getCanonicalPath(), "'"));
                                return null;
                            }
                            // The directory is created again here, because the cleanup above may
                            // have deleted it.
                            File targetDir = shareHelper.getShareDir();
                            if (!targetDir.exists()) {
                                targetDir.mkdirs();
                            }
                            // The target keeps only the source's name. Two sources with the same
                            // name map to one target, the later copy replaces the earlier one, and
                            // both uris point at it.
                            File target = new File(targetDir, file.getName());
                            // A missing source, or an existing target that cannot be deleted,
                            // throws and aborts the share.
                            if (!file.exists()) {
                                throw new PreferenceFileStore(file, null, "The source file doesn't exist.");
                            }
                            if (target.exists() && !target.delete()) {
                                throw new PreferenceFileStore(file, target, "Tried to overwrite the destination, but failed to delete it.");
                            }
                            // A directory source only gets an empty directory of the same name.
                            // Its contents are not copied.
                            if (file.isDirectory()) {
                                if (!target.mkdirs()) {
                                    throw new FileSystemException(file, target, "Failed to create target directory.");
                                }
                            } else {
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // If copying throws, each stream is handed to closeFinally with
                                // the error before it is rethrown. On success the output is closed
                                // before the input.
                                FileInputStream input = new FileInputStream(file);
                                try {
                                    FileOutputStream output = new FileOutputStream(target);
                                    try {
                                        // Copies with an 8192-byte buffer.
                                        Streams.copy(input, output, 8192);
                                    } catch (Throwable e) {
                                        Preconditions.closeFinally(output, e);
                                        throw e;
                                    }
                                    output.close();
                                } catch (Throwable e) {
                                    Preconditions.closeFinally(input, e);
                                    throw e;
                                }
                                input.close();
                            }
                            // Uses the activity when the helper has one, otherwise the helper's
                            // context.
                            Context shareContext = shareHelper.activity;
                            if (shareContext == null) {
                                shareContext = context;
                            }
                            // The uri is built for the copied target, not the source, using the
                            // helper's authority.
                            fileUris.add(Uris.getUriForFile(shareContext, (String) shareHelper.authority.getValue(), target));
                        }
                    } else {
                        fileUris = null;
                    }
                    Intent intent = new Intent();
                    // With no paths, this is a plain-text SEND whose text is the uri argument when
                    // given, otherwise the text argument. Subject and title are added only when
                    // not blank.
                    if (fileUris == null) {
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", uriText != null ? uriText : sharedText);
                        if (!(subject == null || TextUtils.isBlank(subject))) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (!(title == null || TextUtils.isBlank(title))) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                    } else if (fileUris.isEmpty()) {
                        // Paths were given but none survived the filter, for example a list
                        // holding only numbers. The share logs an error and returns null.
                        ErrorLog.error("Error sharing files: No files found");
                        return null;
                    } else {
                        if (fileUris.size() == 1) {
                            boolean noMimeTypes = mimeTypes == null || mimeTypes.isEmpty();
                            String mimeType = noMimeTypes ? "*/*" : (String) Lists.first(mimeTypes);
                            intent.setAction("android.intent.action.SEND");
                            intent.setType(mimeType);
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) Lists.first(fileUris));
                        } else {
                            // Several files use SEND_MULTIPLE with one type meant to cover them
                            // all. Zero or one listed mime type is used directly.
                            intent.setAction("android.intent.action.SEND_MULTIPLE");
                            String mimeType = "*/*";
                            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                                if (mimeTypes.size() == 1) {
                                    mimeType = (String) Lists.first(mimeTypes);
                                } else {
                                    // narrow to a shared "type/*" or fall back to "*/*"
                                    String commonType = (String) Lists.first(mimeTypes);
                                    int lastIndex = mimeTypes.size() - 1;
                                    if (1 <= lastIndex) {
                                        int index = 1;
                                        while (true) {
                                            if (!MimeMatcher.matches(commonType, mimeTypes.get(index))) {
                                                if (!ShareHelper.typeOf(commonType).equals(ShareHelper.typeOf(mimeTypes.get(index)))) {
                                                    commonType = "*/*";
                                                    break;
                                                }
                                                commonType = ShareHelper.typeOf(mimeTypes.get(index)).concat("/*");
                                            }
                                            if (index == lastIndex) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    mimeType = commonType;
                                }
                            }
                            intent.setType(mimeType);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
                        }
                        // For file shares, text, subject and title become extras only when not
                        // blank. Unlike the text-only share, the uri argument is not used here.
                        if (!(sharedText == null || TextUtils.isBlank(sharedText))) {
                            intent.putExtra("android.intent.extra.TEXT", sharedText);
                        }
                        if (!(subject == null || TextUtils.isBlank(subject))) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (!(title == null || TextUtils.isBlank(title))) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                        // This flag is added only on the file paths, never on the text-only
                        // intent.
                        intent.addFlags(1);
                    }
                    // The chooser reports the picked target through a broadcast PendingIntent; the
                    // flags from the holder are OR'd with FLAG_UPDATE_CURRENT, so a
                    // matching pending intent that already exists is reused with this intent's
                    // extras.
                    Intent chooser = Intent.createChooser(intent, title, PendingIntent.getBroadcast(context, 0, new Intent(context, SharePlusPendingIntent.class), ((Number) shareHelper.flags.getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                    // A null fileUris, from the text-only share, skips granting. An empty list
                    // cannot reach this point because it returned earlier.
                    if (fileUris != null) {
                        Context queryContext = shareHelper.activity;
                        // Grants go to every package that resolves the chooser intent under
                        // MATCH_DEFAULT_ONLY, and only when files are shared; a text-only
                        // share grants nothing.
                        List<ResolveInfo> resolveInfos = (queryContext == null ? context : queryContext).getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                        Objects.requireNonNull(resolveInfos);
                        for (ResolveInfo resolveInfo : resolveInfos) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            for (Uri fileUri : fileUris) {
                                // Grants every resolved package access to every uri, using the
                                // activity when present, otherwise the helper's context. For
                                // example, 3 packages and 2 files make 6 grant calls.
                                Context grantContext = shareHelper.activity;
                                if (grantContext == null) {
                                    grantContext = context;
                                }
                                grantContext.grantUriPermission(packageName, fileUri, 3);
                            }
                        }
                    }
                    Objects.requireNonNull(chooser);
                    // The chooser is returned as the coroutine's value and is not started here.
                    return chooser;
                case 10:
                    CameraListCallback cameraListCallback = (CameraListCallback) this.second;
                    CameraPresenter cameraPresenter = (CameraPresenter) this.first;
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    try {
                        // An exception while listing ids, publishing, or inside onSuccess reaches
                        // the outer catch. That catch publishes null with the error and calls
                        // onError, so onError can follow a failed onSuccess.
                        String[] cameraIdList = cameraPresenter.cameraManager.getCameraIdList();
                        Objects.requireNonNull(cameraIdList);
                        ArrayList identifiers = new ArrayList();
                        for (String cameraId : cameraIdList) {
                            CameraIdentifier cameraIdentifier = null;
                            try {
                                Objects.requireNonNull(cameraId);
                                // An id that CameraIds.create rejects with
                                // IllegalArgumentException is logged and skipped, so one bad id
                                // does not fail the refresh. Other exceptions abort it.
                                cameraIdentifier = CameraIds.create(cameraId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                            }
                            if (cameraIdentifier != null) {
                                identifiers.add(cameraIdentifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + identifiers);
                        // The presenter's published state is updated before the callback is told.
                        cameraPresenter.publish(identifiers, null);
                        cameraListCallback.onSuccess(identifiers);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        cameraPresenter.publish(null, e);
                        cameraListCallback.onError(e);
                    }
                    return Unit.INSTANCE;
                case 11:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    // Merges every item's config into one builder and reports whether the built
                    // range's upper bound is above 30. For example, 60 gives true and exactly 30
                    // gives false.
                    CapabilitiesBuilder capabilitiesBuilder = new CapabilitiesBuilder();
                    for (ConfigItem configItem : (List<ConfigItem>) this.second) {
                        capabilitiesBuilder.add(configItem.config);
                    }
                    return Boolean.valueOf(((Number) capabilitiesBuilder.build().config.range().getUpper()).intValue() > 30);
                case 12:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    // An empty set does nothing and returns Unit.
                    if (!((Set) this.first).isEmpty()) {
                        Selector selector = new Selector((Set) this.first, true);
                        // The value from valueState is used only when countState's builder is
                        // valid. Otherwise configValue stays null and the default of 1 applies.
                        ConfigValue configValue = ((CapabilitiesBuilder) selector.countState.getValue()).isValid() ? (ConfigValue) selector.valueState.getValue() : null;
                        // -1 or a missing config falls back to 1
                        int intValue = 1;
                        if (configValue != null) {
                            Config cameraConfig = configValue.config;
                            // For example, a config value of 2 sets 2, while a value of -1 or a
                            // null config sets 1.
                            if (cameraConfig != null && cameraConfig.value != -1) {
                                intValue = cameraConfig.value;
                            }
                        }
                        CameraController cameraController = (CameraController) this.second;
                        boolean changed;
                        // The compare-and-set runs under the lock. refresh runs outside it, and
                        // only when the value changed, so repeating the same value triggers no
                        // refresh.
                        synchronized (cameraController.lock) {
                            if (cameraController.zoom != intValue) {
                                cameraController.zoom = intValue;
                                changed = true;
                            } else {
                                changed = false;
                            }
                        }
                        if (changed) {
                            cameraController.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    CameraController controller = (CameraController) this.first;
                    long sessionId = ((SessionInfo) this.second).sessionId;
                    Integer autoMode = 1;
                    // A null session reports "Camera is not active." and submits nothing.
                    CaptureSession captureSession = controller.session;
                    if (captureSession != null) {
                        boolean isCurrent;
                        // The session id is checked under the lock. If it is not the current one,
                        // nothing is submitted and no error is reported.
                        synchronized (controller.lock) {
                            isCurrent = sessionId == controller.currentSession;
                        }
                        if (isCurrent) {
                            int aeBase;
                            int zoom;
                            boolean torch;
                            Integer aeOverride;
                            Integer afOverride;
                            // All five inputs are read in one locked block, so the request is
                            // built from values read together.
                            synchronized (controller.lock) {
                                aeBase = controller.aeBase;
                                zoom = controller.zoom;
                                torch = controller.torch;
                                aeOverride = controller.aeOverride;
                                afOverride = controller.afOverride;
                            }
                            int computeAeMode = controller.computeAeMode(aeBase, torch, aeOverride);
                            // The requested AF mode is the override when set. Otherwise it is 3
                            // when zoom is 3 and 4 for any other zoom.
                            int requestedAfMode = 3;
                            if (afOverride != null) {
                                requestedAfMode = afOverride;
                            } else if (zoom == 1 || zoom != 3) {
                                requestedAfMode = 4;
                            }
                            CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                            // The AE mode is computed from the base, the torch flag and the
                            // override, then passed through selectAeMode with the camera info.
                            Integer selectAeMode = CameraUtils.selectAeMode(controller.cameraHolder.cameraInfo, computeAeMode);
                            KeyValuePair aePair = new KeyValuePair(aeKey, selectAeMode);
                            CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                            CameraInfo afCameraInfo = controller.cameraHolder.cameraInfo;
                            Objects.requireNonNull(afCameraInfo);
                            // use the requested AF mode if supported, else 4, else 1, else 0
                            int afMode = 4;
                            if (CameraUtils.getAfAvailableModes(afCameraInfo).contains(requestedAfMode)) {
                                afMode = requestedAfMode;
                            } else if (!CameraUtils.getAfAvailableModes(afCameraInfo).contains(4)) {
                                // For example, with available modes [0, 1] and a request of 3, the
                                // result is 1, and with only [0] it is 0.
                                afMode = CameraUtils.getAfAvailableModes(afCameraInfo).contains(autoMode) ? 1 : 0;
                            }
                            KeyValuePair afPair = new KeyValuePair(afKey, afMode);
                            CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                            CameraInfo awbCameraInfo = controller.cameraHolder.cameraInfo;
                            Objects.requireNonNull(awbCameraInfo);
                            // AWB is 1 when the camera lists autoMode among its AWB modes,
                            // otherwise 0.
                            int awbMode = !CameraUtils.getAwbAvailableModes(awbCameraInfo).contains(autoMode) && !CameraUtils.getAwbAvailableModes(awbCameraInfo).contains(autoMode) ? 0 : 1;
                            // The AE, AF and AWB pairs form the option map for a single submit.
                            Map requestOptions = CollectionUtils.toMap(aePair, afPair, new KeyValuePair(awbKey, awbMode));
                            try {
                                Pending submit = captureSession.submit(requestOptions, RequestType.DEFAULT, SubmitOptions.DEFAULT);
                                List listeners;
                                synchronized (controller.lock) {
                                    // The listeners are read under the lock, then handed with the
                                    // controller to a listener attached to the submit handle.
                                    listeners = Lists.copyOf(controller.listeners);
                                }
                                ((Handle) submit).addListener(new androidx.lifecycle.x0_2(8, listeners, controller));
                            } catch (Exception e) {
                                // A submit that throws is reported through the controller and does
                                // not fail the coroutine.
                                controller.reportError(e);
                            }
                        }
                    } else {
                        controller.reportError(new CameraException("Camera is not active."));
                    }
                    return Unit.INSTANCE;
                default:
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    Selector surfaceSelector = (Selector) this.first;
                    DeferrableSurface surface = ((SurfaceHolder) this.second).surface;
                    // A null surface throws NullPointerException before apply is reached.
                    Objects.requireNonNull(surface);
                    surfaceSelector.apply(surface);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invokeSuspend as is, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Leaves first null. Create sets it from the receiver for cases 4, 5 and 8.
     */
    public TaskSuspendLambda(Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor, with the continuation first. Cases 12 and 13
     * use it.
     */
    public TaskSuspendLambda(Continuation continuation, Object first, Object second, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown and this method never returns.
        // The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
