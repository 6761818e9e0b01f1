/*
 * Handles a dialog button for one of two screens, selected by mode. Mode 0 closes the main screen
 * and ends the whole process; any other mode shows the history list's content layout again and
 * dismisses the dialog.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.MainActivity;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;
import base.BaseScreen;

import android.content.DialogInterface;
import android.os.Process;
import android.view.View;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickListener(BaseScreen target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Objects.requireNonNull(mainActivity);
                // The dialog is cancelled, the task sent to the back and the activity finished
                // before the process is killed, so all cleanup must happen before killProcess.
                dialogInterface.cancel();
                mainActivity.moveTaskToBack(true);
                mainActivity.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
                break;
            // Makes the history list's content visible again before the dialog is cancelled.
            default:
                ((TextHistoryListActivity) target).contentLayout.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
        }
    }
}
