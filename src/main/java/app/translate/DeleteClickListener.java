/*
 * Delete button handler for one history row. It builds a confirmation dialog from a custom layout,
 * hides the activity's ad container and starts loading a native ad for that layout. It wires the
 * yes and no buttons to DeleteConfirmListener and DeleteCancelListener.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class DeleteClickListener implements View.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // asks for confirmation in a dialog that also shows a native ad
        TextHistoryListActivity.HistoryAdapter adapter = this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        String title = adapter.context.getResources().getString(R.string.delete_dialog_title);
        builder.setTitle(title);
        builder.setIcon(R.drawable.baseline_delete_forever_black_24);
        View dialogView = adapter.activity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        builder.setView(dialogView);
        // Not cancelable, so neither back nor an outside tap can close it. Only the two buttons
        // dismiss it, and both restore the ad container.
        builder.setCancelable(false);
        // The ad container is hidden while the dialog is open. Both dialog buttons show it again.
        adapter.activity.adContainer.setVisibility(View.GONE);
        Context context = adapter.context;
        // The ad loads asynchronously while the dialog is shown without waiting. ActionCallback
        // receives the inflated dialog view with action code 2.
        new AdLoader.Builder(context, context.getResources().getString(R.string.admob_native)).forNativeAd(new ActionCallback(adapter, dialogView, 2)).build().loadAd(new AdRequest.Builder().build());
        // The row position goes to the confirm listener so that the record for the clicked row is
        // the one deleted.
        builder.setPositiveButton(adapter.context.getResources().getString(R.string.delete_yes), new DeleteConfirmListener(adapter, this.position));
        builder.setNegativeButton(adapter.activity.getResources().getString(R.string.delete_no), new DeleteCancelListener(adapter));
        builder.create().show();
    }

    public DeleteClickListener(TextHistoryListActivity.HistoryAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
}
