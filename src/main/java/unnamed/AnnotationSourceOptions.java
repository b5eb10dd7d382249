/*
 * Gives each instance a source id and a layer id from one static counter, so the first instance
 * gets annotation-source-0 and annotation-layer-0, the next one annotation-source-1 and
 * annotation-layer-1.
 */
package unnamed;

/**
 * The ids of one manager's source and layer, numbered so that no two managers share them.
 */
public final class AnnotationSourceOptions {
    private static int created;
    public final String sourceId;
    public final String layerId;

    public AnnotationSourceOptions() {
        int number = created++;
        this.sourceId = "annotation-source-" + number;
        this.layerId = "annotation-layer-" + number;
    }
}
