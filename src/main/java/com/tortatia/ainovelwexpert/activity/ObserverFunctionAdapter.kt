/*
 * Lets a plain function serve as a LiveData Observer. onChanged passes each value to the delegate
 * and ignores what it returns. Equality and hashing depend only on the delegate, so two adapters
 * around the same function count as the same observer.
 */
package com.tortatia.ainovelwexpert.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a one-argument function into a LiveData Observer. Every kind forwards to the same
 * delegate in the same way.
 */
class ObserverFunctionAdapter(private val delegate: (Any?) -> Any?, private val kind: Int) : Observer<Any?>, FunctionAdapter {
    /**
     * FunctionAdapter exposes the wrapped function here, and equals compares against what other
     * adapters return from this method.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> {
                return delegate
            }
            1 -> {
                return delegate
            }

            else -> {
                return delegate
            }
        }
    }

    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                delegate.invoke(p0)
            }
            1 -> {
                delegate.invoke(p0)
            }

            else -> {
                delegate.invoke(p0)
            }
        }
    }

    /**
     * kind plays no part in equality. Any object that is both an Observer and a FunctionAdapter is
     * equal to this one when its function delegate equals this delegate.
     */
    override fun equals(other: Any?): Boolean {
        when(kind) {
            0 -> return other is Observer<*> && other is FunctionAdapter &&
                    delegate == other.getFunctionDelegate()
            1 -> return other is Observer<*> && other is FunctionAdapter &&
                    delegate == other.getFunctionDelegate()

            else -> return other is Observer<*> && other is FunctionAdapter &&
                    delegate == other.getFunctionDelegate()

        }
    }

    /**
     * The hash comes from the delegate alone, so it matches equals and equal adapters share a
     * hash.
     */
    override fun hashCode(): Int {
        when(kind) {
            0 -> return delegate.hashCode()
            1 -> return delegate.hashCode()

            else -> return delegate.hashCode()
        }
    }

}
