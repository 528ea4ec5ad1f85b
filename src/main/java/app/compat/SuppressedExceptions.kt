package app.compat

import java.lang.reflect.Method

/**
 * Reflective lookup of Throwable.addSuppressed(Throwable).
 */
object SuppressedExceptions {

    /**
     * Null when the runtime's Throwable has no public addSuppressed(Throwable), so callers must
     * check before invoking.
     */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // getSuppressed is looked up as well, but the result is not kept
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
