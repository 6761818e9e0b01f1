// Stand-in for ML Kit's recognized text (com.google.mlkit.vision.text.Text): blocks of lines.
package ocr;

import java.util.List;

/**
 * Nested lists: blocks of lines, each line holding only its text.
 */
public class RecognizedText {
    public final List<Block> blocks;

    public RecognizedText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public static class Block {
        public final List<Line> lines;

        public Block(List<Line> lines) {
            this.lines = lines;
        }
    }

    public static class Line {
        public final String text;

        public Line(String text) {
            this.text = text;
        }
    }
}
