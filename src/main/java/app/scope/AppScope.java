/*
 * Process-wide coroutine scope whose work runs on the main thread, starting immediately when the
 * caller is already on it. A SupervisorJob means one failed child does not cancel the others.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

public final class AppScope implements CoroutineScope {
    @NotNull
    public static final AppScope INSTANCE = new AppScope();

    @NotNull
    public static final CoroutineContext context = Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null));

    @Override // kotlinx.coroutines.CoroutineScope
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /**
     * The method is empty. Calling it loads the class, which creates INSTANCE and context.
     */
    @ExperimentalCoroutinesApi
    public static void warmUp() {
    }
}
