package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Shows the ad container again; it was hidden while the delete dialog was open.
        this.owner.activity.adContainer.setVisibility(View.VISIBLE);
        dialogInterface.cancel();
    }

    public DeleteCancelListener(TextHistoryListActivity.HistoryAdapter adapter) {
        this.owner = adapter;
    }
}
