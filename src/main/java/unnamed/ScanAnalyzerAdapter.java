/*
 * CameraX analyzer that forwards each frame, together with the owner given at construction, to the
 * static method e of the owner's class.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ScanAnalyzerAdapter implements ImageAnalysis.Analyzer {
    public final com.king.camera.scan.a owner;

    public ScanAnalyzerAdapter(com.king.camera.scan.a owner) {
        this.owner = owner;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        com.king.camera.scan.a.e(owner, imageProxy);
    }
}
