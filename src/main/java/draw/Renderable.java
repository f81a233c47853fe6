package draw;

/**
 * A tool that lays out text; the screen keeps it to hand the typed text over.
 */
public interface Renderable {
}
