package m8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The scope of a suspended caller: a block run in it resumes uCont (see c0.j_2.E). */
public class u1_2 {
    public final Continuation<Object> uCont;

    public u1_2(Continuation<Object> uCont, CoroutineContext context) {
        this.uCont = uCont;
    }
}
