/*
 * Captures a photo with the system camera into an app-private file, reads text from it, and offers
 * translate, copy, back, clear, share, speak and swap controls around that text. takePhoto hands
 * the camera a FileProvider content URI for the file, and onActivityResult later reads the same
 * file. It passes the file to TextRecognizer behind a progress dialog that both the success and
 * the failure callback receive. Translation results arrive through handler, which hides
 * progressView and then shows the text or a failure message in outputText.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.translate.ActionCallback;
import app.translate.MultiCallback;
import app.translate.TranslateActionListener;
import app.translate.TranslateButtonListener;
import app.translate.TranslateStartListener;
import app.ui.card.AppState;

import base.BaseScreen;

import java.io.File;

import ocr.TextRecognizer;

public class CameraTranslateActivity extends BaseScreen {
    /**
     * Request code that lets onActivityResult tell the camera's return apart from any other
     * result.
     */
    static final int PHOTO_REQUEST = 2;
    public EditText inputText;
    public TextView outputText;
    public View progressView;
    public TextView sourceLanguageLabel;
    public TextView targetLanguageLabel;
    public View swapButton;
    public TextToSpeech textToSpeech;
    public Handler handler;
    /**
     * The app's own file that the camera writes the photo into.
     */
    public File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_translate);
        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        progressView = findViewById(R.id.progress);
        sourceLanguageLabel = findViewById(R.id.source_language);
        targetLanguageLabel = findViewById(R.id.target_language);
        swapButton = findViewById(R.id.swap);
        // Because progressView is passed in, it is hidden whenever a translation message arrives,
        // whether the translation succeeded or failed.
        handler = translationResultHandler(outputText, progressView);
        sourceLanguageLabel.setText(AppState.sourceLanguageName);
        targetLanguageLabel.setText(AppState.targetLanguageName);
        // The path is fixed, so each capture overwrites the previous photo rather than adding a
        // new file.
        photo = new File(new File(getFilesDir(), "photos"), "photo.jpg");
        findViewById(R.id.take_photo).setOnClickListener(v -> takePhoto());
        findViewById(R.id.translate).setOnClickListener(new TranslateButtonListener(this, 0));
        findViewById(R.id.copy).setOnClickListener(new TranslateButtonListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new TranslateButtonListener(this, 2));
        findViewById(R.id.clear).setOnClickListener(new TranslateActionListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new TranslateActionListener(this, 1));
        findViewById(R.id.speak).setOnClickListener(new TranslateStartListener(this, 0));
        swapButton.setOnClickListener(new TranslateStartListener(this, 1));
    }

    private void takePhoto() {
        // The camera app can only write the file if its folder exists; mkdirs returns false when
        // the folder is already there, which is harmless here.
        photo.getParentFile().mkdirs();
        // getUriForFile throws IllegalArgumentException if this authority or the photos path is
        // not configured for the provider, so both must stay in step with the provider setup.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without the write grant, the camera app could not write into the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    /**
     * Hands the photo to the text recognizer; the recognized lines land in the input.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or another request's result returns at once, so an older photo.jpg
        // is never read by mistake.
        if (requestCode != PHOTO_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.reading_text));
        // The dialog cannot be dismissed by back or an outside touch; it is passed to both
        // callbacks below.
        dialog.setCancelable(false);
        dialog.show();
        // The success callback gets this screen and the dialog, while the failure callback gets
        // only the dialog.
        new TextRecognizer().process(photo)
                .addOnSuccessListener(new ActionCallback(this, dialog, 0))
                .addOnFailureListener(new MultiCallback(dialog, 0));
    }
}
