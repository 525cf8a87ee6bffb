/*
 * Chooses which rectangle of a camera frame to decode and hands it to a subclass. The constructor
 * copies scan settings from an optional DecodeConfig and falls back to the default hints when none
 * is given. The three-argument analyze then picks the full frame, the config's explicit rectangle
 * or a centered square. It passes that region to the seven-argument analyze that each subclass
 * implements.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.ImageAnalyzer;

import java.util.Map;

/**
 * 基础解码处理器实现
 */
public abstract class BaseBarcodeAnalyzer extends ImageAnalyzer {
    
    /**
     * These defaults stay in effect only when no config is passed; with a config the constructor
     * overwrites them.
     */
    public boolean multiDecode = true;
    
    /**
     * Fraction of the shorter frame side used as the edge of the centered square.
     */
    public float areaRectRatio = 0.8f;
    
    /**
     * Added to the centered square's left edge, so a positive value moves the square toward larger
     * x.
     */
    public int areaRectHorizontalOffset = 0;
    
    public int areaRectVerticalOffset = 0;
    
    @Nullable
    public DecodeConfig config;
    
    public Map<DecodeHintType, ?> hints;
    
    public BaseBarcodeAnalyzer(@Nullable DecodeConfig config) {
        this.config = config;
        if (config != null) {
            hints = config.getHints();
            multiDecode = config.isMultiDecode();
            areaRectRatio = config.getAreaRectRatio();
            areaRectHorizontalOffset = config.getAreaRectHorizontalOffset();
            areaRectVerticalOffset = config.getAreaRectVerticalOffset();
        } else {
            hints = DecodeFormatManager.DEFAULT_HINTS;
        }
    }
    
    @Nullable
    @Override
    public Result analyze(byte[] data, int dataWidth, int dataHeight) {
        // Precedence is full-area scan first, then an explicit analyze rectangle; a config with
        // neither, or no config at all, falls through to the centered square below.
        if (config != null) {
            if (config.isFullAreaScan()) {
                return analyze(data, dataWidth, dataHeight, 0, 0, dataWidth, dataHeight);
            } else {
                Rect analyzeAreaRect = config.getAnalyzeAreaRect();
                if (analyzeAreaRect != null) {
                    return analyze(data, dataWidth, dataHeight,
                            analyzeAreaRect.left,
                            analyzeAreaRect.top,
                            analyzeAreaRect.width(),
                            analyzeAreaRect.height());
                }
            }
        }
        
        // Centered square area scaled by the ratio, shifted by the configured offsets
        int temp = (int) (Math.min(dataWidth, dataHeight) * areaRectRatio);
        
        // Example: a 640x480 frame with ratio 0.8 and zero offsets gives temp 384, left
        // (640-384)/2 = 128 and top (480-384)/2 = 48, so a 384x384 square is decoded.
        return analyze(data,
                dataWidth,
                dataHeight,
                (dataWidth - temp) / 2 + areaRectHorizontalOffset,
                (dataHeight - temp) / 2 + areaRectVerticalOffset,
                temp,
                temp);
    }
    
    /**
     * Subclasses decode only the given region: left and top are offsets into the frame, width and
     * height the region size, and the result may be null.
     */
    @Nullable
    public abstract Result analyze(byte[] data,
                                   int dataWidth,
                                   int dataHeight,
                                   int left,
                                   int top,
                                   int width,
                                   int height);
}
