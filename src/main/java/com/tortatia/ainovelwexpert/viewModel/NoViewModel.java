/*
 * Adds nothing to BaseViewModel; it declares no fields or methods of its own.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class NoViewModel extends BaseViewModel {
}
