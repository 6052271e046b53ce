// Stand-in for the native text classifier library (tclib): holds the models, their locks and resources.
package com.google.knowledge.cerebra.sense.textclassifier.tclib;

import app.textclassifier.loader.AnnotatorChangeFlag;
import app.textclassifier.loader.ModelResources;
import app.textclassifier.loader.ReloadFlag;

import com.google.knowledge.cerebra.sense.textclassifier.lib3.ActionsSuggestionsModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.AnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;

import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantReadWriteLock;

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
    public ModelListener m = new ModelListener();
    public LangIdModel o;
    public ActionsSuggestionsModel p;

    public TextClassifierLibImpl(ModelResources resources, Future initialized) {
        this.c = resources;
        this.a = initialized;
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
