/*
 * Submit handler for a NovelLabelDialog. On click it reads the free text from the given edit
 * field. It passes that text, together with the dialog's selected characters, background and plot
 * lists, to the dialog's NovelLabelListener, then dismisses the dialog. Type 0 and every other
 * value take this same path.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.widget.MyEditText;

public final class NovelLabelClickListener implements View.OnClickListener {
    public final int type;
    public final NovelLabelDialog dialog;
    public final MyEditText editText;

    public NovelLabelClickListener(NovelLabelDialog novelLabelDialog, MyEditText myEditText, int i) {
        this.type = i;
        this.dialog = novelLabelDialog;
        this.editText = myEditText;
    }

    @Override
    public final void onClick(View view) {
        NovelLabelDialog novelLabelDialog = this.dialog;
        AppCompatEditText appCompatEditText = this.editText;
        switch (this.type) {
            case 0: {
                // String.valueOf turns the Editable into a String. If getText() returned null, the
                // text passed on would be the four letters "null", not an empty string.
                String text = String.valueOf(appCompatEditText.getText());
                NovelLabelListener listener = novelLabelDialog.getListener();
                // With no listener set, nothing is submitted but the dialog still closes, so the
                // entered text and selections are dropped.
                if (listener != null) {
                    listener.submit(novelLabelDialog.getSelectedCharacters(), novelLabelDialog.getSelectedBackground(), novelLabelDialog.getSelectedPlot(), text);
                }
                // Dismiss comes after submit, so the selection getters are read while the dialog
                // is still open.
                novelLabelDialog.dismiss();
                return;
            }
            default: {
                String text = String.valueOf(appCompatEditText.getText());
                NovelLabelListener listener = novelLabelDialog.getListener();
                if (listener != null) {
                    listener.submit(novelLabelDialog.getSelectedCharacters(), novelLabelDialog.getSelectedBackground(), novelLabelDialog.getSelectedPlot(), text);
                }
                novelLabelDialog.dismiss();
                return;
            }
        }
    }
}
