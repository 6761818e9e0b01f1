// Stand-in for R8's ea.LanguageCode: normalizes a BCP-47/locale tag for MyMemory's langpair.
package ea;

import java.util.Locale;

public class LanguageCode {

    /**
     * Splits the tag on '-' or '_' and joins its subtags with the separator: language lower-case,
     * 4-letter script title-case, 2-letter or 3-digit region upper-case, anything else as it is.
     * For example normalize("zh-tw", "_") is "zh_TW".
     */
    public static String normalize(String tag, String separator) {
        String[] subtags = tag.split("[-_]");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < subtags.length; i++) {
            String subtag = subtags[i];
            if (i == 0) {
                subtag = subtag.toLowerCase(Locale.ROOT);
            } else if (subtag.length() == 4 && Character.isLetter(subtag.charAt(0))) {
                subtag = subtag.substring(0, 1).toUpperCase(Locale.ROOT) + subtag.substring(1).toLowerCase(Locale.ROOT);
            } else if (subtag.length() == 2 || (subtag.length() == 3 && subtag.chars().allMatch(Character::isDigit))) {
                subtag = subtag.toUpperCase(Locale.ROOT);
            }
            if (i > 0) {
                result.append(separator);
            }
            result.append(subtag);
        }
        return result.toString();
    }
}
