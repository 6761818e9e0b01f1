package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Shows the ad container (0 is VISIBLE) again; it was hidden while the delete dialog was
        // open.
        this.owner.activity.adContainer.setVisibility(0);
        dialogInterface.cancel();
    }

    public DeleteCancelListener(TextHistoryListActivity.HistoryAdapter adapter) {
        this.owner = adapter;
    }
}
