// Stand-in for a JSON token reader (R8-merged); only the members this app calls.
package json;

import java.io.IOException;

public interface TokenReader {
    // The next token's 1-based kind.
    int peekToken() throws IOException;

    // Where the reader stands, for messages.
    String location();
}
