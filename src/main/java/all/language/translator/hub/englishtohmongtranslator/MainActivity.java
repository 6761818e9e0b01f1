/*
 * Home screen that opens each feature screen with a plain Intent, checks the app update state on
 * creation, and on back first requests the store review flow. exitApp and onUpdateDownloaded are
 * public so that callbacks outside this class can reach them.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.translate.ActionCallback;
import app.translate.DialogClickListener;
import app.translate.MultiCallback2;

import base.BaseScreen;

import g5.UpdateManager;

import review.ReviewClient;

public class MainActivity extends BaseScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.text_translate).setOnClickListener(v -> open(TextTranslateActivity.class));
        findViewById(R.id.voice_translate).setOnClickListener(v -> open(VoiceTranslateActivity.class));
        findViewById(R.id.camera_translate).setOnClickListener(v -> open(CameraTranslateActivity.class));
        findViewById(R.id.image_translate).setOnClickListener(v -> open(ImageTranslateActivity.class));
        findViewById(R.id.history).setOnClickListener(v -> open(TextHistoryListActivity.class));
        // The update check is asynchronous; only its success result is handled, by MultiCallback2
        // built with this screen and 1.
        new UpdateManager(this).getAppUpdateState().addOnSuccessListener(new MultiCallback2(this, 1));
    }

    private void open(Class<?> screen) {
        // No flags are set, so each tap stacks a new instance of the chosen screen on top of this
        // one.
        startActivity(new Intent(this, screen));
    }

    /**
     * Asks the store for a review first; when none can be shown, exitApp asks whether to leave.
     */
    @Override
    public void onBackPressed() {
        ReviewClient reviewClient = new ReviewClient(this);
        // The client itself is handed to the completion callback along with this screen, so that
        // callback can continue the review flow.
        reviewClient.requestReviewFlow().addOnCompleteListener(new ActionCallback(this, reviewClient, 0));
    }

    public void exitApp() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setPositiveButton(R.string.exit_yes, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.exit_no, (dialog, which) -> dialog.cancel())
                .show();
    }

    public void onUpdateDownloaded() {
        Toast.makeText(this, R.string.update_downloaded, Toast.LENGTH_LONG).show();
    }
}
