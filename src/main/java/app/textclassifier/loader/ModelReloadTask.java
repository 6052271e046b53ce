/*
 * Runs one step on a TextClassifierLibImpl through zza, with the constructor's type choosing the
 * step: 0 passes the classifier on, 1 reloads the annotator model, 2 the LangId model, 3 the
 * actions model, 4 hands the LangId model to the annotator, and any other value detects the
 * languages of a request's text. Each reload reads resource snapshots from the classifier's field
 * c, builds the new model outside any lock, passes it to m, then swaps it in under the write lock
 * guarding that model. Readers of those fields take the matching read lock.
 */
package app.textclassifier.loader;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.internal.mlkit_entity_extraction.zzahx;
import com.google.android.gms.internal.mlkit_entity_extraction.zzamc;
import com.google.android.gms.internal.mlkit_entity_extraction.zzamg;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbrh;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.ActionsSuggestionsModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.AnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import errors.NativeLoadException;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ModelReloadTask implements zzahx {
    /**
     * Selects the step run by zza; any value other than 0 to 4 means language detection.
     */
    public final int type;
    public final TextClassifierLibImpl classifier;

    public ModelReloadTask(TextClassifierLibImpl classifier, int type) {
        this.type = type;
        this.classifier = classifier;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzahx
    public final Object zza(Object obj) {
        switch (this.type) {
            case 0: {
                LoadStatus loadStatus = (LoadStatus) obj;
                // The status is ignored and the same classifier is returned unchanged.
                return this.classifier;
            }
            case 1: {
                TextClassifierLibImpl impl = this.classifier;
                ReentrantReadWriteLock annotatorLock = impl.h;
                List list = (List) obj;
                boolean debug = TextClassifierLibImpl.w;
                try {
                    ModelResources modelResources = impl.c;
                    // The five snapshots are opened in this order, and each nested try closes them
                    // in reverse order, adding any failure from close() as a suppressed exception
                    // to the one already being thrown, just as try-with-resources would.
                    ModelResource annotatorResource = modelResources.annotator.zzb();
                    try {
                        ModelResource secondaryResource = modelResources.annotatorSecondary.zzb();
                        try {
                            ModelResource firstParcelResource = modelResources.annotatorFirstParcel.zzb();
                            try {
                                ModelResource secondParcelResource = modelResources.annotatorSecondParcel.zzb();
                                try {
                                    ModelResource extensionResource = modelResources.annotatorExtension.zzb();
                                    try {
                                        // Reload when a resource changed or a reload is still pending; the pending flags are consumed here.
                                        boolean reload = ((ResourceSnapshot) annotatorResource).changed
                                                || ((ResourceSnapshot) secondaryResource).changed
                                                || ((ResourceSnapshot) extensionResource).changed;
                                        // The checks short-circuit, so a pending flag is consumed
                                        // only if every earlier check was false. For example, if
                                        // the annotator snapshot changed, neither flag is read and
                                        // both stay set for a later run; if no snapshot changed
                                        // but e.pending was true, reload becomes true, e.pending
                                        // is cleared and f.pending is left as it was.
                                        if (!reload) {
                                            AnnotatorChangeFlag annotatorChangeFlag = impl.e;
                                            boolean changePending = annotatorChangeFlag.pending;
                                            annotatorChangeFlag.pending = false;
                                            reload = changePending;
                                            // The parcel snapshots are consulted only after both
                                            // flags, so with f.pending false a change in either
                                            // parcel snapshot still forces a reload.
                                            if (!reload) {
                                                ReloadFlag reloadFlag = impl.f;
                                                boolean reloadPending = reloadFlag.pending;
                                                reloadFlag.pending = false;
                                                reload = reloadPending
                                                        || ((ResourceSnapshot) firstParcelResource).changed
                                                        || ((ResourceSnapshot) secondParcelResource).changed;
                                            }
                                        }
                                        if (reload) {
                                            // Each snapshot value is cast to the descriptor type
                                            // this step needs, so a value of another type throws
                                            // ClassCastException here.
                                            AssetFileDescriptor annotatorFd = (AssetFileDescriptor) ((ResourceSnapshot) annotatorResource).value;
                                            // This resource is expected to stay empty.
                                            if (((ResourceSnapshot) secondaryResource).value != null) {
                                                throw new ClassCastException();
                                            }
                                            AssetFileDescriptor extensionFd = (AssetFileDescriptor) ((ResourceSnapshot) extensionResource).value;
                                            ParcelFileDescriptor firstParcelFd = (ParcelFileDescriptor) ((ResourceSnapshot) firstParcelResource).value;
                                            ParcelFileDescriptor secondParcelFd = (ParcelFileDescriptor) ((ResourceSnapshot) secondParcelResource).value;
                                            // With no annotator descriptor, only f() is called,
                                            // and no model is built or stored in l.
                                            if (annotatorFd == null) {
                                                impl.f();
                                            } else {
                                                AnnotatorModel annotatorModel;
                                                try {
                                                    // An IllegalArgumentException from the constructor
                                                    // becomes a ModelLoadException naming the
                                                    // descriptor. The outer catch turns it into
                                                    // NativeLoadException only after every snapshot has
                                                    // been closed.
                                                    annotatorModel = new AnnotatorModel(annotatorFd);
                                                } catch (IllegalArgumentException e) {
                                                    throw new ModelLoadException("Could not load model from ".concat(annotatorFd.toString()), e);
                                                }
                                                // The extension descriptor is optional and is
                                                // applied with i() before the model is handed to m
                                                // or stored.
                                                if (extensionFd != null) {
                                                    annotatorModel.i(extensionFd);
                                                }
                                                // Version and locales are read from the descriptor
                                                // only to build the log line below.
                                                int version = AnnotatorModel.a(annotatorFd);
                                                String locales = AnnotatorModel.e(annotatorFd);
                                                // m receives the new model before the write lock is
                                                // taken.
                                                impl.m.c(annotatorModel);
                                                // The model is built before this point, so the write
                                                // lock of h is held only for f() and the assignment
                                                // to l, and readers wait only for the swap.
                                                annotatorLock.writeLock().lock();
                                                try {
                                                    // f() runs while the lock is held and before l is
                                                    // replaced, so no reader sees the state between the
                                                    // two calls.
                                                    impl.f();
                                                    impl.l = annotatorModel;
                                                    Log.d("TextClassifierLibImpl", "Loaded annotator model: " + new zzbrh(version, locales).zza());
                                                } finally {
                                                    annotatorLock.writeLock().unlock();
                                                }
                                            }
                                        } else {
                                            Log.d("TextClassifierLibImpl", "Skipping asynchronous annotator reload. No model change.");
                                        }
                                    } catch (Throwable t) {
                                        try {
                                            extensionResource.close();
                                        } catch (Throwable suppressed) {
                                            t.addSuppressed(suppressed);
                                        }
                                        throw t;
                                    }
                                    // On the normal path, each snapshot is closed after the work
                                    // nested inside it, innermost first. If one of these closes
                                    // throws, the enclosing catch blocks still close the outer
                                    // snapshots.
                                    extensionResource.close();
                                } catch (Throwable t) {
                                    try {
                                        secondParcelResource.close();
                                    } catch (Throwable suppressed) {
                                        t.addSuppressed(suppressed);
                                    }
                                    throw t;
                                }
                                secondParcelResource.close();
                            } catch (Throwable t) {
                                try {
                                    firstParcelResource.close();
                                } catch (Throwable suppressed) {
                                    t.addSuppressed(suppressed);
                                }
                                throw t;
                            }
                            firstParcelResource.close();
                        } catch (Throwable t) {
                            try {
                                secondaryResource.close();
                            } catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                        secondaryResource.close();
                    } catch (Throwable t) {
                        try {
                            annotatorResource.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    annotatorResource.close();
                    // Reached only when every snapshot closed without error, whether or not a
                    // reload took place.
                    return LoadStatus.SUCCESS;
                } catch (ModelLoadException e) {
                    // A ModelLoadException passes through all the close handlers before it is
                    // wrapped here; any other exception propagates unchanged.
                    throw new NativeLoadException("Failed to load the native annotator.", e);
                }
            }
            case 2: {
                TextClassifierLibImpl impl = this.classifier;
                ReentrantReadWriteLock langIdLock = impl.i;
                Void unused = (Void) obj;
                boolean debug = TextClassifierLibImpl.w;
                try {
                    // There is a single snapshot here, closed by the same catch-and-suppress
                    // pattern used for the annotator.
                    ModelResource langIdResource = impl.c.langId.zzb();
                    try {
                        // Unlike the annotator step, no pending flags are read: only a change in
                        // the snapshot triggers a reload.
                        if (((ResourceSnapshot) langIdResource).changed) {
                            AssetFileDescriptor langIdFd = (AssetFileDescriptor) ((ResourceSnapshot) langIdResource).value;
                            LangIdModel langIdModel;
                            // A changed snapshot with no descriptor is still applied: the null
                            // model is passed to m and o is cleared below.
                            if (langIdFd != null) {
                                try {
                                    // The model is opened from the descriptor's raw file
                                    // descriptor, start offset and length, so the model data can
                                    // sit at an offset inside a larger file.
                                    langIdModel = new LangIdModel(langIdFd.getParcelFileDescriptor().getFd(), langIdFd.getStartOffset(), langIdFd.getLength());
                                } catch (IllegalArgumentException e) {
                                    throw new ModelLoadException("Could not load LangId model from ".concat(langIdFd.toString()), e);
                                }
                            } else {
                                langIdModel = null;
                            }
                            impl.m.e(langIdModel);
                            // The write lock of i excludes language detection and step 4, which
                            // read o under the read lock of i, while o is replaced.
                            langIdLock.writeLock().lock();
                            try {
                                if (langIdModel != null) {
                                    impl.o = langIdModel;
                                    // The log line is built from the model's c() value with "*" in
                                    // place of a locale list.
                                    Log.d("TextClassifierLibImpl", "Loaded langID model: " + new zzbrh(langIdModel.c(), "*").zza());
                                } else {
                                    impl.o = null;
                                }
                            } finally {
                                langIdLock.writeLock().unlock();
                            }
                        } else {
                            Log.d("TextClassifierLibImpl", "Skipping asynchronous LangId reload. No model change.");
                        }
                    } catch (Throwable t) {
                        try {
                            langIdResource.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    langIdResource.close();
                    return LoadStatus.SUCCESS;
                } catch (ModelLoadException e) {
                    throw new NativeLoadException("Failed to load the native LangId.", e);
                }
            }
            case 3: {
                TextClassifierLibImpl impl = this.classifier;
                ReentrantReadWriteLock actionsLock = impl.j;
                List list = (List) obj;
                boolean debug = TextClassifierLibImpl.w;
                // Declared before the try and left null when there is no descriptor, so m.a and
                // the locked block below also run with a null model.
                ActionsSuggestionsModel actionsSuggestionsModel = null;
                try {
                    ModelResources modelResources = impl.c;
                    ModelResource actionsResource = modelResources.actions.zzb();
                    try {
                        ModelResource actionsSecondaryResource = modelResources.actionsSecondary.zzb();
                        try {
                            // A change in either snapshot triggers a reload; this step has no
                            // pending flags.
                            if (((ResourceSnapshot) actionsResource).changed || ((ResourceSnapshot) actionsSecondaryResource).changed) {
                                AssetFileDescriptor actionsFd = (AssetFileDescriptor) ((ResourceSnapshot) actionsResource).value;
                                // This resource is expected to stay empty.
                                if (((ResourceSnapshot) actionsSecondaryResource).value != null) {
                                    throw new ClassCastException();
                                }
                                if (actionsFd != null) {
                                    try {
                                        actionsSuggestionsModel = new ActionsSuggestionsModel(actionsFd);
                                    } catch (IllegalArgumentException e) {
                                        throw new ModelLoadException("Could not load actions model from ".concat(actionsFd.toString()), e);
                                    }
                                }
                                // m is given the model, or null, before the write lock of j is
                                // taken.
                                impl.m.a(actionsSuggestionsModel);
                                actionsLock.writeLock().lock();
                                try {
                                    // e() runs under the write lock even when no new model exists.
                                    // p is assigned only when a model was built, so with a null
                                    // model p keeps whatever e() left.
                                    impl.e();
                                    if (actionsSuggestionsModel != null) {
                                        // Version and locales are read only to build the log line,
                                        // and here this happens while the lock is held.
                                        int version = ActionsSuggestionsModel.a(actionsFd);
                                        String locales = ActionsSuggestionsModel.e(actionsFd);
                                        impl.p = actionsSuggestionsModel;
                                        Log.d("TextClassifierLibImpl", "Loaded actions model: " + new zzbrh(version, locales).zza());
                                    }
                                } finally {
                                    actionsLock.writeLock().unlock();
                                }
                            } else {
                                Log.d("TextClassifierLibImpl", "Skipping asynchronous actions model reload. No model change.");
                            }
                        } catch (Throwable t) {
                            try {
                                actionsSecondaryResource.close();
                            } catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                        actionsSecondaryResource.close();
                    } catch (Throwable t) {
                        try {
                            actionsResource.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    actionsResource.close();
                    return LoadStatus.SUCCESS;
                } catch (ModelLoadException e) {
                    throw new NativeLoadException("Failed to load the native actions model.", e);
                }
            }
            case 4: {
                TextClassifierLibImpl impl = this.classifier;
                List list = (List) obj;
                // The annotator write lock is taken before the LangId read lock, and they are
                // released in reverse order. l is changed through n(), so that step needs
                // exclusive access, while o is only read.
                ReentrantReadWriteLock annotatorLock = impl.h;
                annotatorLock.writeLock().lock();
                ReentrantReadWriteLock langIdLock = impl.i;
                langIdLock.readLock().lock();
                try {
                    LangIdModel langIdModel = impl.o;
                    // The annotator is linked only when both models are loaded; otherwise nothing
                    // changes, and SUCCESS is still returned.
                    if (langIdModel != null) {
                        AnnotatorModel annotatorModel = impl.l;
                        if (annotatorModel != null) {
                            annotatorModel.n(langIdModel);
                        }
                    }
                } finally {
                    langIdLock.readLock().unlock();
                    annotatorLock.writeLock().unlock();
                }
                return LoadStatus.SUCCESS;
            }
            default: {
                DetectLanguageRequest detectLanguageRequest = (DetectLanguageRequest) obj;
                TextClassifierLibImpl impl = this.classifier;
                ReentrantReadWriteLock langIdLock = impl.i;
                // The process id is logged only when w is set.
                if (TextClassifierLibImpl.w) {
                    Log.d("TextClassifierLibImpl", "detectLanguage in PID " + Process.myPid());
                }
                // A null request is rejected before the call can block on initialization.
                Objects.requireNonNull(detectLanguageRequest);
                try {
                    // This blocks until the future in a completes. Cancellation, a failed
                    // initialization or an interrupt while waiting becomes IllegalStateException,
                    // so detection never runs on an uninitialized classifier.
                    impl.a.get();
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    throw new IllegalStateException("Failed to initialize.", e);
                }
                // d() runs before the read lock is taken.
                impl.d();
                String text = detectLanguageRequest.text.toString();
                // The read lock is held for the whole detection, so o cannot be replaced or
                // cleared by a reload or a release in the middle of the call.
                langIdLock.readLock().lock();
                try {
                    zzamc listBuilder = null;
                    LangIdModel langIdModel = impl.o;
                    if (langIdModel != null) {
                        LangIdModel.LanguageResult[] results = langIdModel.e(text);
                        int length = results.length;
                        int index = 0;
                        while (index < length) {
                            LangIdModel.LanguageResult languageResult = results[index];
                            // Each result's a field becomes the Locale and its b field the score.
                            Locale locale = new Locale(languageResult.a);
                            float score = languageResult.b;
                            // The builder is created only on the first result. For example, two
                            // results give a two-item list in the model's order, while a missing
                            // model or zero results leave the builder null.
                            if (listBuilder == null) {
                                int ignored = zzamg.zzd;
                                listBuilder = new zzamc();
                            }
                            listBuilder.zzf(new LanguageScore(locale, score));
                            index++;
                        }
                    }
                    // A null builder falls back to zzamg.zzo(), so the response is always built,
                    // even when there is no LangId model.
                    return new DetectLanguageResponse(listBuilder != null ? listBuilder.zzi() : zzamg.zzo());
                } finally {
                    langIdLock.readLock().unlock();
                }
            }
        }
    }
}
