/*
 * Adapts one of eight callback classes to a LiveData Observer, where kind names the class of the
 * delegate. Every method casts the delegate to the class for its kind, so a delegate whose class
 * does not match kind fails with ClassCastException the first time it is used. onChanged forwards
 * each emitted value. getFunctionDelegate, equals and hashCode all defer to the delegate, so two
 * wrappers built around the same delegate act as one observer.
 */
package com.tortatia.ainovelwexpert.activity

import androidx.lifecycle.Observer
import ui.callbacks.FileLibraryResultCallback
import ui.callbacks.MineVipStatusCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementing FunctionAdapter exposes the wrapped function, so other FunctionAdapter instances
 * can compare against it.
 */
class DelegatingObserver(private val delegate: (Any?) -> Any?, private val kind: Int) : Observer<Any?>, FunctionAdapter {

    /**
     * The delegate's return value is dropped, and the observer only passes the value through.
     */
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> (delegate as CreateFinishCallback).invoke(value)
            1 -> (delegate as Novel2ScriptResultHandler).invoke(value)
            2 -> (delegate as NovelListResultHandler).invoke(value)
            3 -> (delegate as ShortPlayCreateCallback).invoke(value)
            4 -> (delegate as WorkDetailCallback).invoke(value)
            5 -> (delegate as WorkDetailChildCallback).invoke(value)
            6 -> (delegate as FileLibraryResultCallback).invoke(value)
            else -> (delegate as MineVipStatusCallback).invoke(value)
        }
    }

    /**
     * Kind values outside 0..6, negatives included, map to MineVipStatusCallback here and in every
     * other method.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (this.kind) {
            0 -> delegate as CreateFinishCallback
            1 -> delegate as Novel2ScriptResultHandler
            2 -> delegate as NovelListResultHandler
            3 -> delegate as ShortPlayCreateCallback
            4 -> delegate as WorkDetailCallback
            5 -> delegate as WorkDetailChildCallback
            6 -> delegate as FileLibraryResultCallback
            else -> delegate as MineVipStatusCallback
        }
    }

    /**
     * Equality depends only on the delegate, never on kind. Any Observer that is also a
     * FunctionAdapter and reports the same delegate counts as equal, so an equals-based lookup
     * with a fresh wrapper around the same callback finds the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            0 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as CreateFinishCallback) == other.getFunctionDelegate() else false
            1 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as Novel2ScriptResultHandler) == other.getFunctionDelegate() else false
            2 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as NovelListResultHandler) == other.getFunctionDelegate() else false
            3 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as ShortPlayCreateCallback) == other.getFunctionDelegate() else false
            4 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as WorkDetailCallback) == other.getFunctionDelegate() else false
            5 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as WorkDetailChildCallback) == other.getFunctionDelegate() else false
            6 -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as FileLibraryResultCallback) == other.getFunctionDelegate() else false
            else -> if (other is Observer<*> && other is FunctionAdapter)
                (delegate as MineVipStatusCallback) == other.getFunctionDelegate() else false
        }
    }

    /**
     * Hashes the delegate, so wrappers that are equal under equals also share a hash code.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            0 -> (delegate as CreateFinishCallback).hashCode()
            1 -> (delegate as Novel2ScriptResultHandler).hashCode()
            2 -> (delegate as NovelListResultHandler).hashCode()
            3 -> (delegate as ShortPlayCreateCallback).hashCode()
            4 -> (delegate as WorkDetailCallback).hashCode()
            5 -> (delegate as WorkDetailChildCallback).hashCode()
            6 -> (delegate as FileLibraryResultCallback).hashCode()
            else -> (delegate as MineVipStatusCallback).hashCode()
        }
    }
}
