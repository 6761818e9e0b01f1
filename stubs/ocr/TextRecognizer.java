// Stand-in for ML Kit's text recognizer: runs Debian's tesseract on the image file.
package ocr;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * process runs tesseract on a daemon thread, waits for it to exit, parses its stdout, and
 * completes the returned task with the text or the failure.
 */
public class TextRecognizer {

    /**
     * Runs "tesseract FILE stdout" on a background thread. Paragraphs (blank-line separated)
     * become blocks and their non-empty lines become lines; a failing tesseract fails the task.
     */
    public Task<RecognizedText> process(File image) {
        TaskCompletionSource<RecognizedText> source = new TaskCompletionSource<>();
        Thread thread = new Thread(() -> {
            try {
                source.setResult(parse(runTesseract(image)));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "tesseract");
        thread.setDaemon(true);
        thread.start();
        return source.getTask();
    }

    private static String runTesseract(File image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(output);
        }
        // Stdout is read to the end before waitFor, so a large output cannot fill the pipe and
        // stall tesseract while this thread waits.
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            throw new IOException("tesseract exited with " + exitCode + " on " + image);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    private static RecognizedText parse(String text) {
        List<RecognizedText.Block> blocks = new ArrayList<>();
        List<RecognizedText.Line> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                lines.add(new RecognizedText.Line(trimmed));
            } else if (!lines.isEmpty()) {
                blocks.add(new RecognizedText.Block(lines));
                lines = new ArrayList<>();
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new RecognizedText.Block(lines));
        }
        return new RecognizedText(blocks);
    }
}
