/*
 * Yes-button handler of the delete dialog. It closes the dialog and shows the ad container again.
 * It then deletes the history row at its position from the translator table and reloads the list.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TextHistoryListActivity.HistoryAdapter adapter = this.owner;
        dialogInterface.cancel();
        adapter.activity.adContainer.setVisibility(View.VISIBLE);
        adapter.activity.dbHelper.openDatabase();
        try {
            // The id is stored as text. If it is not a valid integer, the exception is printed and
            // nothing is deleted, though the dialog has already closed. For id 12, the where
            // clause is _id=12.
            int id = Integer.parseInt(adapter.items.get(this.position).id);
            adapter.activity.dbHelper.database.delete("translator", "_id=" + id, null);
            adapter.activity.loadHistory();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public DeleteConfirmListener(TextHistoryListActivity.HistoryAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
}
