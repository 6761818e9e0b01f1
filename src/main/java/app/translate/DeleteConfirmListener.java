package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.DialogInterface;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextHistoryListActivity.HistoryAdapter adapter = this.owner;
        int i2 = this.position;
        // The dialog is closed and the ad shown again before the delete, whether or not the delete
        // succeeds.
        dialogInterface.cancel();
        adapter.activity.adContainer.setVisibility(0);
        adapter.activity.dbHelper.openDatabase();
        try {
            // The id must parse as an int. A non-numeric id skips both the delete and the reload,
            // and since only the parsed number enters the where clause, no other text can reach
            // it.
            int parseInt = Integer.parseInt(adapter.items.get(i2).id);
            adapter.activity.dbHelper.database.delete("translator", "_id=" + parseInt, null);
            // Reloads so the list and the stored positions match the table again.
            adapter.activity.loadHistory();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public DeleteConfirmListener(TextHistoryListActivity.HistoryAdapter adapter, int i) {
        this.owner = adapter;
        this.position = i;
    }
}
