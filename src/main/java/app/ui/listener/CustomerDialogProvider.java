package app.ui.listener;

import android.content.Context;

import com.tortatia.ainovelwexpert.dialog.NovelCustomerDialog;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function that builds a NovelCustomerDialog for the stored context. Each
 * invoke constructs a new dialog rather than reusing one, and for any type code the result comes
 * back typed as Object.
 */
public final class CustomerDialogProvider implements Function0 {
    public final int type;
    public final Context context;

    public CustomerDialogProvider(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                return new NovelCustomerDialog(context);
            default:
                return new NovelCustomerDialog(context);
        }
    }
}
