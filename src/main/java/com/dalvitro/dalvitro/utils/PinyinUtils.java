package com.dalvitro.dalvitro.utils;

/**
 * Spelling keys for sorting and filtering names. The names this app lists are in Latin script,
 * whose spelling is the text itself; no Chinese dictionary is bundled, so other characters are
 * kept as they are.
 */
public class PinyinUtils {

    /**
     * The name's spelling with blanks removed, e.g. "United States" gives "UnitedStates".
     */
    public static String getPingYin(String name) {
        if (name == null) {
            return "";
        }
        return name.replaceAll("\\s+", "");
    }

    /**
     * The first letter of each word, e.g. "United States" gives "US".
     */
    public static String getFirstSpell(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder spell = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                spell.append(word.charAt(0));
            }
        }
        return spell.toString();
    }
}
