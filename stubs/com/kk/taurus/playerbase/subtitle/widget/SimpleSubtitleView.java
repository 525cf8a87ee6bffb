/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * a text view that shows an external subtitle file in time with a player.
 */
package com.kk.taurus.playerbase.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a SubRip/WebVTT file (http(s) URL or local path), parsed by media3's parsers, and, while
 * bound to a player, shows the cue at the player's position shifted by the offset: with an offset
 * of +1000 ms the cue of second 9 shows at second 10.
 */
public class SimpleSubtitleView extends TextView {

    private static final int REFRESH_INTERVAL_MS = 200;
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "subtitle-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static OkHttpClient sHttpClient;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaController.MediaPlayerControl player;
    private volatile List<CuesWithTiming> cues = Collections.emptyList();
    private String subtitlePath;
    private int offset;
    private boolean refreshing;
    private CuesWithTiming shownCue;

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the subtitle file in the background; an empty path clears the subtitle.
     */
    public void setSubtitlePath(final String path) {
        if (TextUtils.equals(path, subtitlePath) && !cues.isEmpty()) {
            return;
        }
        subtitlePath = path;
        cues = Collections.emptyList();
        showCue(null);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                List<CuesWithTiming> loaded;
                try {
                    loaded = parse(read(path));
                } catch (IOException | RuntimeException e) {
                    loaded = Collections.emptyList();
                }
                final List<CuesWithTiming> result = loaded;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(path, subtitlePath)) {
                            cues = result;
                            refresh();
                        }
                    }
                });
            }
        });
    }

    /**
     * The cues of WebVTT text (it starts with "WEBVTT") or else of SubRip text.
     */
    private static List<CuesWithTiming> parse(byte[] data) {
        String head = new String(data, 0, Math.min(data.length, 16), StandardCharsets.UTF_8);
        SubtitleParser parser = head.contains("WEBVTT") ? new WebvttParser() : new SubripParser();
        List<CuesWithTiming> cues = new ArrayList<>();
        parser.parse(data, SubtitleParser.OutputOptions.allCues(), cues::add);
        return cues;
    }

    private static byte[] read(String path) throws IOException {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Request request = new Request.Builder().url(path).build();
            try (Response response = httpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + path);
                }
                return body.bytes();
            }
        }
        String filePath = path.startsWith("file://") ? path.substring("file://".length()) : path;
        return Files.readAllBytes(new File(filePath).toPath());
    }

    private static synchronized OkHttpClient httpClient() {
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient();
        }
        return sHttpClient;
    }

    /**
     * Follows the player's position; null unbinds.
     */
    public void bindToMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        if (player != null) {
            startRefresh();
        } else {
            stopRefresh();
            showCue(null);
        }
    }

    /**
     * Shift of the subtitle against the picture, in ms; positive shows it later.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        refresh();
    }

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (refreshing) {
                handler.postDelayed(this, REFRESH_INTERVAL_MS);
            }
        }
    };

    private void startRefresh() {
        if (!refreshing && player != null && isAttachedToWindow()) {
            refreshing = true;
            handler.post(refreshTask);
        }
    }

    private void stopRefresh() {
        refreshing = false;
        handler.removeCallbacks(refreshTask);
    }

    private void refresh() {
        if (player == null) {
            return;
        }
        long positionUs = ((long) player.getCurrentPosition() - offset) * 1000;
        showCue(findCue(positionUs));
    }

    private CuesWithTiming findCue(long positionUs) {
        for (CuesWithTiming cue : cues) {
            if (cue.startTimeUs <= positionUs && positionUs < cue.endTimeUs) {
                return cue;
            }
        }
        return null;
    }

    private void showCue(CuesWithTiming cue) {
        if (cue == shownCue) {
            return;
        }
        shownCue = cue;
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; cue != null && i < cue.cues.size(); i++) {
            Cue line = cue.cues.get(i);
            if (line.text != null) {
                text.append(text.length() > 0 ? "\n" : "").append(line.text);
            }
        }
        setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRefresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRefresh();
        super.onDetachedFromWindow();
    }
}
