package com.tv.june.view.keyboard.dict;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Words for the zhuyin typed so far, from the main dictionary (a raw resource) and the user
 * dictionary. A word matches when its reading starts with the typed codes; tone marks that were
 * not typed are passed over, so typing without tones finds every tone.
 */
public class Suggest {
    private static final String TAG = "Suggest";
    /**
     * Only the typed keys are matched; in any other mode a typed key may also stand for one of the
     * keys next to it, ranked after exact keys.
     */
    private static final int CORRECTION_NONE = 0;
    private static final int MAX_SUGGESTIONS = 30;
    private static final String TONE_MARKS = "ˊˇˋ˙";

    private final Dictionary mMainDictionary = new Dictionary();
    private UserDictionary mUserDictionary;
    private int mCorrectionMode = CORRECTION_NONE;
    private boolean mHasMinimalCorrection;

    public Suggest(Context context, int dictionaryResId) {
        try {
            mMainDictionary.load(context.getResources().openRawResource(dictionaryResId));
        } catch (IOException e) {
            Log.e(TAG, "cannot read the main dictionary: " + e.getMessage());
        }
    }

    public void setCorrectionMode(int mode) {
        mCorrectionMode = mode;
    }

    public void setUserDictionary(UserDictionary userDictionary) {
        mUserDictionary = userDictionary;
    }

    private static boolean isTone(char c) {
        return TONE_MARKS.indexOf(c) >= 0;
    }

    /**
     * Matches the typed codes from position against reading from offset. Returns the fewest
     * neighbour keys used for a match, or -1 for none. A match that uses up the reading (or
     * leaves only a tone mark) is complete; complete is set for it.
     */
    private int match(Word word, int position, String reading, int offset, boolean[] complete) {
        if (position == word.size()) {
            boolean rest = offset == reading.length()
                    || (offset == reading.length() - 1 && isTone(reading.charAt(offset)));
            complete[0] = rest;
            return 0;
        }
        if (offset >= reading.length()) {
            return -1;
        }
        char r = reading.charAt(offset);
        int[] codes = word.getCodesAt(position);
        int best = -1;
        boolean bestComplete = false;
        boolean[] sub = new boolean[1];
        int tries = mCorrectionMode == CORRECTION_NONE ? 1 : codes.length;
        for (int i = 0; i < tries; i++) {
            if (codes[i] == -1 || (char) codes[i] != r) {
                continue;
            }
            int m = match(word, position + 1, reading, offset + 1, sub);
            if (m >= 0) {
                m += i == 0 ? 0 : 1;
                if (best < 0 || m < best || (m == best && sub[0] && !bestComplete)) {
                    best = m;
                    bestComplete = sub[0];
                }
            }
        }
        // A tone mark in the reading that was not typed is passed over.
        if (isTone(r)) {
            int m = match(word, position, reading, offset + 1, sub);
            if (m >= 0 && (best < 0 || m < best || (m == best && sub[0] && !bestComplete))) {
                best = m;
                bestComplete = sub[0];
            }
        }
        complete[0] = bestComplete;
        return best;
    }

    private static final class Candidate {
        final Dictionary.Entry entry;
        final int corrections;
        final boolean complete;

        Candidate(Dictionary.Entry entry, int corrections, boolean complete) {
            this.entry = entry;
            this.corrections = corrections;
            this.complete = complete;
        }
    }

    private void collect(Dictionary dictionary, Word word, List<Candidate> out) {
        if (dictionary == null) {
            return;
        }
        boolean[] complete = new boolean[1];
        for (Dictionary.Entry entry : dictionary.entries) {
            int corrections = match(word, 0, entry.reading, 0, complete);
            if (corrections >= 0) {
                out.add(new Candidate(entry, corrections, complete[0]));
            }
        }
    }

    /**
     * Words for the typed codes, best first: fewer neighbour keys, then whole readings before
     * words that go on, then the more frequent. With includeTypedWord the typed zhuyin comes first.
     * Empty when nothing is typed.
     */
    public List<CharSequence> getSuggestions(View view, Word word, boolean includeTypedWord) {
        mHasMinimalCorrection = false;
        List<CharSequence> suggestions = new ArrayList<>();
        if (word == null || word.size() == 0) {
            return suggestions;
        }
        List<Candidate> candidates = new ArrayList<>();
        collect(mUserDictionary, word, candidates);
        collect(mMainDictionary, word, candidates);
        Collections.sort(candidates, new Comparator<Candidate>() {
            @Override
            public int compare(Candidate a, Candidate b) {
                if (a.corrections != b.corrections) {
                    return a.corrections - b.corrections;
                }
                if (a.complete != b.complete) {
                    return a.complete ? -1 : 1;
                }
                return b.entry.frequency - a.entry.frequency;
            }
        });
        Set<String> words = new LinkedHashSet<>();
        if (includeTypedWord) {
            words.add(word.getTypedWord().toString());
        }
        for (Candidate candidate : candidates) {
            if (words.size() >= MAX_SUGGESTIONS) {
                break;
            }
            words.add(candidate.entry.word);
        }
        if (!candidates.isEmpty()) {
            Candidate best = candidates.get(0);
            mHasMinimalCorrection = best.corrections == 0 && best.complete;
        }
        suggestions.addAll(words);
        return suggestions;
    }

    /**
     * Whether the best word of the last getSuggestions is a whole reading of the keys as typed.
     */
    public boolean hasMinimalCorrection() {
        return mHasMinimalCorrection;
    }

    /**
     * Whether word is a whole reading in either dictionary, tone marks that were not typed aside.
     */
    public boolean isValidWord(CharSequence word) {
        if (word == null || word.length() == 0) {
            return false;
        }
        String typed = word.toString();
        Dictionary[] dictionaries = {mUserDictionary, mMainDictionary};
        for (Dictionary dictionary : dictionaries) {
            if (dictionary == null) {
                continue;
            }
            for (Dictionary.Entry entry : dictionary.entries) {
                if (entry.reading.equals(typed) || stripTones(entry.reading).equals(typed)
                        || matchesSkippingTones(entry.reading, typed)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String stripTones(String reading) {
        StringBuilder sb = new StringBuilder(reading.length());
        for (int i = 0; i < reading.length(); i++) {
            char c = reading.charAt(i);
            if (!isTone(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static boolean matchesSkippingTones(String reading, String typed) {
        int j = 0;
        for (int i = 0; i < reading.length(); i++) {
            char c = reading.charAt(i);
            if (j < typed.length() && typed.charAt(j) == c) {
                j++;
            } else if (!isTone(c)) {
                return false;
            }
        }
        return j == typed.length();
    }
}
