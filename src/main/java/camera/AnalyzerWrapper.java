/*
 * Forwards each camera frame given to analyze() unchanged to the analyzer passed at construction,
 * adding no filtering or threading of its own.
 */
package camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerWrapper implements ImageAnalysis.Analyzer {
    public final ImageAnalysis.Analyzer downstreamAnalyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.downstreamAnalyzer = analyzer;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        // Closing the ImageProxy is left to the downstream analyzer; nothing here closes it.
        this.downstreamAnalyzer.analyze(image);
    }
}
