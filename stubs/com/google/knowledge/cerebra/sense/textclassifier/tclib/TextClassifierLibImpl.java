// Stand-in for the native text classifier library (tclib): holds the models, their locks and resources, and runs the loader's reload, detect and release tasks on them.
package com.google.knowledge.cerebra.sense.textclassifier.tclib;

import app.textclassifier.loader.AnnotatorChangeFlag;
import app.textclassifier.loader.DetectLanguageRequest;
import app.textclassifier.loader.DetectLanguageResponse;
import app.textclassifier.loader.ModelReleaser;
import app.textclassifier.loader.ModelReloadTask;
import app.textclassifier.loader.ModelResources;
import app.textclassifier.loader.ReloadFlag;

import com.google.knowledge.cerebra.sense.textclassifier.lib3.ActionsSuggestionsModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.AnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import loader.ModelProvider;

public class TextClassifierLibImpl {
    public static boolean w;

    /** Completes when initialization is over. */
    public final Future a;
    public final ModelResources c;
    public final AnnotatorChangeFlag e = new AnnotatorChangeFlag();
    public final ReloadFlag f = new ReloadFlag();
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public final ReentrantReadWriteLock i = new ReentrantReadWriteLock();
    public final ReentrantReadWriteLock j = new ReentrantReadWriteLock();
    public AnnotatorModel l;
    /** Told of each new model before it is published. */
    public final ModelListener m = new ModelListener();
    public LangIdModel o;
    public ActionsSuggestionsModel p;

    public TextClassifierLibImpl(ModelResources resources, Future initialized) {
        this.c = resources;
        this.a = initialized;
    }

    /**
     * Has every provider load its files on the executor, reloads the models whose files changed,
     * then attaches LangId to the annotator.
     */
    public TextClassifierLibImpl reload(Executor executor) throws Exception {
        List annotator = load(executor, c.annotator, c.annotatorSecondary, c.annotatorFirstParcel, c.annotatorSecondParcel, c.annotatorExtension);
        Object langId = c.langId.zza(executor).get();
        List actions = load(executor, c.actions, c.actionsSecondary);
        List statuses = Arrays.asList(new ModelReloadTask(this, 1).zza(annotator), new ModelReloadTask(this, 2).zza(langId),
                new ModelReloadTask(this, 3).zza(actions));
        return (TextClassifierLibImpl) new ModelReloadTask(this, 0).zza(new ModelReloadTask(this, 4).zza(statuses));
    }

    private static List load(Executor executor, ModelProvider... providers) throws Exception {
        List results = new ArrayList();
        for (ModelProvider provider : providers) {
            results.add(provider.zza(executor).get());
        }
        return results;
    }

    public DetectLanguageResponse detectLanguage(DetectLanguageRequest request) {
        return (DetectLanguageResponse) new ModelReloadTask(this, 5).zza(request);
    }

    /** Releases the annotator, LangId and actions models. */
    public void close() {
        for (int type = 0; type < 3; type++) {
            new ModelReleaser(this, type).close();
        }
    }

    /** Checks the library may be used; the stand-in has no state that forbids it. */
    public void d() {
    }

    /** Releases the actions model under its write lock, so no reader still uses it. */
    public void e() {
        this.j.writeLock().lock();
        try {
            if (this.p != null) {
                this.p.close();
                this.p = null;
            }
        } finally {
            this.j.writeLock().unlock();
        }
    }

    /** Releases the annotator model under its write lock, so no reader still uses it. */
    public void f() {
        this.h.writeLock().lock();
        try {
            if (this.l != null) {
                this.l.close();
                this.l = null;
            }
        } finally {
            this.h.writeLock().unlock();
        }
    }

    public static class ModelListener {
        public void a(ActionsSuggestionsModel model) {
        }

        public void c(AnnotatorModel model) {
        }

        public void e(LangIdModel model) {
        }
    }
}
