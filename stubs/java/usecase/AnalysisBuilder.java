// Stand-in for androidx.camera.core.ImageAnalysis (invented name usecase.AnalysisBuilder): the
// analysis use case; the bound camera hands frames to the analyzer on the analyzer's executor.
package usecase;

import java.util.concurrent.Executor;

public final class AnalysisBuilder {
    /** ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(Frame frame);
    }

    public final Object config;
    public Executor executor;
    public Analyzer analyzer;

    public AnalysisBuilder(Object config) {
        this.config = config;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
