package draw;

/**
 * The view a drawing tool draws on; tools accept a mode only for their own surface.
 */
public interface DrawingSurface {
}
