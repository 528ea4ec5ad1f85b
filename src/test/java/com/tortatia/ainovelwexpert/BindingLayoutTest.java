package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tortatia.ainovelwexpert.databinding.ActivityBaseViewModelBinding;
import com.tortatia.ainovelwexpert.databinding.ActivityBaseViewModelBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    /** The shell every screen goes into, inflated through DataBindingUtil and the app's mapper. */
    @Test
    public void shellLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppBaseTheme));
        ActivityBaseViewModelBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_base_view_model, null, false);
        assertTrue(binding instanceof ActivityBaseViewModelBindingImpl);
        assertSame(binding.getRoot(), binding.rootLayout);
        assertTrue(binding.getRoot().findViewById(R.id.fl_container) instanceof FrameLayout);
        assertNotNull(binding.getRoot().findViewById(R.id.base_title));
    }
}
