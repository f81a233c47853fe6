/*
 * Kinds of drawing tool: line, erase, text, image, and shape variants for lines, arrows,
 * rectangles, ellipses and triangles.
 */
package draw;

public enum ToolType {
        LINE,
        ERASE,
        TEXT,
        IMAGE,
        SHAPE_LINE,
        SHAPE_SINGLE_ARROW,
        SHAPE_DOUBLE_ARROW,
        SHAPE_OUTLINE_RECTANGLE,
        SHAPE_FILLED_RECTANGLE,
        SHAPE_OUTLINE_ELLIPSE,
        SHAPE_FILLED_ELLIPSE,
        SHAPE_TRIANGLE,
        SHAPE_FILELD_TRIANGLE
}
