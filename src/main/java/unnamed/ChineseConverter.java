package unnamed;

import com.github.liuyueyi.quick.transfer.ChineseUtils;
import com.github.liuyueyi.quick.transfer.constants.TransType;

/**
 * Converts Chinese text between simplified and the Hong Kong or Taiwan traditional script (through
 * quick-transfer). Null and empty text come back unchanged.
 */
public class ChineseConverter {

    /**
     * Prepares the conversion tables of the given directions, in the background when async is
     * true.
     */
    public static void preLoad(boolean async, TransType[] types) {
        ChineseUtils.preLoad(async, types);
    }

    public static String s2hk(String text) {
        return ChineseUtils.s2hk(text);
    }

    public static String s2tw(String text) {
        return ChineseUtils.s2tw(text);
    }

    public static String t2s(String text) {
        return ChineseUtils.t2s(text);
    }
}
