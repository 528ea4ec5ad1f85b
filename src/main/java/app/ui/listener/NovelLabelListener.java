/*
 * Receives label choices: NovelLabelClickListener passes characters, background and plot lists,
 * then the typed text.
 */
package app.ui.listener;

import java.util.ArrayList;

public interface NovelLabelListener {
    void submit(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, String str);
}
