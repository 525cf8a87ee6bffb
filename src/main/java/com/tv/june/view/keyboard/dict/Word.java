package com.tv.june.view.keyboard.dict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The zhuyin codes typed so far. Each position keeps the pressed key's code first, then the codes
 * of the keys next to it (-1 where there is none), which the suggestion search may try in its
 * place.
 */
public class Word {
    private final List<int[]> mCodes = new ArrayList<>();
    private final StringBuilder mTypedWord = new StringBuilder();

    /**
     * Appends primaryCode, with codes as its alternatives; codes[0] is expected to be primaryCode.
     */
    public void add(int primaryCode, int[] codes) {
        int[] copy;
        if (codes == null || codes.length == 0) {
            copy = new int[]{primaryCode};
        } else {
            copy = Arrays.copyOf(codes, codes.length);
            copy[0] = primaryCode;
        }
        mCodes.add(copy);
        mTypedWord.append((char) primaryCode);
    }

    /**
     * Drops the last typed code; does nothing when nothing is typed.
     */
    public void deleteLast() {
        int size = mCodes.size();
        if (size > 0) {
            mCodes.remove(size - 1);
            mTypedWord.deleteCharAt(mTypedWord.length() - 1);
        }
    }

    public void reset() {
        mCodes.clear();
        mTypedWord.setLength(0);
    }

    public int size() {
        return mCodes.size();
    }

    /**
     * The codes of the given position: the pressed key's first, then its neighbours, -1 for none.
     */
    public int[] getCodesAt(int index) {
        return mCodes.get(index);
    }

    /**
     * The typed codes as text, or null when nothing is typed.
     */
    public CharSequence getTypedWord() {
        return mCodes.isEmpty() ? null : mTypedWord.toString();
    }
}
