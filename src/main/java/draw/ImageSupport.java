package draw;

/**
 * A tool that places an image; the screen keeps it to hand the picked image over.
 */
public interface ImageSupport {
}
