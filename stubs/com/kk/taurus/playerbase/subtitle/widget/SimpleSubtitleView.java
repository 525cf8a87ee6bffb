/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * a text view that shows an external subtitle file in time with a player.
 */
package com.kk.taurus.playerbase.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.TextView;

import com.kk.taurus.playerbase.subtitle.SubtitleCue;
import com.kk.taurus.playerbase.subtitle.SubtitleParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a SubRip/WebVTT file (http(s) URL or local path) and, while bound to a player, shows the
 * cue at the player's position shifted by the offset: with an offset of +1000 ms the cue of second
 * 9 shows at second 10.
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
    private volatile List<SubtitleCue> cues = Collections.emptyList();
    private String subtitlePath;
    private int offset;
    private boolean refreshing;
    private SubtitleCue shownCue;

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
                List<SubtitleCue> loaded;
                try {
                    loaded = SubtitleParser.parse(read(path));
                } catch (IOException | RuntimeException e) {
                    loaded = Collections.emptyList();
                }
                final List<SubtitleCue> result = loaded;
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

    public String getSubtitlePath() {
        return subtitlePath;
    }

    private static String read(String path) throws IOException {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Request request = new Request.Builder().url(path).build();
            try (Response response = httpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + path);
                }
                return new String(body.bytes(), StandardCharsets.UTF_8);
            }
        }
        String filePath = path.startsWith("file://") ? path.substring("file://".length()) : path;
        return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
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

    public int getOffset() {
        return offset;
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
        long position = (long) player.getCurrentPosition() - offset;
        showCue(findCue(position));
    }

    private SubtitleCue findCue(long position) {
        List<SubtitleCue> list = cues;
        int low = 0;
        int high = list.size() - 1;
        SubtitleCue found = null;
        // The last cue that starts at or before the position.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid).start <= position) {
                found = list.get(mid);
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return found != null && position < found.end ? found : null;
    }

    private void showCue(SubtitleCue cue) {
        if (cue == shownCue) {
            return;
        }
        shownCue = cue;
        if (cue == null) {
            setText("");
        } else {
            setText(Html.fromHtml(cue.text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
        }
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
