/*
 * Wraps the call lockWithoutOwner(mutex, continuation) as a Kotlin two-argument function object,
 * held in one shared static instance.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Function reference to {@code lockWithoutOwner}, taking the mutex and the continuation.
 */
public final class LockWithoutOwnerFunction extends FunctionReferenceImpl implements Function2
{
    public static final LockWithoutOwnerFunction LOCK_WITHOUT_OWNER;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Object lockWithoutOwner = ((Mutex) o).lock(null, (Continuation) o2);
        // Returning the COROUTINE_SUSPENDED marker unchanged lets the caller suspend until the
        // mutex is granted; any other outcome means the lock was taken, reported as Unit.
        if (lockWithoutOwner == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return lockWithoutOwner;
        }
        return Unit.INSTANCE;
    }

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    static {
        // Arity 2 and the signature string describe the referenced MutexUtils method.
        LOCK_WITHOUT_OWNER = new LockWithoutOwnerFunction(2, MutexUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }
}
