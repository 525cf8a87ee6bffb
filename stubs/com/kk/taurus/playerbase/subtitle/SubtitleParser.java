/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * reads SubRip (SRT) and WebVTT subtitle text.
 */
package com.kk.taurus.playerbase.subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the cues of SubRip or WebVTT text: blocks of an optional index line, a
 * "start --> end" timing line and the text lines, separated by blank lines.
 */
public final class SubtitleParser {

    private static final Pattern TIMING = Pattern.compile(
            "((?:\\d+:)?\\d{1,2}:\\d{1,2}[,.]\\d{1,3})\\s*-->\\s*((?:\\d+:)?\\d{1,2}:\\d{1,2}[,.]\\d{1,3})");

    private SubtitleParser() {
    }

    /**
     * The cues in start order; text that holds none gives an empty list.
     */
    public static List<SubtitleCue> parse(String content) {
        List<SubtitleCue> cues = new ArrayList<>();
        if (content == null) {
            return cues;
        }
        if (content.startsWith("\uFEFF")) {
            content = content.substring(1);
        }
        String[] lines = content.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        int i = 0;
        while (i < lines.length) {
            Matcher matcher = TIMING.matcher(lines[i]);
            if (!matcher.find()) {
                i++;
                continue;
            }
            long start = parseTime(matcher.group(1));
            long end = parseTime(matcher.group(2));
            StringBuilder text = new StringBuilder();
            i++;
            while (i < lines.length && !lines[i].trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(lines[i].trim());
                i++;
            }
            cues.add(new SubtitleCue(start, end, text.toString()));
        }
        Collections.sort(cues, new Comparator<SubtitleCue>() {
            @Override
            public int compare(SubtitleCue a, SubtitleCue b) {
                return Long.compare(a.start, b.start);
            }
        });
        return cues;
    }

    /**
     * "h:mm:ss,mmm", "mm:ss.mmm" and the like, in ms.
     */
    static long parseTime(String value) {
        String[] parts = value.replace(',', '.').split(":");
        long hours = 0;
        long minutes;
        String secondsPart;
        if (parts.length == 3) {
            hours = Long.parseLong(parts[0]);
            minutes = Long.parseLong(parts[1]);
            secondsPart = parts[2];
        } else {
            minutes = Long.parseLong(parts[0]);
            secondsPart = parts[1];
        }
        String[] seconds = secondsPart.split("\\.");
        long millis = 0;
        if (seconds.length > 1) {
            String fraction = (seconds[1] + "00").substring(0, 3);
            millis = Long.parseLong(fraction);
        }
        return ((hours * 60 + minutes) * 60 + Long.parseLong(seconds[0])) * 1000 + millis;
    }
}
